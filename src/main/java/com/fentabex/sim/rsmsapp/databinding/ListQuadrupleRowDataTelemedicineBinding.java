/*
 * Wraps the list row layout R.layout.list_quadruple_row_data_telemedicine in a typed holder, so
 * callers reach its ImageView and four TextViews through final fields instead of repeated ID
 * lookups. An instance comes from inflate, which builds the view tree and hands it to bind, or
 * from bind on a tree the caller already has. bind looks up each required child in a fixed order
 * and throws on the first one it cannot find. Every field of a returned instance is therefore
 * non-null.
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

public final class ListQuadrupleRowDataTelemedicineBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ListQuadrupleRowDataTelemedicineBinding(@NonNull LinearLayout rootView,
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
  public static ListQuadrupleRowDataTelemedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuadrupleRowDataTelemedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the
    // attach is done by hand below. A call with attachToParent true and a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.list_quadruple_row_data_telemedicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuadrupleRowDataTelemedicineBinding bind(@NonNull View rootView) {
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

      id = R.id.subitem3;
      TextView subitem3 = ViewBindings.findChildViewById(rootView, id);
      if (subitem3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Binding a tree with any other
      // root type throws ClassCastException.
      return new ListQuadrupleRowDataTelemedicineBinding((LinearLayout) rootView, imageRightArrow,
          item, subitem1, subitem2, subitem3);
    }
    // id still holds the ID that failed. For example, if image_right_arrow is found but item is
    // not, id is R.id.item and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
