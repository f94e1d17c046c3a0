/*
 * Binds the activity_view_all_pasien layout, whose root is a SwipeRefreshLayout, to fields for an
 * ImageView, a LinearLayout and a ListView. Both inflate overloads build the tree and hand it to
 * bind. bind fetches the three children in order and throws, naming the first one not found, so a
 * returned binding has no null field. getRoot and activityViewAllPasien both return the root.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityViewAllPasienBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Identical to rootView; bind casts the root once and passes the result for both.
   */
  @NonNull
  public final SwipeRefreshLayout activityViewAllPasien;

  @NonNull
  public final ImageView imageTidakAdaPasien;

  @NonNull
  public final LinearLayout linearLayoutTidakAdaPasien;

  @NonNull
  public final ListView list;

  private ActivityViewAllPasienBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout activityViewAllPasien, @NonNull ImageView imageTidakAdaPasien,
      @NonNull LinearLayout linearLayoutTidakAdaPasien, @NonNull ListView list) {
    this.rootView = rootView;
    this.activityViewAllPasien = activityViewAllPasien;
    this.imageTidakAdaPasien = imageTidakAdaPasien;
    this.linearLayoutTidakAdaPasien = linearLayoutTidakAdaPasien;
    this.list = list;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllPasienBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllPasienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout parameters only. Passing false keeps inflate returning
    // the new root, and attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_view_all_pasien, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllPasienBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The layout's root must be a SwipeRefreshLayout, or this cast throws ClassCastException.
      SwipeRefreshLayout activityViewAllPasien = (SwipeRefreshLayout) rootView;

      id = R.id.image_tidak_ada_pasien;
      ImageView imageTidakAdaPasien = ViewBindings.findChildViewById(rootView, id);
      if (imageTidakAdaPasien == null) {
        break missingId;
      }

      id = R.id.linear_layout_tidak_ada_pasien;
      LinearLayout linearLayoutTidakAdaPasien = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTidakAdaPasien == null) {
        // Stops the lookups; id keeps this view's id for the message below.
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityViewAllPasienBinding((SwipeRefreshLayout) rootView,
          activityViewAllPasien, imageTidakAdaPasien, linearLayoutTidakAdaPasien, list);
    }
    // Reports only the first absent view, for example a name ending in id/image_tidak_ada_pasien
    // even if the list is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
