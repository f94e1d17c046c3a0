/*
 * Holds the views of the activity_capture_konfirmasi_pembayaran_homecare layout: the
 * CoordinatorLayout root and one required ImageView named fab. inflate builds the tree and calls
 * bind, while bind alone can wrap a tree inflated elsewhere. bind checks fab first and only then
 * calls the private constructor, so every instance has both final references set.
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

public final class ActivityCaptureKonfirmasiPembayaranHomecareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView fab;

  /**
   * Being private, this constructor is reachable only through bind, whose null check is the only
   * guard on fab.
   */
  private ActivityCaptureKonfirmasiPembayaranHomecareBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityCaptureKonfirmasiPembayaranHomecareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureKonfirmasiPembayaranHomecareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, which bind needs. Attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_capture_konfirmasi_pembayaran_homecare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureKonfirmasiPembayaranHomecareBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new ActivityCaptureKonfirmasiPembayaranHomecareBinding((CoordinatorLayout) rootView,
          fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
