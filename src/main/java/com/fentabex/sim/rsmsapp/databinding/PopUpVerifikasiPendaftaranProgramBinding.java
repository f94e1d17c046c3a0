/*
 * Keeps the views of the pop_up_verifikasi_pendaftaran_program layout in final fields: a
 * ScrollView root and fifteen descendants, including panduanKonfirmasi, three TableRows and one
 * TableLayout. inflate creates the tree and hands it to bind. bind resolves the descendants by id
 * one at a time in field order and constructs the binding only when all are present; otherwise it
 * throws with the first absent id. The binding does not change after construction and only refers
 * to views the caller keeps.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

/**
 * No public constructor exists, so instances come only from bind, reached directly or through
 * either inflate overload.
 */
public final class PopUpVerifikasiPendaftaranProgramBinding implements ViewBinding {
  /**
   * Identical to customDialogLayoutDesignUserInput; bind passes the single cast root for both, so
   * a change made through one reference shows through the other.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView customDialogLayoutDesignUserInput;

  @NonNull
  public final TextView konfirmasi;

  @NonNull
  public final TextView panduanKonfirmasi;

  @NonNull
  public final TableLayout tableLayoutDatapasien;

  /**
   * TableRows are exposed in addition to the TextViews, letting a caller handle a row as a whole
   * View.
   */
  @NonNull
  public final TableRow tableRowKonfirmasiNamaprogram;

  @NonNull
  public final TableRow tableRowKonfirmasinokartu;

  @NonNull
  public final TableRow tableRowKonfirmasinorujukan;

  @NonNull
  public final TextView textViewJudulPopup;

  @NonNull
  public final TextView textViewKonfirmasiKlinik;

  @NonNull
  public final TextView textViewKonfirmasiNamapasien;

  @NonNull
  public final TextView textViewKonfirmasiNamaprogram;

  @NonNull
  public final TextView textViewKonfirmasiNokartu;

  @NonNull
  public final TextView textViewKonfirmasiNorujukan;

  @NonNull
  public final TextView textViewKonfirmasiPenjamin;

  @NonNull
  public final TextView textViewKonfirmasiTempatpemeriksaan;

  @NonNull
  public final TextView textViewKonfirmasiTglpemeriksaan;

