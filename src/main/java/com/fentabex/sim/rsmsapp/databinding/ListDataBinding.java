/*
 * Exposes the arrow ImageView and the item TextView of the list_data layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or bind an
 * existing view. Both paths end in bind, which checks every child by id.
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

public final class ListDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRightArrow;

  @NonNull
  public final TextView item;

  private ListDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageRightArrow,
      @NonNull TextView item) {
    this.rootView = rootView;
    this.imageRightArrow = imageRightArrow;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the new root and not parent. Adding it to parent
    // afterwards gives the same attachment while bind still gets the right view.
    View root = inflater.inflate(R.layout.list_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDataBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out with id unchanged. The code after the block turns that
    // id into its resource name for the NullPointerException message.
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

      return new ListDataBinding((LinearLayout) rootView, imageRightArrow, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
