/*
 * Binds the activity_view_all_pasien_pendaftaran layout, whose root is a SwipeRefreshLayout, to
 * typed fields for a Button, an ImageView, a LinearLayout and a ListView. The inflate overloads
 * build the tree and end in bind. bind finds the four children in a fixed order and throws on the
 * first absent one, so a binding always holds all of them. The root is reachable through getRoot
 * and as activityViewAllPasien.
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

public final class ActivityViewAllPasienPendaftaranBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The same object as rootView, taken from the same cast in bind.
   */
  @NonNull
  public final SwipeRefreshLayout activityViewAllPasien;

  @NonNull
  public final Button buttonTambahAnggotaKeluarga;

  @NonNull
  public final ImageView imageTidakAdaPasien;

  @NonNull
  public final LinearLayout linearLayoutTidakAdaPasien;

  /**
   * Bound to the framework id android.R.id.list rather than an app-defined id.
   */
  @NonNull
  public final ListView list;

  /**
   * Reached only from bind, after each child lookup has returned a view.
   */
  private ActivityViewAllPasienPendaftaranBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static ActivityViewAllPasienPendaftaranBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attachment, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllPasienPendaftaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_* attributes become LayoutParams. attachToRoot
    // false keeps the return value the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_view_all_pasien_pendaftaran, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllPasienPendaftaranBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout activityViewAllPasien = (SwipeRefreshLayout) rootView;

      id = R.id.button_tambah_anggota_keluarga;
      Button buttonTambahAnggotaKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (buttonTambahAnggotaKeluarga == null) {
        // The button is checked first, so its absence is reported even when other views are also
        // absent.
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

      return new ActivityViewAllPasienPendaftaranBinding((SwipeRefreshLayout) rootView,
          activityViewAllPasien, buttonTambahAnggotaKeluarga, imageTidakAdaPasien,
          linearLayoutTidakAdaPasien, list);
    }
    // Converts the recorded id into its package:type/entry name so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
