/*
 * Inflates or wraps the pop_up_pilih_pemeriksaan layout and exposes its LinearLayout root, two
 * buttons and a title TextView as final fields. Both inflate overloads end in bind. bind looks up
 * each child by ID and then either builds the instance through the private constructor or throws,
 * naming the first ID it could not find.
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

public final class PopUpPilihPemeriksaanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRawatJalan;

  @NonNull
  public final Button buttonTelemedicine;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout popUpPilihPemeriksaan;

  @NonNull
  public final TextView textViewJudulPopup;

  private PopUpPilihPemeriksaanBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonRawatJalan, @NonNull Button buttonTelemedicine,
      @NonNull LinearLayout popUpPilihPemeriksaan, @NonNull TextView textViewJudulPopup) {
    this.rootView = rootView;
    this.buttonRawatJalan = buttonRawatJalan;
    this.buttonTelemedicine = buttonTelemedicine;
    this.popUpPilihPemeriksaan = popUpPilihPemeriksaan;
    this.textViewJudulPopup = textViewJudulPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpPilihPemeriksaanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpPilihPemeriksaanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. Attaching happens below
    // through addView, and bind receives the same root either way.
    View root = inflater.inflate(R.layout.pop_up_pilih_pemeriksaan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpPilihPemeriksaanBinding bind(@NonNull View rootView) {
    // Tracks the ID of each lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's ID, which skips
    // the constructor call.
    missingId: {
      id = R.id.button_rawat_jalan;
      Button buttonRawatJalan = ViewBindings.findChildViewById(rootView, id);
      if (buttonRawatJalan == null) {
        break missingId;
      }

      id = R.id.button_telemedicine;
      Button buttonTelemedicine = ViewBindings.findChildViewById(rootView, id);
      if (buttonTelemedicine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout popUpPilihPemeriksaan = (LinearLayout) rootView;

      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      return new PopUpPilihPemeriksaanBinding((LinearLayout) rootView, buttonRawatJalan,
          buttonTelemedicine, popUpPilihPemeriksaan, textViewJudulPopup);
    }
    // For example, if button_telemedicine is absent, id still holds R.id.button_telemedicine, and
    // the message ends with its package:id/button_telemedicine resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
