/*
 * Binds the views of the activity_verifikasi_lupa_password layout to typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and end
 * in bind. bind checks each required child by id and either returns a filled binding or throws,
 * naming the first absent view. The root must be a LinearLayout, and it is held twice: privately
 * for getRoot and publicly as activityVerifikasiLupaPassword.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityVerifikasiLupaPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final LinearLayout activityVerifikasiLupaPassword;

  @NonNull
  public final Button buttonLupaPassword;

  @NonNull
  public final EditText editTextKodeVerifikasi;

  @NonNull
  public final EditText editTextKonfirmasiPasswordBaru;

  @NonNull
  public final EditText editTextPasswordBaru;

  @NonNull
  public final TextView tvKontakVerifikasiAkun;

  /**
   * Private, so instances come only from bind, which has already checked every child for null
   * before calling this.
   */
  private ActivityVerifikasiLupaPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityVerifikasiLupaPassword, @NonNull Button buttonLupaPassword,
      @NonNull EditText editTextKodeVerifikasi, @NonNull EditText editTextKonfirmasiPasswordBaru,
      @NonNull EditText editTextPasswordBaru, @NonNull TextView tvKontakVerifikasiAkun) {
    this.rootView = rootView;
    this.activityVerifikasiLupaPassword = activityVerifikasiLupaPassword;
    this.buttonLupaPassword = buttonLupaPassword;
    this.editTextKodeVerifikasi = editTextKodeVerifikasi;
    this.editTextKonfirmasiPasswordBaru = editTextKonfirmasiPasswordBaru;
    this.editTextPasswordBaru = editTextPasswordBaru;
    this.tvKontakVerifikasiAkun = tvKontakVerifikasiAkun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifikasiLupaPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams, and
    // attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifikasiLupaPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it.
    // attachToRoot stays false so that inflate returns the new root rather than the parent;
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.activity_verifikasi_lupa_password, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifikasiLupaPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout activityVerifikasiLupaPassword = (LinearLayout) rootView;

      id = R.id.button_lupa_password;
      Button buttonLupaPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonLupaPassword == null) {
        // Leaves the block with id still holding this view's id. The later lookups are skipped, so
        // when several views are absent only the first is reported.
        break missingId;
      }

      id = R.id.edit_text_kode_verifikasi;
      EditText editTextKodeVerifikasi = ViewBindings.findChildViewById(rootView, id);
      if (editTextKodeVerifikasi == null) {
        break missingId;
      }

      id = R.id.edit_text_konfirmasi_password_baru;
      EditText editTextKonfirmasiPasswordBaru = ViewBindings.findChildViewById(rootView, id);
      if (editTextKonfirmasiPasswordBaru == null) {
        break missingId;
      }

      id = R.id.edit_text_password_baru;
      EditText editTextPasswordBaru = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordBaru == null) {
        break missingId;
      }

      id = R.id.tv_kontak_verifikasi_akun;
      TextView tvKontakVerifikasiAkun = ViewBindings.findChildViewById(rootView, id);
      if (tvKontakVerifikasiAkun == null) {
        break missingId;
      }

      return new ActivityVerifikasiLupaPasswordBinding((LinearLayout) rootView,
          activityVerifikasiLupaPassword, buttonLupaPassword, editTextKodeVerifikasi,
          editTextKonfirmasiPasswordBaru, editTextPasswordBaru, tvKontakVerifikasiAkun);
    }
    // The name has the package:type/entry form, so an absent button is reported ending in
    // id/button_lupa_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
