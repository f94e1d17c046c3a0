/*
 * Wraps the generic dialog layout R.layout.pop_up in a typed holder with a title TextView and a
 * body TextView. inflate builds the tree and hands it to bind. bind finds both children in order
 * and throws on the first missing one, so the fields of a returned instance are non-null.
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

public final class PopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewIsiPopup;

  @NonNull
  public final TextView textViewJudulPopup;

  /**
   * Private, so bind, which null-checks both TextViews, is the only way to create an instance.
   */
  private PopUpBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewIsiPopup,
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
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The body text is checked before the title, so if both are missing, text_view_isi_popup is
      // the ID reported.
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

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PopUpBinding((LinearLayout) rootView, textViewIsiPopup, textViewJudulPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never get a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
