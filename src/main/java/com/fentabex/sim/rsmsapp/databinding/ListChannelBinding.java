/*
 * Wraps the list_channel layout, rooted at a CardView, in typed references to its icon, two
 * TextViews and an inner LinearLayout. inflate builds the view tree and bind locates each child by
 * id. bind returns a binding only when every required view is found and otherwise throws
 * NullPointerException with that view's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ListChannelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, since bind takes it from the root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final CardView cardViewMetodePembayaran;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView item;

  @NonNull
  public final LinearLayout linearLayoutItem;

  @NonNull
  public final TextView subitem;

  private ListChannelBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewMetodePembayaran, @NonNull ImageView icon, @NonNull TextView item,
      @NonNull LinearLayout linearLayoutItem, @NonNull TextView subitem) {
    this.rootView = rootView;
    this.cardViewMetodePembayaran = cardViewMetodePembayaran;
    this.icon = icon;
    this.item = item;
    this.linearLayoutItem = linearLayoutItem;
    this.subitem = subitem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching afterwards keeps the inflated root as the value bind receives.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.list_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here because the root itself serves as this card. The cast throws
      // ClassCastException before any child search if the root is not a CardView.
      CardView cardViewMetodePembayaran = (CardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.linear_layout_item;
      LinearLayout linearLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutItem == null) {
        break missingId;
      }

      id = R.id.subitem;
      TextView subitem = ViewBindings.findChildViewById(rootView, id);
      if (subitem == null) {
        break missingId;
      }

      return new ListChannelBinding((CardView) rootView, cardViewMetodePembayaran, icon, item,
          linearLayoutItem, subitem);
    }
    // Reached only through a break. id holds the lookup that returned null, so the message names
    // the first missing child in the order icon, item, linear_layout_item, subitem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