  /**
   * Stores its arguments without checks. The non-null guarantee comes from bind, which never calls
   * this once a lookup has failed.
   */
  private PopUpVerifikasiPendaftaranProgramBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView customDialogLayoutDesignUserInput, @NonNull TextView konfirmasi,
      @NonNull TextView panduanKonfirmasi, @NonNull TableLayout tableLayoutDatapasien,
      @NonNull TableRow tableRowKonfirmasiNamaprogram,
      @NonNull TableRow tableRowKonfirmasinokartu,
      @NonNull TableRow tableRowKonfirmasinorujukan, @NonNull TextView textViewJudulPopup,
      @NonNull TextView textViewKonfirmasiKlinik, @NonNull TextView textViewKonfirmasiNamapasien,
      @NonNull TextView textViewKonfirmasiNamaprogram,
      @NonNull TextView textViewKonfirmasiNokartu,
      @NonNull TextView textViewKonfirmasiNorujukan,
      @NonNull TextView textViewKonfirmasiPenjamin,
      @NonNull TextView textViewKonfirmasiTempatpemeriksaan,
      @NonNull TextView textViewKonfirmasiTglpemeriksaan) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.konfirmasi = konfirmasi;
    this.panduanKonfirmasi = panduanKonfirmasi;
    this.tableLayoutDatapasien = tableLayoutDatapasien;
    this.tableRowKonfirmasiNamaprogram = tableRowKonfirmasiNamaprogram;
    this.tableRowKonfirmasinokartu = tableRowKonfirmasinokartu;
    this.tableRowKonfirmasinorujukan = tableRowKonfirmasinorujukan;
    this.textViewJudulPopup = textViewJudulPopup;
    this.textViewKonfirmasiKlinik = textViewKonfirmasiKlinik;
    this.textViewKonfirmasiNamapasien = textViewKonfirmasiNamapasien;
    this.textViewKonfirmasiNamaprogram = textViewKonfirmasiNamaprogram;
    this.textViewKonfirmasiNokartu = textViewKonfirmasiNokartu;
    this.textViewKonfirmasiNorujukan = textViewKonfirmasiNorujukan;
    this.textViewKonfirmasiPenjamin = textViewKonfirmasiPenjamin;
    this.textViewKonfirmasiTempatpemeriksaan = textViewKonfirmasiTempatpemeriksaan;
    this.textViewKonfirmasiTglpemeriksaan = textViewKonfirmasiTglpemeriksaan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpVerifikasiPendaftaranProgramBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpVerifikasiPendaftaranProgramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than parent.
    // parent is still passed so that layout parameters of its type can be built.
    View root = inflater.inflate(R.layout.pop_up_verifikasi_pendaftaran_program, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException from addView,
    // before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpVerifikasiPendaftaranProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Obtained by cast because findChildViewById never returns the view it is called on, only
      // views below it.
      ScrollView customDialogLayoutDesignUserInput = (ScrollView) rootView;

      // Each id is stored before its lookup, so a break leaves the missed one in id.
      // panduan_konfirmasi is checked second, so a tree that has konfirmasi but lacks both
      // panduan_konfirmasi and text_view_konfirmasi_klinik is reported for panduan_konfirmasi
      // alone.
      id = R.id.konfirmasi;
      TextView konfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (konfirmasi == null) {
        break missingId;
      }

      id = R.id.panduan_konfirmasi;
      TextView panduanKonfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (panduanKonfirmasi == null) {
        break missingId;
      }

      id = R.id.table_layout_datapasien;
      TableLayout tableLayoutDatapasien = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutDatapasien == null) {
        break missingId;
      }

      id = R.id.table_row_konfirmasi_namaprogram;
      TableRow tableRowKonfirmasiNamaprogram = ViewBindings.findChildViewById(rootView, id);
      if (tableRowKonfirmasiNamaprogram == null) {
        break missingId;
      }

      id = R.id.table_row_konfirmasinokartu;
      TableRow tableRowKonfirmasinokartu = ViewBindings.findChildViewById(rootView, id);
      if (tableRowKonfirmasinokartu == null) {
        break missingId;
      }

      id = R.id.table_row_konfirmasinorujukan;
      TableRow tableRowKonfirmasinorujukan = ViewBindings.findChildViewById(rootView, id);
      if (tableRowKonfirmasinorujukan == null) {
        break missingId;
      }

      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_klinik;
      TextView textViewKonfirmasiKlinik = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiKlinik == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_namapasien;
      TextView textViewKonfirmasiNamapasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiNamapasien == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_namaprogram;
      TextView textViewKonfirmasiNamaprogram = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiNamaprogram == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_nokartu;
      TextView textViewKonfirmasiNokartu = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiNokartu == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_norujukan;
      TextView textViewKonfirmasiNorujukan = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiNorujukan == null) {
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

      id = R.id.text_view_konfirmasi_tglpemeriksaan;
      TextView textViewKonfirmasiTglpemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiTglpemeriksaan == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; rootView appears twice, as the private
      // root and as customDialogLayoutDesignUserInput.
      return new PopUpVerifikasiPendaftaranProgramBinding((ScrollView) rootView,
          customDialogLayoutDesignUserInput, konfirmasi, panduanKonfirmasi, tableLayoutDatapasien,
          tableRowKonfirmasiNamaprogram, tableRowKonfirmasinokartu, tableRowKonfirmasinorujukan,
          textViewJudulPopup, textViewKonfirmasiKlinik, textViewKonfirmasiNamapasien,
          textViewKonfirmasiNamaprogram, textViewKonfirmasiNokartu, textViewKonfirmasiNorujukan,
          textViewKonfirmasiPenjamin, textViewKonfirmasiTempatpemeriksaan,
          textViewKonfirmasiTglpemeriksaan);
    }
    // id still holds the failed id, e.g. "Missing required view with ID:
    // com.fentabex.sim.rsmsapp:id/panduan_konfirmasi".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever holding a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
