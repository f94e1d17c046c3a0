/*
 * Binds the activity_view_all_antrian layout to typed fields: the LinearLayout root, a ListView,
 * and three LinearLayout and ImageView pairs. Both inflate overloads build the tree and pass it to
 * bind. bind looks up seven children in a fixed order and throws on the first one absent, so a
 * returned binding holds every view. The list uses the platform id android.R.id.list, not an app
 * id. getRoot and activityViewAllAntrian return the same object.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityViewAllAntrianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same view as rootView; bind assigns both from its single cast of the root.
   */
  @NonNull
  public final LinearLayout activityViewAllAntrian;

  @NonNull
  public final ImageView imageViewDisconnected;

  @NonNull
  public final ImageView imageViewNolist;

  @NonNull
  public final ImageView imageViewTimesup;

  @NonNull
  public final LinearLayout linearLayoutDisconnectAntrian;

  @NonNull
  public final LinearLayout linearLayoutNolist;

  @NonNull
  public final LinearLayout linearLayoutTimesup;

  @NonNull
  public final ListView list;

  /**
   * Only bind calls this, after each child lookup has returned non-null, so none of these fields
   * is ever null.
   */
  private ActivityViewAllAntrianBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityViewAllAntrian, @NonNull ImageView imageViewDisconnected,
      @NonNull ImageView imageViewNolist, @NonNull ImageView imageViewTimesup,
      @NonNull LinearLayout linearLayoutDisconnectAntrian, @NonNull LinearLayout linearLayoutNolist,
      @NonNull LinearLayout linearLayoutTimesup, @NonNull ListView list) {
    this.rootView = rootView;
    this.activityViewAllAntrian = activityViewAllAntrian;
    this.imageViewDisconnected = imageViewDisconnected;
    this.imageViewNolist = imageViewNolist;
    this.imageViewTimesup = imageViewTimesup;
    this.linearLayoutDisconnectAntrian = linearLayoutDisconnectAntrian;
    this.linearLayoutNolist = linearLayoutNolist;
    this.linearLayoutTimesup = linearLayoutTimesup;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllAntrianBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllAntrianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for correct LayoutParams but without attaching, because
    // attaching inside inflate would make it return the parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_view_all_antrian, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllAntrianBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // A root of any other type makes this cast throw ClassCastException before any child is
      // checked.
      LinearLayout activityViewAllAntrian = (LinearLayout) rootView;

      id = R.id.image_view_disconnected;
      ImageView imageViewDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDisconnected == null) {
        // Jumps past the return to the throw, with id still naming this view.
        break missingId;
      }

      id = R.id.image_view_nolist;
      ImageView imageViewNolist = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNolist == null) {
        break missingId;
      }

      id = R.id.image_view_timesup;
      ImageView imageViewTimesup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTimesup == null) {
        break missingId;
      }

      id = R.id.linear_layout_disconnect_antrian;
      LinearLayout linearLayoutDisconnectAntrian = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDisconnectAntrian == null) {
        break missingId;
      }

      id = R.id.linear_layout_nolist;
      LinearLayout linearLayoutNolist = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNolist == null) {
        break missingId;
      }

      id = R.id.linear_layout_timesup;
      LinearLayout linearLayoutTimesup = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimesup == null) {
        break missingId;
      }

      // Uses the framework resource, so an absent list is reported under the android package as
      // android:id/list.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityViewAllAntrianBinding((LinearLayout) rootView, activityViewAllAntrian,
          imageViewDisconnected, imageViewNolist, imageViewTimesup, linearLayoutDisconnectAntrian,
          linearLayoutNolist, linearLayoutTimesup, list);
    }
    // Turns the recorded id into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
