/*
 * Binds the activity_ubah_foto_profil layout, which has a LinearLayout root, two Buttons and an
 * ImageView. Callers get an instance from inflate, which creates the views, or from bind on an
 * existing tree. Either way, bind finds the three children in order and returns a binding only
 * when all are present.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityUbahFotoProfilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, set from the one cast in bind.
   */
  @NonNull
  public final LinearLayout activityUbahFotoProfil;

  @NonNull
  public final Button buttonPilihFoto;

  @NonNull
  public final Button buttonUploadFoto;

  @NonNull
  public final ImageView imageView;

  private ActivityUbahFotoProfilBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityUbahFotoProfil, @NonNull Button buttonPilihFoto,
      @NonNull Button buttonUploadFoto, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.activityUbahFotoProfil = activityUbahFotoProfil;
    this.buttonPilihFoto = buttonPilihFoto;
    this.buttonUploadFoto = buttonUploadFoto;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUbahFotoProfilBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUbahFotoProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so bind always gets
    // the layout root; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ubah_foto_profil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUbahFotoProfilBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout activityUbahFotoProfil = (LinearLayout) rootView;

      // The buttons are checked before the image, so if button_pilih_foto and imageView are both
      // missing, only button_pilih_foto appears in the message.
      id = R.id.button_pilih_foto;
      Button buttonPilihFoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonPilihFoto == null) {
        break missingId;
      }

      id = R.id.button_upload_foto;
      Button buttonUploadFoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadFoto == null) {
        break missingId;
      }

      // A missing view here produces a message with the imageView resource name.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ActivityUbahFotoProfilBinding((LinearLayout) rootView, activityUbahFotoProfil,
          buttonPilihFoto, buttonUploadFoto, imageView);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
