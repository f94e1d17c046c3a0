/*
 * Binds the activity_klinik_dokter layout, whose root is a SwipeRefreshLayout, to three required
 * child views. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each child by id and stops at the first one absent with a NullPointerException naming it.
 * Otherwise it builds the binding through the private constructor.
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

public final class ActivityKlinikDokterBinding implements ViewBinding {
  /**
   * Same object as activityKlinikDokter, returned by getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout activityKlinikDokter;

  @NonNull
  public final ImageView imageNotConnectedShowweb;

  @NonNull
  public final LinearLayout linearLayoutDisconnect;

  @NonNull
  public final ListView list;

  private ActivityKlinikDokterBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout activityKlinikDokter,
      @NonNull ImageView imageNotConnectedShowweb,
      @NonNull LinearLayout linearLayoutDisconnect, @NonNull ListView list) {
    this.rootView = rootView;
    this.activityKlinikDokter = activityKlinikDokter;
    this.imageNotConnectedShowweb = imageNotConnectedShowweb;
    this.linearLayoutDisconnect = linearLayoutDisconnect;
    this.list = list;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKlinikDokterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlinikDokterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the layout's own root come back rather than parent; attaching happens below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_klinik_dokter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKlinikDokterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Throws ClassCastException unless the given root is a SwipeRefreshLayout.
      SwipeRefreshLayout activityKlinikDokter = (SwipeRefreshLayout) rootView;

      id = R.id.image_not_connected_showweb;
      ImageView imageNotConnectedShowweb = ViewBindings.findChildViewById(rootView, id);
      if (imageNotConnectedShowweb == null) {
        break missingId;
      }

      id = R.id.linear_layout_disconnect;
      LinearLayout linearLayoutDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDisconnect == null) {
        break missingId;
      }

      // This is the platform's android.R.id.list, not an app id, so the ListView in the layout
      // must carry that framework id. If it is absent, getResourceName reports it as
      // android:id/list.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityKlinikDokterBinding((SwipeRefreshLayout) rootView, activityKlinikDokter,
          imageNotConnectedShowweb, linearLayoutDisconnect, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
