/*
 * Gives typed access to the list_quadruple_row_data layout: a LinearLayout root holding an arrow
 * ImageView and four TextViews, item and subitem1 to subitem3. inflate creates the tree and passes
 * the root to bind. bind looks up all five children by id in a fixed order and returns a binding
 * only when every one is found.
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

public final class ListQuadrupleRowDataBinding implements ViewBinding {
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

  @NonNull
  public final TextView subitem3;

  private ListQuadrupleRowDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRightArrow, @NonNull TextView item, @NonNull TextView subitem1,
      @NonNull TextView subitem2, @NonNull TextView subitem3) {
    this.rootView = rootView;
    this.imageRightArrow = imageRightArrow;
    this.item = item;
    this.subitem1 = subitem1;
    this.subitem2 = subitem2;
    this.subitem3 = subitem3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuadrupleRowDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuadrupleRowDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning parent, so bind always works on the
    // inflated root. The optional addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.list_quadruple_row_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuadrupleRowDataBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the code after this block with id still set to that child. For
    // example, a layout lacking subitem2 and subitem3 yields an error naming subitem2, because it
    // is checked first.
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

      id = R.id.subitem3;
      TextView subitem3 = ViewBindings.findChildViewById(rootView, id);
      if (subitem3 == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind was given a view whose root is of
      // another type.
      return new ListQuadrupleRowDataBinding((LinearLayout) rootView, imageRightArrow, item,
          subitem1, subitem2, subitem3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
