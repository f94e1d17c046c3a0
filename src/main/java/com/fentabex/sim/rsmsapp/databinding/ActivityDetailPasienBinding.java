/*
 * Binds the activity_detail_pasien layout to typed fields. Either inflate builds the view tree and
 * hands it to bind, or a caller passes an already built tree straight to bind. bind finds every
 * required child by id and stops at the first one that is absent. Otherwise it builds the only
 * instance through the private constructor, so each public field is non-null once an instance
 * exists. The root serves both as getRoot() and as activityDetailPasien, and the three tab views
 * are found under platform ids rather than the app's own.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityDetailPasienBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Data;

  @NonNull
  public final LinearLayout Riwayat;

  @NonNull
  public final LinearLayout activityDetailPasien;

  @NonNull
  public final FrameLayout realtabcontent;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final FragmentTabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  /**
   * Only bind calls this, and it passes the same object as rootView and as activityDetailPasien.
   */
  private ActivityDetailPasienBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Data,
      @NonNull LinearLayout Riwayat, @NonNull LinearLayout activityDetailPasien,
      @NonNull FrameLayout realtabcontent, @NonNull FrameLayout tabcontent,
      @NonNull FragmentTabHost tabhost, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.Data = Data;
    this.Riwayat = Riwayat;
    this.activityDetailPasien = activityDetailPasien;
    this.realtabcontent = realtabcontent;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPasienBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPasienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only to supply layout params, and attachToRoot stays false so
    // the new root itself comes back. It is attached by hand only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_pasien, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPasienBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.Data;
      // A view that has this id but is of another class fails at this assignment with
      // ClassCastException, not with the missing-view message.
      LinearLayout Data = ViewBindings.findChildViewById(rootView, id);
      if (Data == null) {
        break missingId;
      }

      id = R.id.Riwayat;
      LinearLayout Riwayat = ViewBindings.findChildViewById(rootView, id);
      if (Riwayat == null) {
        break missingId;
      }

      // The root is cast only after Data and Riwayat are found. So a missing Data is reported
      // before a root that is not a LinearLayout can fail with ClassCastException.
      LinearLayout activityDetailPasien = (LinearLayout) rootView;

      id = R.id.realtabcontent;
      FrameLayout realtabcontent = ViewBindings.findChildViewById(rootView, id);
      if (realtabcontent == null) {
        break missingId;
      }

      // From here on the ids come from android.R, so a missing one is named under the android
      // package; a missing tabs view reports "android:id/tabs".
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      FragmentTabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityDetailPasienBinding((LinearLayout) rootView, Data, Riwayat,
          activityDetailPasien, realtabcontent, tabcontent, tabhost, tabs);
    }
    // For example, a missing Riwayat gives "Missing required view with ID:
    // com.fentabex.sim.rsmsapp:id/Riwayat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
