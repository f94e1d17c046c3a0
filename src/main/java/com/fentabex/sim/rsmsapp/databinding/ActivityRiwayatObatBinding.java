/*
 * Gives typed access to the views of layout activity_riwayat_obat: a ScrollView root, the text
 * view cek_riwayat_obat and the table table_layout_riwayatobat. inflate creates the tree and
 * passes it to bind, which checks the root type and both child ids in order, then returns a
 * binding whose fields are all non-null or throws.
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

public final class ActivityRiwayatObatBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView activityRiwayatObat;

  @NonNull
  public final TextView cekRiwayatObat;

  @NonNull
  public final TableLayout tableLayoutRiwayatobat;

  private ActivityRiwayatObatBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityRiwayatObat, @NonNull TextView cekRiwayatObat,
      @NonNull TableLayout tableLayoutRiwayatobat) {
    this.rootView = rootView;
    this.activityRiwayatObat = activityRiwayatObat;
    this.cekRiwayatObat = cekRiwayatObat;
    this.tableLayoutRiwayatobat = tableLayoutRiwayatobat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiwayatObatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiwayatObatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the new view itself; parent, if given, only
    // shapes its layout params until the explicit add below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_riwayat_obat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiwayatObatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a non-ScrollView root fails with ClassCastException regardless of
      // which children exist.
      ScrollView activityRiwayatObat = (ScrollView) rootView;

      id = R.id.cek_riwayat_obat;
      TextView cekRiwayatObat = ViewBindings.findChildViewById(rootView, id);
      if (cekRiwayatObat == null) {
        break missingId;
      }

      id = R.id.table_layout_riwayatobat;
      TableLayout tableLayoutRiwayatobat = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutRiwayatobat == null) {
        break missingId;
      }

      // Built only after both child lookups return non-null.
      return new ActivityRiwayatObatBinding((ScrollView) rootView, activityRiwayatObat,
          cekRiwayatObat, tableLayoutRiwayatobat);
    }
    // Example: with table_layout_riwayatobat absent but cek_riwayat_obat present, the first check
    // passes, id is then R.id.table_layout_riwayatobat and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
