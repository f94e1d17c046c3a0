/*
 * Binds the pop_up_pilih_registrasi_pasien layout to typed fields: a LinearLayout root,
 * buttonPasienBaru, buttonPasienLama and a title TextView. inflate creates the view tree and hands
 * it to bind. bind resolves each child in a fixed order and builds the instance only when all of
 * them are present; otherwise it throws a NullPointerException naming the absent ID.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class PopUpPilihRegistrasiPasienBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPasienBaru;

  @NonNull
  public final Button buttonPasienLama;

  /**
   * Holds the root itself, cast in bind, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout popUpPilihRegistrasiPasien;

  @NonNull
  public final TextView textViewJudulPopup;

  private PopUpPilihRegistrasiPasienBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonPasienBaru, @NonNull Button buttonPasienLama,
      @NonNull LinearLayout popUpPilihRegistrasiPasien, @NonNull TextView textViewJudulPopup) {
    this.rootView = rootView;
    this.buttonPasienBaru = buttonPasienBaru;
    this.buttonPasienLama = buttonPasienLama;
    this.popUpPilihRegistrasiPasien = popUpPilihRegistrasiPasien;
    this.textViewJudulPopup = textViewJudulPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpPilihRegistrasiPasienBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpPilihRegistrasiPasienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_pilih_registrasi_pasien, parent, false);
    // parent is dereferenced only here, so a null parent is accepted when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpPilihRegistrasiPasienBinding bind(@NonNull View rootView) {
    // Tracks the ID of each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order: button_pasien_baru, then button_pasien_lama, then
    // text_view_judul_popup. When several views are missing, only the first one checked is
    // reported.
    missingId: {
      id = R.id.button_pasien_baru;
      Button buttonPasienBaru = ViewBindings.findChildViewById(rootView, id);
      if (buttonPasienBaru == null) {
        break missingId;
      }

      id = R.id.button_pasien_lama;
      Button buttonPasienLama = ViewBindings.findChildViewById(rootView, id);
      if (buttonPasienLama == null) {
        break missingId;
      }

      // There is no lookup for this view; the root is cast directly, so no ID is assigned and this
      // step cannot break out of the block.
      LinearLayout popUpPilihRegistrasiPasien = (LinearLayout) rootView;

      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      return new PopUpPilihRegistrasiPasienBinding((LinearLayout) rootView, buttonPasienBaru,
          buttonPasienLama, popUpPilihRegistrasiPasien, textViewJudulPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
