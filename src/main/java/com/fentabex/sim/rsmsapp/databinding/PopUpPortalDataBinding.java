/*
 * Binds the pop_up_portal_data layout: a LinearLayout root holding four ImageButtons and four
 * TextViews whose names share the suffixes intiprena, opendata, ppid and web. Either inflate
 * overload creates the tree and delegates to bind. bind checks all eight children in a set order
 * before the private constructor assigns them. A missing child stops the checks at that point and
 * ends in a NullPointerException carrying its resource name, so no partly filled binding is ever
 * returned.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class PopUpPortalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonIntiprena;

  @NonNull
  public final ImageButton imageButtonOpendata;

  @NonNull
  public final ImageButton imageButtonPpid;

  @NonNull
  public final ImageButton imageButtonWeb;

  /**
   * Same object as rootView; bind takes it from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout popUpPortalData;

  @NonNull
  public final TextView textViewIntiprena;

  @NonNull
  public final TextView textViewOpendata;

  @NonNull
  public final TextView textViewPpid;

  @NonNull
  public final TextView textViewWeb;

  /**
   * Receives ten references, all from bind. Its parameter order must match the argument order of
   * the new call in bind, so adding a view means changing both places.
   */
  private PopUpPortalDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonIntiprena, @NonNull ImageButton imageButtonOpendata,
      @NonNull ImageButton imageButtonPpid, @NonNull ImageButton imageButtonWeb,
      @NonNull LinearLayout popUpPortalData, @NonNull TextView textViewIntiprena,
      @NonNull TextView textViewOpendata, @NonNull TextView textViewPpid,
      @NonNull TextView textViewWeb) {
    this.rootView = rootView;
    this.imageButtonIntiprena = imageButtonIntiprena;
    this.imageButtonOpendata = imageButtonOpendata;
    this.imageButtonPpid = imageButtonPpid;
    this.imageButtonWeb = imageButtonWeb;
    this.popUpPortalData = popUpPortalData;
    this.textViewIntiprena = textViewIntiprena;
    this.textViewOpendata = textViewOpendata;
    this.textViewPpid = textViewPpid;
    this.textViewWeb = textViewWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpPortalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpPortalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView below does the attaching when it is
    // requested.
    View root = inflater.inflate(R.layout.pop_up_portal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpPortalDataBinding bind(@NonNull View rootView) {
    // Tracks the ID of each lookup so a missing view can be reported by name.
    int id;
    // Eight lookups follow, image buttons first and then text views. Each assigns id before
    // searching, so the throw below names the view that failed.
    missingId: {
      id = R.id.image_button_intiprena;
      ImageButton imageButtonIntiprena = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonIntiprena == null) {
        break missingId;
      }

      id = R.id.image_button_opendata;
      ImageButton imageButtonOpendata = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonOpendata == null) {
        break missingId;
      }

      id = R.id.image_button_ppid;
      ImageButton imageButtonPpid = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPpid == null) {
        break missingId;
      }

      id = R.id.image_button_web;
      ImageButton imageButtonWeb = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonWeb == null) {
        break missingId;
      }

      // This step sits between the lookups without touching id, so a ClassCastException here comes
      // from the root's type, not from a missing child.
      LinearLayout popUpPortalData = (LinearLayout) rootView;

      id = R.id.text_view_intiprena;
      TextView textViewIntiprena = ViewBindings.findChildViewById(rootView, id);
      if (textViewIntiprena == null) {
        break missingId;
      }

      id = R.id.text_view_opendata;
      TextView textViewOpendata = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpendata == null) {
        break missingId;
      }

      id = R.id.text_view_ppid;
      TextView textViewPpid = ViewBindings.findChildViewById(rootView, id);
      if (textViewPpid == null) {
        break missingId;
      }

      id = R.id.text_view_web;
      TextView textViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeb == null) {
        break missingId;
      }

      return new PopUpPortalDataBinding((LinearLayout) rootView, imageButtonIntiprena,
          imageButtonOpendata, imageButtonPpid, imageButtonWeb, popUpPortalData, textViewIntiprena,
          textViewOpendata, textViewPpid, textViewWeb);
    }
    // Example: if image_button_ppid is absent, the first two lookups succeed and the third breaks
    // out, so the text views are never searched. The message ends in the
    // package:id/image_button_ppid name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
