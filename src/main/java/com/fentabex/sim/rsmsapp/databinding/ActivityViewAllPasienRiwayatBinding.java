/*
 * Binds the activity_view_all_pasien_riwayat layout, whose root is a SwipeRefreshLayout, to fields
 * for an ImageView, a LinearLayout and a ListView. Both inflate overloads produce the tree and
 * call bind. bind checks the three children in order and throws, naming the first absent one, so a
 * returned binding has every field set. The root is returned by getRoot and also held as
 * activityViewAllPasienRiwayat.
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

public final class ActivityViewAllPasienRiwayatBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds the same view as rootView; bind passes one cast for both.
   */
  @NonNull
  public final SwipeRefreshLayout activityViewAllPasienRiwayat;

  @NonNull
  public final ImageView imageTidakAdaPasien;

  @NonNull
  public final LinearLayout linearLayoutTidakAdaPasien;

  @NonNull
  public final ListView list;

  /**
   * Private, so the non-null guarantee rests on bind's checks before it calls this.
   */
  private ActivityViewAllPasienRiwayatBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout activityViewAllPasienRiwayat,
      @NonNull ImageView imageTidakAdaPasien, @NonNull LinearLayout linearLayoutTidakAdaPasien,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.activityViewAllPasienRiwayat = activityViewAllPasienRiwayat;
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
  public static ActivityViewAllPasienRiwayatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllPasienRiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout parameters without attaching it, so inflate returns
    // the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_view_all_pasien_riwayat, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllPasienRiwayatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout activityViewAllPasienRiwayat = (SwipeRefreshLayout) rootView;

      id = R.id.image_tidak_ada_pasien;
      ImageView imageTidakAdaPasien = ViewBindings.findChildViewById(rootView, id);
      if (imageTidakAdaPasien == null) {
        break missingId;
      }

      id = R.id.linear_layout_tidak_ada_pasien;
      LinearLayout linearLayoutTidakAdaPasien = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTidakAdaPasien == null) {
        break missingId;
      }

      // Framework id, so an absent list is reported as android:id/list.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityViewAllPasienRiwayatBinding((SwipeRefreshLayout) rootView,
          activityViewAllPasienRiwayat, imageTidakAdaPasien, linearLayoutTidakAdaPasien, list);
    }
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
