/*
 * Binds the activity_verifikasi_lupa_akun layout, holding its LinearLayout root, one Button, one
 * EditText and one TextView. inflate turns the layout into views and hands the root to bind. bind
 * resolves the three children and fails fast with a NullPointerException naming the first absent
 * id, so an instance is never partly filled.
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

public final class ActivityVerifikasiLupaAkunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns one cast root to both.
   */
  @NonNull
  public final LinearLayout activityVerifikasiLupaAkun;

  @NonNull
  public final Button buttonLupaAkun;

  @NonNull
  public final EditText editTextKodeVerifikasi;

  @NonNull
  public final TextView tvKontakVerifikasiAkun;

  /**
   * Private; bind is its only caller, and it passes views it has already checked for null.
   */
  private ActivityVerifikasiLupaAkunBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityVerifikasiLupaAkun, @NonNull Button buttonLupaAkun,
      @NonNull EditText editTextKodeVerifikasi, @NonNull TextView tvKontakVerifikasiAkun) {
    this.rootView = rootView;
    this.activityVerifikasiLupaAkun = activityVerifikasiLupaAkun;
    this.buttonLupaAkun = buttonLupaAkun;
    this.editTextKodeVerifikasi = editTextKodeVerifikasi;
    this.tvKontakVerifikasiAkun = tvKontakVerifikasiAkun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifikasiLupaAkunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifikasiLupaAkunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind; attaching happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_verifikasi_lupa_akun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifikasiLupaAkunBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of this labelled block leaves
    // id pointing at the missing view.
    missingId: {
      LinearLayout activityVerifikasiLupaAkun = (LinearLayout) rootView;

      id = R.id.button_lupa_akun;
      Button buttonLupaAkun = ViewBindings.findChildViewById(rootView, id);
      if (buttonLupaAkun == null) {
        break missingId;
      }

      id = R.id.edit_text_kode_verifikasi;
      EditText editTextKodeVerifikasi = ViewBindings.findChildViewById(rootView, id);
      if (editTextKodeVerifikasi == null) {
        break missingId;
      }

      // The last check; if only this TextView is missing, the exception names
      // tv_kontak_verifikasi_akun after the button and edit text have already been found.
      id = R.id.tv_kontak_verifikasi_akun;
      TextView tvKontakVerifikasiAkun = ViewBindings.findChildViewById(rootView, id);
      if (tvKontakVerifikasiAkun == null) {
        break missingId;
      }

      return new ActivityVerifikasiLupaAkunBinding((LinearLayout) rootView,
          activityVerifikasiLupaAkun, buttonLupaAkun, editTextKodeVerifikasi, tvKontakVerifikasiAkun);
    }
    // getResourceName turns the integer id into a readable package:type/entry string, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
