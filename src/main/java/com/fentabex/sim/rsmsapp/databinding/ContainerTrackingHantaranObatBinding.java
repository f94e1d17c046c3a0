/*
 * Binds the container_tracking_hantaran_obat layout, a CardView holding two TextViews, to typed
 * fields. Both inflate overloads build the view tree and pass its root to bind, which finds each
 * child by id and returns a new instance. bind also works on a tree that was inflated elsewhere.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ContainerTrackingHantaranObatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDateTracking;

  @NonNull
  public final TextView tvDescTracking;

  private ContainerTrackingHantaranObatBinding(@NonNull CardView rootView,
      @NonNull TextView tvDateTracking, @NonNull TextView tvDescTracking) {
    this.rootView = rootView;
    this.tvDateTracking = tvDateTracking;
    this.tvDescTracking = tvDescTracking;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerTrackingHantaranObatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerTrackingHantaranObatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the new root rather than the
    // parent, and bind needs that root. The parent still supplies layout params. If attachToParent
    // is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.container_tracking_hantaran_obat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerTrackingHantaranObatBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing.
    // The exception below therefore names the first absent view in lookup order, e.g.
    // tv_date_tracking when both are absent.
    missingId: {
      id = R.id.tv_date_tracking;
      TextView tvDateTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTracking == null) {
        break missingId;
      }

      id = R.id.tv_desc_tracking;
      TextView tvDescTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTracking == null) {
        break missingId;
      }

      return new ContainerTrackingHantaranObatBinding((CardView) rootView, tvDateTracking,
          tvDescTracking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
