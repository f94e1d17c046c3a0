/*
 * Binds the pop_up_verifikasi_informed_consent layout to a LinearLayout root, a konfirmasi
 * TextView and a title TextView. inflate creates the view tree and passes it to bind. bind looks
 * up the two TextViews by ID, with a cast of the root between the lookups. It builds the binding
 * only if both are present; otherwise it throws with the missing view's resource name.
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

public final class PopUpVerifikasiInformedConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView konfirmasi;

  /**
   * Refers to rootView itself, produced by casting the root in bind.
   */
  @NonNull
  public final LinearLayout popUpVerifikasiInformedConsent;

  @NonNull
  public final TextView textViewJudulPopup;

  private PopUpVerifikasiInformedConsentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView konfirmasi, @NonNull LinearLayout popUpVerifikasiInformedConsent,
      @NonNull TextView textViewJudulPopup) {
    this.rootView = rootView;
    this.konfirmasi = konfirmasi;
    this.popUpVerifikasiInformedConsent = popUpVerifikasiInformedConsent;
    this.textViewJudulPopup = textViewJudulPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpVerifikasiInformedConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller must attach getRoot() somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpVerifikasiInformedConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.pop_up_verifikasi_informed_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpVerifikasiInformedConsentBinding bind(@NonNull View rootView) {
    // Tracks the ID of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.konfirmasi;
      TextView konfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (konfirmasi == null) {
        break missingId;
      }

      // The cast happens after the konfirmasi check, so a missing konfirmasi is reported before a
      // wrong root type is detected.
      LinearLayout popUpVerifikasiInformedConsent = (LinearLayout) rootView;

      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      return new PopUpVerifikasiInformedConsentBinding((LinearLayout) rootView, konfirmasi,
          popUpVerifikasiInformedConsent, textViewJudulPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only text_view_judul_popup is missing, id equals R.id.text_view_judul_popup at
    // the break, and the message ends with package:id/text_view_judul_popup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
