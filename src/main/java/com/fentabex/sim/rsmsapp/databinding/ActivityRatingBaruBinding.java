/*
 * Binds the activity_rating_baru layout, which exposes only its RelativeLayout root. With no child
 * ids to find, bind does just a null check and a cast.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityRatingBaruBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout activityRatingBaru;

  private ActivityRatingBaruBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRatingBaru) {
    this.rootView = rootView;
    this.activityRatingBaru = activityRatingBaru;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingBaruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBaruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the RelativeLayout root rather than the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rating_baru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingBaruBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard here. Casting null would succeed, so without it a null
    // root would produce a binding whose fields are null; instead it throws NullPointerException
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other view type throws ClassCastException here.
    RelativeLayout activityRatingBaru = (RelativeLayout) rootView;

    return new ActivityRatingBaruBinding((RelativeLayout) rootView, activityRatingBaru);
  }
}
