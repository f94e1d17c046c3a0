/*
 * Holds direct references to the views of the pop_up_verifikasi_pendaftaran_kontrol layout: a
 * ScrollView root and sixteen descendants, among them four TableRows and one TableLayout. Both
 * inflate overloads end in bind. bind looks up each descendant by id under the root, in
 * declaration order. It then either hands them all to the private constructor or throws, naming
 * the first id it could not find. Nothing changes after construction; the binding only points into
 * a view tree that the caller keeps and may edit through the exposed fields.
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
 * All fields are final and the constructor is private, so an instance can come only from bind,
 * called directly or through inflate, and it always refers to one fixed view tree.
 */
public final class PopUpVerifikasiPendaftaranKontrolBinding implements ViewBinding {
  /**
   * Same object as customDialogLayoutDesignUserInput: bind passes the root view for both
   * arguments, so getRoot and that public field yield one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView customDialogLayoutDesignUserInput;

  @NonNull
  public final TextView konfirmasi;

  @NonNull
  public final TableLayout tableLayoutDatapasien;

  /**
   * The rows are bound alongside the TextViews, so a caller can act on a whole row as a View and
   * not only on single TextViews.
   */
  @NonNull
  public final TableRow tableRowKonfirmasiTempatpemeriksaan;

  @NonNull
  public final TableRow tableRowKonfirmasidokter;

  @NonNull
  public final TableRow tableRowKonfirmasinokartu;

  @NonNull
  public final TableRow tableRowKonfirmasinorujukan;

  @NonNull
  public final TextView textViewJudulPopup;

  @NonNull
  public final TextView textViewKonfirmasiDokter;

  @NonNull
  public final TextView textViewKonfirmasiKlinik;

  @NonNull
  public final TextView textViewKonfirmasiNamapasien;

  @NonNull
  public final TextView textViewKonfirmasiNokartu;

  @NonNull
  public final TextView textViewKonfirmasiNorujukan;

  @NonNull
  public final TextView textViewKonfirmasiPendaftaranKontrol;

  @NonNull
  public final TextView textViewKonfirmasiPenjamin;

  @NonNull
  public final TextView textViewKonfirmasiTempatpemeriksaan;

  @NonNull
  public final TextView textViewKonfirmasiTglperiksa;

  private PopUpVerifikasiPendaftaranKontrolBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView customDialogLayoutDesignUserInput, @NonNull TextView konfirmasi,
      @NonNull TableLayout tableLayoutDatapasien,
      @NonNull TableRow tableRowKonfirmasiTempatpemeriksaan,
      @NonNull TableRow tableRowKonfirmasidokter, @NonNull TableRow tableRowKonfirmasinokartu,
      @NonNull TableRow tableRowKonfirmasinorujukan, @NonNull TextView textViewJudulPopup,
      @NonNull TextView textViewKonfirmasiDokter, @NonNull TextView textViewKonfirmasiKlinik,
      @NonNull TextView textViewKonfirmasiNamapasien, @NonNull TextView textViewKonfirmasiNokartu,
      @NonNull TextView textViewKonfirmasiNorujukan,
      @NonNull TextView textViewKonfirmasiPendaftaranKontrol,
      @NonNull TextView textViewKonfirmasiPenjamin,
      @NonNull TextView textViewKonfirmasiTempatpemeriksaan,
      @NonNull TextView textViewKonfirmasiTglperiksa) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.konfirmasi = konfirmasi;
    this.tableLayoutDatapasien = tableLayoutDatapasien;
    this.tableRowKonfirmasiTempatpemeriksaan = tableRowKonfirmasiTempatpemeriksaan;
    this.tableRowKonfirmasidokter = tableRowKonfirmasidokter;
    this.tableRowKonfirmasinokartu = tableRowKonfirmasinokartu;
    this.tableRowKonfirmasinorujukan = tableRowKonfirmasinorujukan;
    this.textViewJudulPopup = textViewJudulPopup;
    this.textViewKonfirmasiDokter = textViewKonfirmasiDokter;
    this.textViewKonfirmasiKlinik = textViewKonfirmasiKlinik;
    this.textViewKonfirmasiNamapasien = textViewKonfirmasiNamapasien;
    this.textViewKonfirmasiNokartu = textViewKonfirmasiNokartu;
    this.textViewKonfirmasiNorujukan = textViewKonfirmasiNorujukan;
    this.textViewKonfirmasiPendaftaranKontrol = textViewKonfirmasiPendaftaranKontrol;
    this.textViewKonfirmasiPenjamin = textViewKonfirmasiPenjamin;
    this.textViewKonfirmasiTempatpemeriksaan = textViewKonfirmasiTempatpemeriksaan;
    this.textViewKonfirmasiTglperiksa = textViewKonfirmasiTglperiksa;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpVerifikasiPendaftaranKontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpVerifikasiPendaftaranKontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return parent instead of the
    // new root, and bind would then search the wrong tree. Passing parent still lets the inflater
    // build layout parameters of parent's type.
    View root = inflater.inflate(R.layout.pop_up_verifikasi_pendaftaran_kontrol, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView runs on null and throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpVerifikasiPendaftaranKontrolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast instead of looked up because findChildViewById searches only the root's
      // children and their subtrees, never the root itself.
      ScrollView customDialogLayoutDesignUserInput = (ScrollView) rootView;

      // id is set before every lookup, so a break leaves it naming the view just missed. Order
      // matters: a tree lacking both konfirmasi and text_view_judul_popup reports only konfirmasi,
      // and adding konfirmasi back would then report text_view_judul_popup.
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

      id = R.id.table_row_konfirmasi_tempatpemeriksaan;
      TableRow tableRowKonfirmasiTempatpemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (tableRowKonfirmasiTempatpemeriksaan == null) {
        break missingId;
      }

      id = R.id.table_row_konfirmasidokter;
      TableRow tableRowKonfirmasidokter = ViewBindings.findChildViewById(rootView, id);
      if (tableRowKonfirmasidokter == null) {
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

      id = R.id.text_view_konfirmasi_dokter;
      TextView textViewKonfirmasiDokter = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiDokter == null) {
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

      // Reached only when all sixteen lookups found a view; rootView fills both the private root
      // and customDialogLayoutDesignUserInput.
      return new PopUpVerifikasiPendaftaranKontrolBinding((ScrollView) rootView,
          customDialogLayoutDesignUserInput, konfirmasi, tableLayoutDatapasien,
          tableRowKonfirmasiTempatpemeriksaan, tableRowKonfirmasidokter, tableRowKonfirmasinokartu,
          tableRowKonfirmasinorujukan, textViewJudulPopup, textViewKonfirmasiDokter,
          textViewKonfirmasiKlinik, textViewKonfirmasiNamapasien, textViewKonfirmasiNokartu,
          textViewKonfirmasiNorujukan, textViewKonfirmasiPendaftaranKontrol,
          textViewKonfirmasiPenjamin, textViewKonfirmasiTempatpemeriksaan, textViewKonfirmasiTglperiksa);
    }
    // id still holds the last id tried, which is the missing one. The message then reads e.g.
    // "Missing required view with ID: com.fentabex.sim.rsmsapp:id/konfirmasi".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding: they
    // receive either every view or an exception naming the first absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
