/*
 * Gives typed access to the views of the pop_up_konfirmasi_nomor_wa_homecare layout. It uses the
 * same ids, field names and checking order as PopUpKonfirmasiNomorWaGadarstrokeBinding and differs
 * only in the layout that inflate loads. Both inflate overloads pass the inflated root to bind.
 * bind finds four TextViews by id, casts the root to LinearLayout, and returns a binding with
 * every field set or throws, naming the first missing id.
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

public final class PopUpKonfirmasiNomorWaHomecareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView konfirmasi;

  @NonNull
  public final TextView konfirmasi2;

  /**
   * The root itself, not found by id, so this field and rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout popUpVerifikasiNomorWhatsapp;

  @NonNull
  public final TextView textViewJudulPopup;

  @NonNull
  public final TextView textViewKonfirmasiNomorWa;

  private PopUpKonfirmasiNomorWaHomecareBinding(@NonNull LinearLayout rootView,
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
  public static PopUpKonfirmasiNomorWaHomecareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpKonfirmasiNomorWaHomecareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root. Attaching happens
    // afterwards and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_up_konfirmasi_nomor_wa_homecare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpKonfirmasiNomorWaHomecareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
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

      // The root must be a LinearLayout. This cast runs after the two konfirmasi lookups, so a
      // missing one of those is reported before a ClassCastException can happen.
      LinearLayout popUpVerifikasiNomorWhatsapp = (LinearLayout) rootView;

      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      // The last lookup. If it fails, id names text_view_konfirmasi_nomor_wa, even though every
      // earlier view was found.
      id = R.id.text_view_konfirmasi_nomor_wa;
      TextView textViewKonfirmasiNomorWa = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiNomorWa == null) {
        break missingId;
      }

      return new PopUpKonfirmasiNomorWaHomecareBinding((LinearLayout) rootView, konfirmasi,
          konfirmasi2, popUpVerifikasiNomorWhatsapp, textViewJudulPopup, textViewKonfirmasiNomorWa);
    }
    // The message carries the resource name of the single id that failed. Ids after it in the
    // order are never checked, so several missing views are reported one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
