/*
 * Wraps the pop_up_pilih_rs layout so callers reach its two buttons and its title TextView through
 * fields instead of repeated lookups. The static inflate overloads build the view tree. bind
 * checks every required child before the private constructor stores them, and the instance does
 * not change after that.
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

public final class PopUpPilihRsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRsGeriatri;

  @NonNull
  public final Button buttonRsFentabex;

  /**
   * popUpPilihRs and rootView point at the same LinearLayout.
   */
  @NonNull
  public final LinearLayout popUpPilihRs;

  @NonNull
  public final TextView textViewJudulPopup;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private PopUpPilihRsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRsGeriatri,
      @NonNull Button buttonRsFentabex, @NonNull LinearLayout popUpPilihRs,
      @NonNull TextView textViewJudulPopup) {
    this.rootView = rootView;
    this.buttonRsGeriatri = buttonRsGeriatri;
    this.buttonRsFentabex = buttonRsFentabex;
    this.popUpPilihRs = popUpPilihRs;
    this.textViewJudulPopup = textViewJudulPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpPilihRsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpPilihRsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, so the root is sized for that container.
    View root = inflater.inflate(R.layout.pop_up_pilih_rs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpPilihRsBinding bind(@NonNull View rootView) {
    // Tracks the ID of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // A null result from findChildViewById means no view under the root carries this ID.
      id = R.id.button_rs_geriatri;
      Button buttonRsGeriatri = ViewBindings.findChildViewById(rootView, id);
      if (buttonRsGeriatri == null) {
        break missingId;
      }

      id = R.id.button_rs_fentabex;
      Button buttonRsFentabex = ViewBindings.findChildViewById(rootView, id);
      if (buttonRsFentabex == null) {
        break missingId;
      }

      LinearLayout popUpPilihRs = (LinearLayout) rootView;

      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as popUpPilihRs.
      return new PopUpPilihRsBinding((LinearLayout) rootView, buttonRsGeriatri, buttonRsFentabex,
          popUpPilihRs, textViewJudulPopup);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
