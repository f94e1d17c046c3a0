/*
 * Binds the pop_up_verifikasi_pendaftaran_penunjang layout: its LinearLayout root plus nine
 * descendants, one TableLayout and eight TextViews, each kept in a final field. The inflate
 * overloads produce the tree and pass it to bind. bind finds every descendant by id in field order
 * and builds the binding only when none is absent; otherwise it throws for the first gap.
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

public final class PopUpVerifikasiPendaftaranPenunjangBinding implements ViewBinding {
  /**
   * Held twice: getRoot returns this field, and customDialogLayoutDesignUserInput is the same
   * LinearLayout, since bind casts the root once and supplies it for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final TextView konfirmasi;

  @NonNull
  public final TableLayout tableLayoutDatapasien;

  @NonNull
  public final TextView textViewJudulPopup;

  @NonNull
  public final TextView textViewKonfirmasiNamapasien;

  @NonNull
  public final TextView textViewKonfirmasiPendaftaranKontrol;

  @NonNull
  public final TextView textViewKonfirmasiPenjamin;

  @NonNull
  public final TextView textViewKonfirmasiTempatpemeriksaan;

  @NonNull
  public final TextView textViewKonfirmasiTglperiksa;

  @NonNull
  public final TextView textViewKonfirmasiUnit;

  /**
   * Only bind calls this, after checking each view, so no argument is null by the time it runs.
   */
  private PopUpVerifikasiPendaftaranPenunjangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull TextView konfirmasi,
      @NonNull TableLayout tableLayoutDatapasien, @NonNull TextView textViewJudulPopup,
      @NonNull TextView textViewKonfirmasiNamapasien,
      @NonNull TextView textViewKonfirmasiPendaftaranKontrol,
      @NonNull TextView textViewKonfirmasiPenjamin,
      @NonNull TextView textViewKonfirmasiTempatpemeriksaan,
      @NonNull TextView textViewKonfirmasiTglperiksa, @NonNull TextView textViewKonfirmasiUnit) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.konfirmasi = konfirmasi;
    this.tableLayoutDatapasien = tableLayoutDatapasien;
    this.textViewJudulPopup = textViewJudulPopup;
    this.textViewKonfirmasiNamapasien = textViewKonfirmasiNamapasien;
    this.textViewKonfirmasiPendaftaranKontrol = textViewKonfirmasiPendaftaranKontrol;
    this.textViewKonfirmasiPenjamin = textViewKonfirmasiPenjamin;
    this.textViewKonfirmasiTempatpemeriksaan = textViewKonfirmasiTempatpemeriksaan;
    this.textViewKonfirmasiTglperiksa = textViewKonfirmasiTglperiksa;
    this.textViewKonfirmasiUnit = textViewKonfirmasiUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpVerifikasiPendaftaranPenunjangBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpVerifikasiPendaftaranPenunjangBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned View is the layout's own root. With attachToRoot
    // true the inflater would hand back parent, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.pop_up_verifikasi_pendaftaran_penunjang, parent, false);
    // Requires parent to be non-null when attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpVerifikasiPendaftaranPenunjangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast, not looked up: findChildViewById only walks beneath rootView, so the root can never
      // be one of its results.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      // Lookup order follows the fields. If text_view_konfirmasi_unit is the only missing view,
      // all eight earlier lookups succeed before the break, and the message names that id.
      id = R.id.konfirmasi;
      TextView konfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (konfirmasi == null) {
        break missingId;
      }

      id = R.id.table_layout_datapasien;
      TableLayout tableLayoutDatapasien = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutDatapasien == null) {
        break missingId;
      }

      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_namapasien;
      TextView textViewKonfirmasiNamapasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiNamapasien == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_pendaftaran_kontrol;
      TextView textViewKonfirmasiPendaftaranKontrol = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiPendaftaranKontrol == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_penjamin;
      TextView textViewKonfirmasiPenjamin = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiPenjamin == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_tempatpemeriksaan;
      TextView textViewKonfirmasiTempatpemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiTempatpemeriksaan == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_tglperiksa;
      TextView textViewKonfirmasiTglperiksa = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiTglperiksa == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_unit;
      TextView textViewKonfirmasiUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiUnit == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned a view.
      return new PopUpVerifikasiPendaftaranPenunjangBinding((LinearLayout) rootView,
          customDialogLayoutDesignUserInput, konfirmasi, tableLayoutDatapasien, textViewJudulPopup,
          textViewKonfirmasiNamapasien, textViewKonfirmasiPendaftaranKontrol,
          textViewKonfirmasiPenjamin, textViewKonfirmasiTempatpemeriksaan,
          textViewKonfirmasiTglperiksa, textViewKonfirmasiUnit);
    }
    // id is the first missing one, e.g. "Missing required view with ID:
    // com.fentabex.sim.rsmsapp:id/text_view_konfirmasi_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
