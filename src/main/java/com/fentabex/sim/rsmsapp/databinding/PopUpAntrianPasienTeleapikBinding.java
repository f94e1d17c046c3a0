/*
 * Wraps the menu-style dialog layout R.layout.pop_up_antrian_pasien_teleapik in a typed holder of
 * five ImageButtons, five TextViews and the root LinearLayout. inflate builds the tree and
 * delegates to bind. bind finds the five buttons, then takes the root itself as
 * popUpAntrianPasienTeleapik, then finds the five labels. It throws on the first child it cannot
 * find. A returned instance has every field set, and popUpAntrianPasienTeleapik is the same object
 * that getRoot returns.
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

public final class PopUpAntrianPasienTeleapikBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonAntrianFarmasi;

  @NonNull
  public final ImageButton imageButtonAntrianPasien;

  @NonNull
  public final ImageButton imageButtonAntrianPenunjang;

  @NonNull
  public final ImageButton imageButtonJadwalOperasi;

  @NonNull
  public final ImageButton imageButtonTeleapik;

  /**
   * Holds the root view itself rather than a child, so it is always identical to the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout popUpAntrianPasienTeleapik;

  @NonNull
  public final TextView textViewAntrianFarmasi;

  @NonNull
  public final TextView textViewAntrianPasien;

  @NonNull
  public final TextView textViewAntrianPenunjang;

  @NonNull
  public final TextView textViewJadwalOperasi;

  @NonNull
  public final TextView textViewTeleapik;

  /**
   * Private, so instances come only from bind, which has already checked the ten looked-up
   * children. The root appears twice in the arguments, once as rootView and once as
   * popUpAntrianPasienTeleapik.
   */
  private PopUpAntrianPasienTeleapikBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonAntrianFarmasi,
      @NonNull ImageButton imageButtonAntrianPasien,
      @NonNull ImageButton imageButtonAntrianPenunjang,
      @NonNull ImageButton imageButtonJadwalOperasi, @NonNull ImageButton imageButtonTeleapik,
      @NonNull LinearLayout popUpAntrianPasienTeleapik, @NonNull TextView textViewAntrianFarmasi,
      @NonNull TextView textViewAntrianPasien, @NonNull TextView textViewAntrianPenunjang,
      @NonNull TextView textViewJadwalOperasi, @NonNull TextView textViewTeleapik) {
    this.rootView = rootView;
    this.imageButtonAntrianFarmasi = imageButtonAntrianFarmasi;
    this.imageButtonAntrianPasien = imageButtonAntrianPasien;
    this.imageButtonAntrianPenunjang = imageButtonAntrianPenunjang;
    this.imageButtonJadwalOperasi = imageButtonJadwalOperasi;
    this.imageButtonTeleapik = imageButtonTeleapik;
    this.popUpAntrianPasienTeleapik = popUpAntrianPasienTeleapik;
    this.textViewAntrianFarmasi = textViewAntrianFarmasi;
    this.textViewAntrianPasien = textViewAntrianPasien;
    this.textViewAntrianPenunjang = textViewAntrianPenunjang;
    this.textViewJadwalOperasi = textViewJadwalOperasi;
    this.textViewTeleapik = textViewTeleapik;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpAntrianPasienTeleapikBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpAntrianPasienTeleapikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and the attach happens
    // below. attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_up_antrian_pasien_teleapik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpAntrianPasienTeleapikBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The five buttons are checked before the five labels, so if one button and one label are
      // both missing, the button's ID is the one reported.
      id = R.id.image_button_antrian_farmasi;
      ImageButton imageButtonAntrianFarmasi = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAntrianFarmasi == null) {
        break missingId;
      }

      id = R.id.image_button_antrian_pasien;
      ImageButton imageButtonAntrianPasien = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAntrianPasien == null) {
        break missingId;
      }

      id = R.id.image_button_antrian_penunjang;
      ImageButton imageButtonAntrianPenunjang = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAntrianPenunjang == null) {
        break missingId;
      }

      id = R.id.image_button_jadwal_operasi;
      ImageButton imageButtonJadwalOperasi = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonJadwalOperasi == null) {
        break missingId;
      }

      id = R.id.image_button_teleapik;
      ImageButton imageButtonTeleapik = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonTeleapik == null) {
        break missingId;
      }

      // No lookup happens here, because this field takes the root directly. The cast throws
      // ClassCastException if the root is not a LinearLayout, before any label is looked up.
      LinearLayout popUpAntrianPasienTeleapik = (LinearLayout) rootView;

      // id is reassigned only for real lookups. The root step above never changes it, so a failure
      // after that step still reports a child's ID.
      id = R.id.text_view_antrian_farmasi;
      TextView textViewAntrianFarmasi = ViewBindings.findChildViewById(rootView, id);
      if (textViewAntrianFarmasi == null) {
        break missingId;
      }

      id = R.id.text_view_antrian_pasien;
      TextView textViewAntrianPasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewAntrianPasien == null) {
        break missingId;
      }

      id = R.id.text_view_antrian_penunjang;
      TextView textViewAntrianPenunjang = ViewBindings.findChildViewById(rootView, id);
      if (textViewAntrianPenunjang == null) {
        break missingId;
      }

      id = R.id.text_view_jadwal_operasi;
      TextView textViewJadwalOperasi = ViewBindings.findChildViewById(rootView, id);
      if (textViewJadwalOperasi == null) {
        break missingId;
      }

      id = R.id.text_view_teleapik;
      TextView textViewTeleapik = ViewBindings.findChildViewById(rootView, id);
      if (textViewTeleapik == null) {
        break missingId;
      }

      // The same cast is repeated for rootView. It cannot fail here, because the root step above
      // has already succeeded.
      return new PopUpAntrianPasienTeleapikBinding((LinearLayout) rootView,
          imageButtonAntrianFarmasi, imageButtonAntrianPasien, imageButtonAntrianPenunjang,
          imageButtonJadwalOperasi, imageButtonTeleapik, popUpAntrianPasienTeleapik,
          textViewAntrianFarmasi, textViewAntrianPasien, textViewAntrianPenunjang,
          textViewJadwalOperasi, textViewTeleapik);
    }
    // The message names the first child ID, in the order above, that was not found, and bind
    // throws instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
