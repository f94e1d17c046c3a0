/*
 * Binds the activity_view_all_klinik layout, whose LinearLayout root holds one ListView under the
 * platform id android.R.id.list. inflate builds the tree and bind checks for the list, then
 * returns a binding or throws if the list is absent. The root is exposed both by getRoot and as
 * activityViewAllKlinik.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityViewAllKlinikBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityViewAllKlinik;

  @NonNull
  public final ListView list;

  private ActivityViewAllKlinikBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityViewAllKlinik, @NonNull ListView list) {
    this.rootView = rootView;
    this.activityViewAllKlinik = activityViewAllKlinik;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllKlinikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllKlinikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching is done below, and only on
    // request, so the inflated root is always what reaches bind.
    View root = inflater.inflate(R.layout.activity_view_all_klinik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllKlinikBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout activityViewAllKlinik = (LinearLayout) rootView;

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityViewAllKlinikBinding((LinearLayout) rootView, activityViewAllKlinik, list);
    }
    // The list is the only child checked, so an exception here always names android:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
