/*
 * Wraps the dialog layout R.layout.pop_up_anggota_keluarga in a typed holder exposing its title
 * and two TextViews as final fields. inflate creates the tree and passes it to bind, which looks
 * up the three children in order and throws on the first absent one. The fields of any returned
 * instance are therefore all non-null.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class PopUpAnggotaKeluargaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTextHubungan;

  @NonNull
  public final TextView editTextNoPasien;

  @NonNull
  public final TextView textViewJudulPopup;

  /**
   * Private, so bind is the only source of instances and has already null-checked each argument.
   */
  private PopUpAnggotaKeluargaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editTextHubungan, @NonNull TextView editTextNoPasien,
      @NonNull TextView textViewJudulPopup) {
    this.rootView = rootView;
    this.editTextHubungan = editTextHubungan;
    this.editTextNoPasien = editTextNoPasien;
    this.textViewJudulPopup = textViewJudulPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpAnggotaKeluargaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpAnggotaKeluargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below rather than by the inflater. attachToParent true therefore
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.pop_up_anggota_keluarga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpAnggotaKeluargaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookup is typed as TextView, so this field exposes only TextView methods; a caller
      // needing a subclass's methods must cast it.
      id = R.id.edit_text_hubungan;
      TextView editTextHubungan = ViewBindings.findChildViewById(rootView, id);
      if (editTextHubungan == null) {
        break missingId;
      }

      id = R.id.edit_text_no_pasien;
      TextView editTextNoPasien = ViewBindings.findChildViewById(rootView, id);
      if (editTextNoPasien == null) {
        break missingId;
      }

      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new PopUpAnggotaKeluargaBinding((LinearLayout) rootView, editTextHubungan,
          editTextNoPasien, textViewJudulPopup);
    }
    // Reports the first ID in lookup order that was not found. For example, if edit_text_hubungan
    // is present but edit_text_no_pasien is not, the message names edit_text_no_pasien.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
