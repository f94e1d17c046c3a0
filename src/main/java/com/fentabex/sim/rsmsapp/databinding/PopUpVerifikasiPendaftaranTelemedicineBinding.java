/*
 * Wraps the pop_up_verifikasi_pendaftaran_telemedicine layout in a typed holder: inflate builds
 * the view tree and hands its root to bind, which looks up fifteen required descendants by id and
 * passes them, with the root, to the private constructor. The holder keeps no state beyond these
 * final references, so after one inflate or bind call callers reach the views through the public
 * fields. If any view is absent, binding stops with a NullPointerException naming that id, so the
 * layout and this class must declare the same ids.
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

public final class PopUpVerifikasiPendaftaranTelemedicineBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is also exposed as
   * popUpVerifikasiPendaftaranTelemedicine.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is non-null once an instance exists, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final TextView konfirmasi;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot return the
   * same ScrollView.
   */
  @NonNull
  public final ScrollView popUpVerifikasiPendaftaranTelemedicine;

  @NonNull
  public final TableLayout tableLayoutDatapasien;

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
  public final TextView textViewKonfirmasiPendaftaranTelemedicine;

  @NonNull
  public final TextView textViewKonfirmasiPenjamin;

  @NonNull
  public final TextView textViewKonfirmasiTempatpemeriksaan;

  @NonNull
  public final TextView textViewKonfirmasiTglperiksa;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references.
   */
  private PopUpVerifikasiPendaftaranTelemedicineBinding(@NonNull ScrollView rootView,
      @NonNull TextView konfirmasi, @NonNull ScrollView popUpVerifikasiPendaftaranTelemedicine,
      @NonNull TableLayout tableLayoutDatapasien, @NonNull TableRow tableRowKonfirmasidokter,
      @NonNull TableRow tableRowKonfirmasinokartu, @NonNull TableRow tableRowKonfirmasinorujukan,
      @NonNull TextView textViewJudulPopup, @NonNull TextView textViewKonfirmasiDokter,
      @NonNull TextView textViewKonfirmasiKlinik, @NonNull TextView textViewKonfirmasiNamapasien,
      @NonNull TextView textViewKonfirmasiNokartu, @NonNull TextView textViewKonfirmasiNorujukan,
      @NonNull TextView textViewKonfirmasiPendaftaranTelemedicine,
      @NonNull TextView textViewKonfirmasiPenjamin,
      @NonNull TextView textViewKonfirmasiTempatpemeriksaan,
      @NonNull TextView textViewKonfirmasiTglperiksa) {
    this.rootView = rootView;
    this.konfirmasi = konfirmasi;
    this.popUpVerifikasiPendaftaranTelemedicine = popUpVerifikasiPendaftaranTelemedicine;
    this.tableLayoutDatapasien = tableLayoutDatapasien;
    this.tableRowKonfirmasidokter = tableRowKonfirmasidokter;
    this.tableRowKonfirmasinokartu = tableRowKonfirmasinokartu;
    this.tableRowKonfirmasinorujukan = tableRowKonfirmasinorujukan;
    this.textViewJudulPopup = textViewJudulPopup;
    this.textViewKonfirmasiDokter = textViewKonfirmasiDokter;
    this.textViewKonfirmasiKlinik = textViewKonfirmasiKlinik;
    this.textViewKonfirmasiNamapasien = textViewKonfirmasiNamapasien;
    this.textViewKonfirmasiNokartu = textViewKonfirmasiNokartu;
    this.textViewKonfirmasiNorujukan = textViewKonfirmasiNorujukan;
    this.textViewKonfirmasiPendaftaranTelemedicine = textViewKonfirmasiPendaftaranTelemedicine;
    this.textViewKonfirmasiPenjamin = textViewKonfirmasiPenjamin;
    this.textViewKonfirmasiTempatpemeriksaan = textViewKonfirmasiTempatpemeriksaan;
    this.textViewKonfirmasiTglperiksa = textViewKonfirmasiTglperiksa;
  }

  /**
   * Typed as ScrollView rather than View, so callers need no cast to use scroll methods on the
   * root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static PopUpVerifikasiPendaftaranTelemedicineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpVerifikasiPendaftaranTelemedicineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true would return the
    // parent instead of the layout root; passing the parent still gives the root layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.pop_up_verifikasi_pendaftaran_telemedicine, parent, false);
    // Attaching is done by hand so bind always receives the layout's own root; attachToParent set
    // to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpVerifikasiPendaftaranTelemedicineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id holding that view's id. For
      // example, if konfirmasi is found but table_layout_datapasien is not, id is
      // R.id.table_layout_datapasien at the break and the exception names that resource.
      id = R.id.konfirmasi;
      // findChildViewById searches the descendants of rootView and returns null, rather than
      // throwing, when no view has the id.
      TextView konfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (konfirmasi == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no id check applies to it; a root that is
      // not a ScrollView throws ClassCastException here.
      ScrollView popUpVerifikasiPendaftaranTelemedicine = (ScrollView) rootView;

      id = R.id.table_layout_datapasien;
      TableLayout tableLayoutDatapasien = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutDatapasien == null) {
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

      id = R.id.text_view_konfirmasi_pendaftaran_telemedicine;
      TextView textViewKonfirmasiPendaftaranTelemedicine = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiPendaftaranTelemedicine == null) {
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

      // Reached only when all fifteen lookups succeeded, so every argument passed is non-null.
      return new PopUpVerifikasiPendaftaranTelemedicineBinding((ScrollView) rootView, konfirmasi,
          popUpVerifikasiPendaftaranTelemedicine, tableLayoutDatapasien, tableRowKonfirmasidokter,
          tableRowKonfirmasinokartu, tableRowKonfirmasinorujukan, textViewJudulPopup,
          textViewKonfirmasiDokter, textViewKonfirmasiKlinik, textViewKonfirmasiNamapasien,
          textViewKonfirmasiNokartu, textViewKonfirmasiNorujukan,
          textViewKonfirmasiPendaftaranTelemedicine, textViewKonfirmasiPenjamin,
          textViewKonfirmasiTempatpemeriksaan, textViewKonfirmasiTglperiksa);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message points
    // to the layout entry that needs checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
