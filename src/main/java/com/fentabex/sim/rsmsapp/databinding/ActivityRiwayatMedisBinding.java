/*
 * Gives typed access to the views of layout activity_riwayat_medis: a ScrollView root, the text
 * view cek_riwayat_medis and the table table_layout_riwayatmedis. inflate builds the layout and
 * hands it to bind, which casts the root, finds both children and returns the binding or throws
 * for the first id it cannot find.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityRiwayatMedisBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView activityRiwayatMedis;

  @NonNull
  public final TextView cekRiwayatMedis;

  @NonNull
  public final TableLayout tableLayoutRiwayatmedis;

  private ActivityRiwayatMedisBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityRiwayatMedis, @NonNull TextView cekRiwayatMedis,
      @NonNull TableLayout tableLayoutRiwayatmedis) {
    this.rootView = rootView;
    this.activityRiwayatMedis = activityRiwayatMedis;
    this.cekRiwayatMedis = cekRiwayatMedis;
    this.tableLayoutRiwayatmedis = tableLayoutRiwayatmedis;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiwayatMedisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiwayatMedisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the new root and not parent; the optional
    // add follows, and it throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_riwayat_medis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiwayatMedisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a ScrollView throws ClassCastException here, before either child is
      // looked up.
      ScrollView activityRiwayatMedis = (ScrollView) rootView;

      id = R.id.cek_riwayat_medis;
      TextView cekRiwayatMedis = ViewBindings.findChildViewById(rootView, id);
      if (cekRiwayatMedis == null) {
        break missingId;
      }

      id = R.id.table_layout_riwayatmedis;
      TableLayout tableLayoutRiwayatmedis = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutRiwayatmedis == null) {
        break missingId;
      }

      // Only reached once both lookups succeed, so every field of the returned binding is
      // non-null.
      return new ActivityRiwayatMedisBinding((ScrollView) rootView, activityRiwayatMedis,
          cekRiwayatMedis, tableLayoutRiwayatmedis);
    }
    // id holds whichever lookup failed first; a missing cek_riwayat_medis is reported even if the
    // table is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
