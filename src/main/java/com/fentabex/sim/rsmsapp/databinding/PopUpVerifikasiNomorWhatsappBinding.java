/*
 * Binds the pop_up_verifikasi_nomor_whatsapp layout, exposing its LinearLayout root and four
 * TextViews: konfirmasi, konfirmasi2, a title and textViewKonfirmasiNomorWa. inflate produces the
 * tree and calls bind, which checks the four IDs in order, with the root cast placed between them.
 * The private constructor then stores every reference. Any absent view aborts binding with a
 * NullPointerException naming it.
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

public final class PopUpVerifikasiNomorWhatsappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView konfirmasi;

  /**
   * A separate view with its own ID, konfirmasi2, which bind requires just as strictly as
   * konfirmasi.
   */
  @NonNull
  public final TextView konfirmasi2;

  /**
   * Same object as rootView, obtained by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout popUpVerifikasiNomorWhatsapp;

  @NonNull
  public final TextView textViewJudulPopup;

  @NonNull
  public final TextView textViewKonfirmasiNomorWa;

  private PopUpVerifikasiNomorWhatsappBinding(@NonNull LinearLayout rootView,
      @NonNull TextView konfirmasi, @NonNull TextView konfirmasi2,
      @NonNull LinearLayout popUpVerifikasiNomorWhatsapp, @NonNull TextView textViewJudulPopup,
      @NonNull TextView textViewKonfirmasiNomorWa) {
    this.rootView = rootView;
    this.konfirmasi = konfirmasi;
    this.konfirmasi2 = konfirmasi2;
    this.popUpVerifikasiNomorWhatsapp = popUpVerifikasiNomorWhatsapp;
    this.textViewJudulPopup = textViewJudulPopup;
    this.textViewKonfirmasiNomorWa = textViewKonfirmasiNomorWa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpVerifikasiNomorWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpVerifikasiNomorWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_verifikasi_nomor_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpVerifikasiNomorWhatsappBinding bind(@NonNull View rootView) {
    // Tracks the ID of each lookup so a missing view can be reported by name.
    int id;
    // With four lookups, the reported ID is the first missing one in the order konfirmasi,
    // konfirmasi2, text_view_judul_popup, text_view_konfirmasi_nomor_wa.
    missingId: {
      id = R.id.konfirmasi;
      TextView konfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (konfirmasi == null) {
        break missingId;
      }

      id = R.id.konfirmasi2;
      TextView konfirmasi2 = ViewBindings.findChildViewById(rootView, id);
      if (konfirmasi2 == null) {
        break missingId;
      }

      LinearLayout popUpVerifikasiNomorWhatsapp = (LinearLayout) rootView;

      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      // Checked last. A layout lacking only this view still fails bind, because the binding is
      // built only after every lookup succeeds.
      id = R.id.text_view_konfirmasi_nomor_wa;
      TextView textViewKonfirmasiNomorWa = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiNomorWa == null) {
        break missingId;
      }

      return new PopUpVerifikasiNomorWhatsappBinding((LinearLayout) rootView, konfirmasi,
          konfirmasi2, popUpVerifikasiNomorWhatsapp, textViewJudulPopup, textViewKonfirmasiNomorWa);
    }
    // id is read only here, and it always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
