/*
 * Holds the views of the list_jadwal_klinik layout: a CardView root, two TextViews and an
 * ImageView. bind is reached from both inflate overloads or called on an existing tree. It checks
 * each required child by id and constructs the binding only when all three are found.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ListJadwalKlinikBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, because bind takes it from the root by a cast.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView haripelayanan;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView statuspelayanan;

  private ListJadwalKlinikBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView haripelayanan, @NonNull ImageView imageCheck,
      @NonNull TextView statuspelayanan) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.haripelayanan = haripelayanan;
    this.imageCheck = imageCheck;
    this.statuspelayanan = statuspelayanan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListJadwalKlinikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListJadwalKlinikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root rather than parent.
    // parent is still given so the root gets matching layout params.
    View root = inflater.inflate(R.layout.list_jadwal_klinik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListJadwalKlinikBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a CardView fails here with ClassCastException, before any child lookup
      // runs.
      CardView cardView = (CardView) rootView;

      id = R.id.haripelayanan;
      TextView haripelayanan = ViewBindings.findChildViewById(rootView, id);
      if (haripelayanan == null) {
        break missingId;
      }

      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.statuspelayanan;
      TextView statuspelayanan = ViewBindings.findChildViewById(rootView, id);
      if (statuspelayanan == null) {
        break missingId;
      }

      return new ListJadwalKlinikBinding((CardView) rootView, cardView, haripelayanan, imageCheck,
          statuspelayanan);
    }
    // Only reached by a break. id names the first absent child in the order haripelayanan,
    // image_check, statuspelayanan, and getResourceName turns it into the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
