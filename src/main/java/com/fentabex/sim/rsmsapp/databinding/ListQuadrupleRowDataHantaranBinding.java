/*
 * Exposes the list_quadruple_row_data_hantaran layout, a LinearLayout root with an arrow ImageView
 * and the TextViews item, subitem1, subitem2 and subitem3. Its fields and lookups mirror
 * ListQuadrupleRowDataBinding, but inflate loads its own layout resource. bind finds every child
 * by id and throws if one is absent.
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

public final class ListQuadrupleRowDataHantaranBinding implements ViewBinding {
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

  private ListQuadrupleRowDataHantaranBinding(@NonNull LinearLayout rootView,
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
  public static ListQuadrupleRowDataHantaranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuadrupleRowDataHantaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The hantaran layout is inflated detached so the returned view is its own root, not parent.
    // With attachToParent true the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.list_quadruple_row_data_hantaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuadrupleRowDataHantaranBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child, and id then holds that child's id. For example, it
    // is image_right_arrow if the arrow is absent, even when every TextView exists.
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

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ListQuadrupleRowDataHantaranBinding((LinearLayout) rootView, imageRightArrow, item,
          subitem1, subitem2, subitem3);
    }
    // getResourceName converts the stored id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
