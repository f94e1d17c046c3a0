/*
 * Binds the activity_fasilitas_tempat_tidur layout, whose root is a SwipeRefreshLayout, to typed
 * fields. inflate inflates the layout and hands the root to bind. bind casts the root, looks up
 * the ImageView, the LinearLayout and the ListView by ID in that order, and builds an instance
 * only when all three are found. The root is stored as both rootView and
 * activityFasilitasTempatTidur. A failed lookup throws a NullPointerException naming the first
 * missing ID.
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

public final class ActivityFasilitasTempatTidurBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout activityFasilitasTempatTidur;

  @NonNull
  public final ImageView imageNotConnectedShowweb;

  @NonNull
  public final LinearLayout linearLayoutDisconnectDaftarKelas;

  @NonNull
  public final ListView listView1;

  /**
   * Private; bind is its only caller, and its arguments follow the field order.
   */
  private ActivityFasilitasTempatTidurBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout activityFasilitasTempatTidur,
      @NonNull ImageView imageNotConnectedShowweb,
      @NonNull LinearLayout linearLayoutDisconnectDaftarKelas, @NonNull ListView listView1) {
    this.rootView = rootView;
    this.activityFasilitasTempatTidur = activityFasilitasTempatTidur;
    this.imageNotConnectedShowweb = imageNotConnectedShowweb;
    this.linearLayoutDisconnectDaftarKelas = linearLayoutDisconnectDaftarKelas;
    this.listView1 = listView1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFasilitasTempatTidurBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFasilitasTempatTidurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than here so that the returned view is the inflated root,
    // not parent.
    View root = inflater.inflate(R.layout.activity_fasilitas_tempat_tidur, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFasilitasTempatTidurBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    SwipeRefreshLayout rootView2 = (SwipeRefreshLayout) rootView;
    // id is set before each lookup, so at a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.image_not_connected_showweb;
      ImageView imageNotConnectedShowweb = ViewBindings.findChildViewById(rootView, id);
      if (imageNotConnectedShowweb == null) {
        break missingId;
      }

      // Example: if the image is found but this LinearLayout is not, id is
      // R.id.linear_layout_disconnect_daftar_kelas when the block is left, and the ListView lookup
      // is skipped.
      id = R.id.linear_layout_disconnect_daftar_kelas;
      LinearLayout linearLayoutDisconnectDaftarKelas = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDisconnectDaftarKelas == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      // rootView2 is passed twice, once for the private root field and once for
      // activityFasilitasTempatTidur.
      return new ActivityFasilitasTempatTidurBinding(rootView2,
          rootView2, imageNotConnectedShowweb, linearLayoutDisconnectDaftarKelas, listView1);
    }
    // Runs only after a break, because the labeled block otherwise ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
