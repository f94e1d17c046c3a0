/*
 * Binds the activity_capture_detail_kontrol layout, whose root must be a CoordinatorLayout with
 * one required ImageView under the id fab. inflate builds the tree and passes its root to bind.
 * bind looks up fab and either returns a binding or throws a NullPointerException naming the
 * missing id.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityCaptureDetailKontrolBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView fab;

  private ActivityCaptureDetailKontrolBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView fab) {
    this.rootView = rootView;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureDetailKontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureDetailKontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so root is the layout's own CoordinatorLayout;
    // attaching is done afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_capture_detail_kontrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureDetailKontrolBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the larger bindings, the root is cast only after fab is found, so a missing fab is
    // reported before a wrong root type could raise ClassCastException.
    missingId: {
      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new ActivityCaptureDetailKontrolBinding((CoordinatorLayout) rootView, fab);
    }
    // Reached only when fab was not found; id still holds R.id.fab, whose full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
