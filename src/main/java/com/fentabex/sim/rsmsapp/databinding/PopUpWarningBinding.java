/*
 * Wraps the pop_up_warning layout, whose root is a LinearLayout, and exposes its two required
 * TextViews as fields once inflate or bind has found them by id. Binding throws a
 * NullPointerException naming the first id not found, searching text_view_isi_popup before
 * text_view_judul_popup.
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

public final class PopUpWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewIsiPopup;

  @NonNull
  public final TextView textViewJudulPopup;

  private PopUpWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewIsiPopup,
      @NonNull TextView textViewJudulPopup) {
    this.rootView = rootView;
    this.textViewIsiPopup = textViewIsiPopup;
    this.textViewJudulPopup = textViewJudulPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; with
    // attachToParent true the parent must be non-null and receives the view through addView.
    View root = inflater.inflate(R.layout.pop_up_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both views are absent only text_view_isi_popup is reported, since it is searched first
      // and the block is left at once.
      id = R.id.text_view_isi_popup;
      TextView textViewIsiPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewIsiPopup == null) {
        break missingId;
      }

      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      // The root is cast here; a layout whose root is not a LinearLayout throws ClassCastException
      // at this point.
      return new PopUpWarningBinding((LinearLayout) rootView, textViewIsiPopup, textViewJudulPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
