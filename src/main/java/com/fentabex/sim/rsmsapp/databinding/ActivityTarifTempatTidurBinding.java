/*
 * Binds the activity_tarif_tempat_tidur layout, keeping its root LinearLayout, a TableLayout and a
 * TextView in final fields. bind resolves the two children in order and builds the instance only
 * when both exist; otherwise it reports the first missing id. Both inflate overloads end in bind,
 * so every instance reflects a complete view tree.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityTarifTempatTidurBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the same cast root to both.
   */
  @NonNull
  public final LinearLayout activityTarifTempatTidur;

  @NonNull
  public final TableLayout tableLayoutTariftempattidur;

  @NonNull
  public final TextView textViewInfoUpdateTarif;

  private ActivityTarifTempatTidurBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityTarifTempatTidur,
      @NonNull TableLayout tableLayoutTariftempattidur, @NonNull TextView textViewInfoUpdateTarif) {
    this.rootView = rootView;
    this.activityTarifTempatTidur = activityTarifTempatTidur;
    this.tableLayoutTariftempattidur = tableLayoutTariftempattidur;
    this.textViewInfoUpdateTarif = textViewInfoUpdateTarif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTarifTempatTidurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTarifTempatTidurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; the explicit addView
    // does that and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tarif_tempat_tidur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTarifTempatTidurBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout activityTarifTempatTidur = (LinearLayout) rootView;

      // Checked first, so if both this table and the TextView are missing, the exception names
      // table_layout_tariftempattidur.
      id = R.id.table_layout_tariftempattidur;
      TableLayout tableLayoutTariftempattidur = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutTariftempattidur == null) {
        break missingId;
      }

      id = R.id.text_view_info_update_tarif;
      TextView textViewInfoUpdateTarif = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoUpdateTarif == null) {
        break missingId;
      }

      return new ActivityTarifTempatTidurBinding((LinearLayout) rootView,
          activityTarifTempatTidur, tableLayoutTariftempattidur, textViewInfoUpdateTarif);
    }
    // Reached only via a break; id then holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
