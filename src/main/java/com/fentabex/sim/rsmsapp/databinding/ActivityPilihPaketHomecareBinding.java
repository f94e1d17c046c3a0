/*
 * Binds the activity_pilih_paket_homecare layout, whose LinearLayout root holds one required
 * TableLayout. With a single lookup, bind checks it inline instead of using a labelled block.
 * Either the table is found below the root and an instance is built, or a NullPointerException
 * names the missing id.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityPilihPaketHomecareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityPilihPaketHomecare;

  @NonNull
  public final TableLayout tableLayoutTariftempattidur;

  private ActivityPilihPaketHomecareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPilihPaketHomecare,
      @NonNull TableLayout tableLayoutTariftempattidur) {
    this.rootView = rootView;
    this.activityPilihPaketHomecare = activityPilihPaketHomecare;
    this.tableLayoutTariftempattidur = tableLayoutTariftempattidur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPilihPaketHomecareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPilihPaketHomecareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the LinearLayout root itself, which bind then casts. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pilih_paket_homecare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPilihPaketHomecareBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException, before the table
    // lookup runs.
    LinearLayout activityPilihPaketHomecare = (LinearLayout) rootView;

    int id = R.id.table_layout_tariftempattidur;
    TableLayout tableLayoutTariftempattidur = ViewBindings.findChildViewById(rootView, id);
    if (tableLayoutTariftempattidur == null) {
      // getResourceName gives the full package:type/entry name of table_layout_tariftempattidur,
      // so the message points at the exact missing resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityPilihPaketHomecareBinding((LinearLayout) rootView,
        activityPilihPaketHomecare, tableLayoutTariftempattidur);
  }
}
