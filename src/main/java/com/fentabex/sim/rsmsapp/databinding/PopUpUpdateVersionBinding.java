/*
 * Binds the pop_up_update_version layout: its LinearLayout root, also exposed as
 * customDialogLayoutDesignUserInput, plus the konfirmasi and title TextViews. The inflate
 * overloads create the tree and call bind. bind confirms that both TextViews exist before building
 * the binding, or throws a NullPointerException naming the missing one.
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

public final class PopUpUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself; no child lookup backs it.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final TextView konfirmasi;

  @NonNull
  public final TextView textViewJudulPopup;

  private PopUpUpdateVersionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull TextView konfirmasi,
      @NonNull TextView textViewJudulPopup) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.konfirmasi = konfirmasi;
    this.textViewJudulPopup = textViewJudulPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpUpdateVersionBinding bind(@NonNull View rootView) {
    // Tracks the ID of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Because the root is cast first, only the two lookups below can fail by ID. A root of
      // another ViewGroup type throws ClassCastException before any ID check.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      // konfirmasi is checked before text_view_judul_popup, so when both are missing the message
      // names konfirmasi.
      id = R.id.konfirmasi;
      TextView konfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (konfirmasi == null) {
        break missingId;
      }

      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      return new PopUpUpdateVersionBinding((LinearLayout) rootView,
          customDialogLayoutDesignUserInput, konfirmasi, textViewJudulPopup);
    }
    // Reached only through a break, after id was set by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
