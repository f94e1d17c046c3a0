/*
 * Binds the activity_capture_detail_surat_kontrol layout in the same way as the detail kontrol
 * binding: a CoordinatorLayout root with one required ImageView found by the same id, fab. inflate
 * builds the tree and hands its root to bind. bind returns a binding when fab exists and otherwise
 * throws a NullPointerException naming the id.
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

public final class ActivityCaptureDetailSuratKontrolBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView fab;

  private ActivityCaptureDetailSuratKontrolBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityCaptureDetailSuratKontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureDetailSuratKontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable layout params, while false keeps it unattached; the
    // addView below attaches it and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_capture_detail_surat_kontrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureDetailSuratKontrolBinding bind(@NonNull View rootView) {
    int id;
    // fab is the only lookup, and the CoordinatorLayout cast happens only after it succeeds, so a
    // missing fab is reported even if the root has the wrong type.
    missingId: {
      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new ActivityCaptureDetailSuratKontrolBinding((CoordinatorLayout) rootView, fab);
    }
    // Only a missing fab leads here, so the message always names the fab id in its full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
