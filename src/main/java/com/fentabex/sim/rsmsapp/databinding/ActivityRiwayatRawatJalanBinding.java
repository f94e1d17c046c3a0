/*
 * Gives typed access to layout activity_riwayat_rawat_jalan, a RelativeLayout root with a single
 * required list view, list_view_riwayat_rawat_jalan. inflate creates the tree and passes it to
 * bind, which finds the list and returns the binding or throws NullPointerException naming the
 * missing id.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityRiwayatRawatJalanBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field duplicates the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listViewRiwayatRawatJalan;

  private ActivityRiwayatRawatJalanBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listViewRiwayatRawatJalan) {
    this.rootView = rootView;
    this.listViewRiwayatRawatJalan = listViewRiwayatRawatJalan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiwayatRawatJalanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiwayatRawatJalanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the new view, not parent, reaches bind; the add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_riwayat_rawat_jalan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiwayatRawatJalanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      // No cast precedes this lookup, so a missing list throws NullPointerException even when the
      // root is of the wrong type.
      id = R.id.list_view_riwayat_rawat_jalan;
      ListView listViewRiwayatRawatJalan = ViewBindings.findChildViewById(rootView, id);
      if (listViewRiwayatRawatJalan == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only here, after the lookup succeeded, so a wrong root type
      // throws ClassCastException at this point.
      return new ActivityRiwayatRawatJalanBinding((RelativeLayout) rootView,
          listViewRiwayatRawatJalan);
    }
    // id can only be R.id.list_view_riwayat_rawat_jalan here, since that is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
