/*
 * Binds the activity_view_all_pasien_pendaftaran_homecare layout, whose root is a
 * SwipeRefreshLayout, to typed fields for a Button, an ImageView, a LinearLayout and a ListView.
 * Both inflate overloads build the tree and pass it to bind. bind searches for the four children
 * in order and throws on the first absent one. The field names match those of the non-homecare
 * pendaftaran binding, so code written against one reads the same against the other.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityViewAllPasienPendaftaranHomecareBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Despite its name, holds this layout's root, the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout activityViewAllPasien;

  @NonNull
  public final Button buttonTambahAnggotaKeluarga;

  @NonNull
  public final ImageView imageTidakAdaPasien;

  @NonNull
  public final LinearLayout linearLayoutTidakAdaPasien;

  @NonNull
  public final ListView list;

  /**
   * Called only by bind, once every child has been found.
   */
  private ActivityViewAllPasienPendaftaranHomecareBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout activityViewAllPasien,
      @NonNull Button buttonTambahAnggotaKeluarga, @NonNull ImageView imageTidakAdaPasien,
      @NonNull LinearLayout linearLayoutTidakAdaPasien, @NonNull ListView list) {
    this.rootView = rootView;
    this.activityViewAllPasien = activityViewAllPasien;
    this.buttonTambahAnggotaKeluarga = buttonTambahAnggotaKeluarga;
    this.imageTidakAdaPasien = imageTidakAdaPasien;
    this.linearLayoutTidakAdaPasien = linearLayoutTidakAdaPasien;
    this.list = list;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllPasienPendaftaranHomecareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllPasienPendaftaranHomecareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to resolve layout parameters. With attachToRoot false the
    // call returns the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_view_all_pasien_pendaftaran_homecare, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllPasienPendaftaranHomecareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a SwipeRefreshLayout.
      SwipeRefreshLayout activityViewAllPasien = (SwipeRefreshLayout) rootView;

      id = R.id.button_tambah_anggota_keluarga;
      Button buttonTambahAnggotaKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (buttonTambahAnggotaKeluarga == null) {
        // Exits to the throw with id left on the button, skipping the remaining lookups.
        break missingId;
      }

      id = R.id.image_tidak_ada_pasien;
      ImageView imageTidakAdaPasien = ViewBindings.findChildViewById(rootView, id);
      if (imageTidakAdaPasien == null) {
        break missingId;
      }

      id = R.id.linear_layout_tidak_ada_pasien;
      LinearLayout linearLayoutTidakAdaPasien = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTidakAdaPasien == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityViewAllPasienPendaftaranHomecareBinding((SwipeRefreshLayout) rootView,
          activityViewAllPasien, buttonTambahAnggotaKeluarga, imageTidakAdaPasien,
          linearLayoutTidakAdaPasien, list);
    }
    // The message names one view only: the first absent one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
