/*
 * Wraps the dialog layout R.layout.pop_up_antrian_penunjang in a typed holder of two ImageButtons,
 * two TextViews and the root LinearLayout. inflate builds the tree and passes it to bind. bind
 * finds the two buttons, takes the root itself as popUpAntrianPenunjang, then finds the two
 * labels. It throws on the first missing child, so a returned instance has no null field.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class PopUpAntrianPenunjangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonAntrianRadiologi;

  @NonNull
  public final ImageButton imageButtonAntrianRadioterapi;

  /**
   * Refers to the root view, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout popUpAntrianPenunjang;

  @NonNull
  public final TextView textViewAntrianRadiologi;

  @NonNull
  public final TextView textViewAntrianRadioterapi;

  /**
   * Private, so only bind creates instances. The root is passed both as rootView and as
   * popUpAntrianPenunjang.
   */
  private PopUpAntrianPenunjangBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonAntrianRadiologi,
      @NonNull ImageButton imageButtonAntrianRadioterapi,
      @NonNull LinearLayout popUpAntrianPenunjang, @NonNull TextView textViewAntrianRadiologi,
      @NonNull TextView textViewAntrianRadioterapi) {
    this.rootView = rootView;
    this.imageButtonAntrianRadiologi = imageButtonAntrianRadiologi;
    this.imageButtonAntrianRadioterapi = imageButtonAntrianRadioterapi;
    this.popUpAntrianPenunjang = popUpAntrianPenunjang;
    this.textViewAntrianRadiologi = textViewAntrianRadiologi;
    this.textViewAntrianRadioterapi = textViewAntrianRadioterapi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpAntrianPenunjangBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpAntrianPenunjangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by hand below, so attachToParent true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.pop_up_antrian_penunjang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpAntrianPenunjangBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.image_button_antrian_radiologi;
      ImageButton imageButtonAntrianRadiologi = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAntrianRadiologi == null) {
        break missingId;
      }

      id = R.id.image_button_antrian_radioterapi;
      ImageButton imageButtonAntrianRadioterapi = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAntrianRadioterapi == null) {
        break missingId;
      }

      // No ID lookup here, because the field is the root. If the root is not a LinearLayout, the
      // ClassCastException comes here, before the labels are looked up.
      LinearLayout popUpAntrianPenunjang = (LinearLayout) rootView;

      id = R.id.text_view_antrian_radiologi;
      TextView textViewAntrianRadiologi = ViewBindings.findChildViewById(rootView, id);
      if (textViewAntrianRadiologi == null) {
        break missingId;
      }

      id = R.id.text_view_antrian_radioterapi;
      TextView textViewAntrianRadioterapi = ViewBindings.findChildViewById(rootView, id);
      if (textViewAntrianRadioterapi == null) {
        break missingId;
      }

      // The repeated cast of rootView cannot fail at this point, because the same cast above
      // already succeeded.
      return new PopUpAntrianPenunjangBinding((LinearLayout) rootView,
          imageButtonAntrianRadiologi, imageButtonAntrianRadioterapi, popUpAntrianPenunjang,
          textViewAntrianRadiologi, textViewAntrianRadioterapi);
    }
    // id still holds the last ID looked up. If text_view_antrian_radiologi is missing, both
    // buttons have passed and the message names that label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
