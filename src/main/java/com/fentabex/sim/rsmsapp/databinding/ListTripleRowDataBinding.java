/*
 * Wraps the three-text list row R.layout.list_triple_row_data, with its trailing ImageView, in a
 * typed holder of final view fields. inflate builds the tree and delegates to bind. bind finds the
 * four children in a fixed order and throws, naming the first missing one, so a returned instance
 * has no null field.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ListTripleRowDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRightArrow;

  @NonNull
  public final TextView item;

  @NonNull
  public final TextView subitem1;

  @NonNull
  public final TextView subitem2;

  /**
   * Private, so callers must go through bind, which null-checks every view before calling this.
   */
  private ListTripleRowDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRightArrow, @NonNull TextView item, @NonNull TextView subitem1,
      @NonNull TextView subitem2) {
    this.rootView = rootView;
    this.imageRightArrow = imageRightArrow;
    this.item = item;
    this.subitem1 = subitem1;
    this.subitem2 = subitem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTripleRowDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTripleRowDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the attach happens below. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_triple_row_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTripleRowDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.image_right_arrow;
      ImageView imageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageRightArrow == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.subitem1;
      TextView subitem1 = ViewBindings.findChildViewById(rootView, id);
      if (subitem1 == null) {
        break missingId;
      }

      id = R.id.subitem2;
      TextView subitem2 = ViewBindings.findChildViewById(rootView, id);
      if (subitem2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast throws ClassCastException for any other root
      // type, even if all four children were found.
      return new ListTripleRowDataBinding((LinearLayout) rootView, imageRightArrow, item, subitem1,
          subitem2);
    }
    // id holds the last ID tried. If subitem1 is missing, the lookups of image_right_arrow and
    // item have passed and the message names subitem1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
