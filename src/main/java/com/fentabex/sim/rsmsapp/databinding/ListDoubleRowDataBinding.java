/*
 * Maps the list_double_row_data layout, a LinearLayout root with an arrow ImageView and two
 * TextViews, to final fields. inflate builds the tree and defers to bind, which resolves
 * image_right_arrow, item and subitem in that order. It either returns a complete binding or
 * throws NullPointerException naming the first missing id.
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

public final class ListDoubleRowDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRightArrow;

  @NonNull
  public final TextView item;

  @NonNull
  public final TextView subitem;

  private ListDoubleRowDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRightArrow, @NonNull TextView item, @NonNull TextView subitem) {
    this.rootView = rootView;
    this.imageRightArrow = imageRightArrow;
    this.item = item;
    this.subitem = subitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDoubleRowDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDoubleRowDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the list_double_row_data root. Attaching
    // happens afterwards only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_double_row_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDoubleRowDataBinding bind(@NonNull View rootView) {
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

      // The subitem lookup is reached only after the arrow and item were found, so breaking here
      // reports subitem.
      id = R.id.subitem;
      TextView subitem = ViewBindings.findChildViewById(rootView, id);
      if (subitem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view passed in is not a LinearLayout.
      return new ListDoubleRowDataBinding((LinearLayout) rootView, imageRightArrow, item, subitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
