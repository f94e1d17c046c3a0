/*
 * Gives typed access to the three views of the header layout, whose root is a LinearLayout: two
 * TextViews and a CircleImageView from the hdodenhof library. inflate creates the tree and hands
 * it to bind. bind resolves every child by id before it builds the binding, so a returned instance
 * never has a null view field.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notelpHeader;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView usernameHeader;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView notelpHeader,
      @NonNull CircleImageView profileImage, @NonNull TextView usernameHeader) {
    this.rootView = rootView;
    this.notelpHeader = notelpHeader;
    this.profileImage = profileImage;
    this.usernameHeader = usernameHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added to parent by hand. Inflating it attached would
    // return parent instead of the header root.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: notelp_header, profile_image, username_header. The first null
    // breaks out with id set to that view. For example, a missing profile_image gives an error
    // naming profile_image even if username_header is also absent.
    missingId: {
      id = R.id.notelp_header;
      TextView notelpHeader = ViewBindings.findChildViewById(rootView, id);
      if (notelpHeader == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.username_header;
      TextView usernameHeader = ViewBindings.findChildViewById(rootView, id);
      if (usernameHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new HeaderBinding((LinearLayout) rootView, notelpHeader, profileImage, usernameHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
