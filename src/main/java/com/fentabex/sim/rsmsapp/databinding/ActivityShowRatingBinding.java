/*
 * Wraps the activity_show_rating layout in an object that holds its root LinearLayout and the
 * image_close ImageView, so callers reach those views without repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind, or a caller hands an existing tree straight
 * to bind. bind checks that the close image exists and throws if it does not.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityShowRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root once and assigns it to both
   * fields.
   */
  @NonNull
  public final LinearLayout activityWebView;

  @NonNull
  public final ImageView imageClose;

  /**
   * bind is the only caller, and it calls this only after every required view has been found.
   */
  private ActivityShowRatingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityWebView, @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.activityWebView = activityWebView;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root while false defers
    // attaching; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_show_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowRatingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; the code after
    // the block turns it into a resource name for the exception message.
    missingId: {
      LinearLayout activityWebView = (LinearLayout) rootView;

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      return new ActivityShowRatingBinding((LinearLayout) rootView, activityWebView, imageClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
