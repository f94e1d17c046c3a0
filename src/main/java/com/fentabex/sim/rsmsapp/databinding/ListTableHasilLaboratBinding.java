/*
 * Wraps the lab-result layout R.layout.list_table_hasil_laborat in a typed holder that exposes its
 * TableLayout and six TextViews as final fields. Both inflate overloads build the tree and pass it
 * to bind, and bind can also be called directly on an existing tree. bind checks the seven
 * children one at a time in a fixed order, starting with the table and ending with
 * text_view_tanggal. It stops at the first child that is absent, so a returned instance never
 * holds a null field. The root is kept privately and is exposed only through getRoot.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ListTableHasilLaboratBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TableLayout tableLayoutHasilLaborat;

  @NonNull
  public final TextView textViewFlag;

  @NonNull
  public final TextView textViewHasil;

  @NonNull
  public final TextView textViewNilainormal;

  @NonNull
  public final TextView textViewPemeriksaan;

  @NonNull
  public final TextView textViewSatuan;

  @NonNull
  public final TextView textViewTanggal;

  /**
   * Private, so the only way in is bind, which passes views it has already confirmed exist.
   */
  private ListTableHasilLaboratBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableLayout tableLayoutHasilLaborat, @NonNull TextView textViewFlag,
      @NonNull TextView textViewHasil, @NonNull TextView textViewNilainormal,
      @NonNull TextView textViewPemeriksaan, @NonNull TextView textViewSatuan,
      @NonNull TextView textViewTanggal) {
    this.rootView = rootView;
    this.tableLayoutHasilLaborat = tableLayoutHasilLaborat;
    this.textViewFlag = textViewFlag;
    this.textViewHasil = textViewHasil;
    this.textViewNilainormal = textViewNilainormal;
    this.textViewPemeriksaan = textViewPemeriksaan;
    this.textViewSatuan = textViewSatuan;
    this.textViewTanggal = textViewTanggal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTableHasilLaboratBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTableHasilLaboratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching manually lets the inflater use the parent's layout params
    // without adding the view twice. attachToParent true requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.list_table_hasil_laborat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTableHasilLaboratBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookup order decides which missing ID gets reported. If both the table and
      // text_view_flag are absent, only the table's ID appears in the message.
      id = R.id.table_layout_hasil_laborat;
      TableLayout tableLayoutHasilLaborat = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutHasilLaborat == null) {
        break missingId;
      }

      id = R.id.text_view_flag;
      TextView textViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlag == null) {
        break missingId;
      }

      id = R.id.text_view_hasil;
      TextView textViewHasil = ViewBindings.findChildViewById(rootView, id);
      if (textViewHasil == null) {
        break missingId;
      }

      id = R.id.text_view_nilainormal;
      TextView textViewNilainormal = ViewBindings.findChildViewById(rootView, id);
      if (textViewNilainormal == null) {
        break missingId;
      }

      id = R.id.text_view_pemeriksaan;
      TextView textViewPemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (textViewPemeriksaan == null) {
        break missingId;
      }

      id = R.id.text_view_satuan;
      TextView textViewSatuan = ViewBindings.findChildViewById(rootView, id);
      if (textViewSatuan == null) {
        break missingId;
      }

      id = R.id.text_view_tanggal;
      TextView textViewTanggal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTanggal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A tree rooted in another type
      // passes every lookup but throws ClassCastException here.
      return new ListTableHasilLaboratBinding((ConstraintLayout) rootView, tableLayoutHasilLaborat,
          textViewFlag, textViewHasil, textViewNilainormal, textViewPemeriksaan, textViewSatuan,
          textViewTanggal);
    }
    // Yields the full "package:id/entry" name, e.g. "com.fentabex.sim.rsmsapp:id/text_view_flag",
    // so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
