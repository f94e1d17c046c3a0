/*
 * Holds typed references to the views of the R.layout.pop_up_verifikasi_pasien layout, so callers
 * can reach them without their own findViewById calls. A caller either inflates the layout through
 * one of the two inflate methods or hands an existing root to bind. Both paths end in bind, which
 * looks up each required child by id and only then calls the private constructor. Every field is
 * final and set once. A binding is produced only when all sixteen looked-up views were found;
 * otherwise bind throws.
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

public final class PopUpVerifikasiPasienBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout. bind stores the same object here and in
   * popUpKonfirmasiPasien, so both names refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popUpKonfirmasiPasien;

  @NonNull
  public final TableLayout tableLayoutDatapasien;

  @NonNull
  public final TextView textViewJudulPopup;

  @NonNull
  public final TextView textViewKonfirmasiAlamat;

  @NonNull
  public final TextView textViewKonfirmasiEmail;

  @NonNull
  public final TextView textViewKonfirmasiHubungan;

  @NonNull
  public final TextView textViewKonfirmasiJk;

  @NonNull
  public final TextView textViewKonfirmasiKabupaten;

  @NonNull
  public final TextView textViewKonfirmasiKecamatan;

  @NonNull
  public final TextView textViewKonfirmasiNamaibu;

  @NonNull
  public final TextView textViewKonfirmasiNamapasien;

  @NonNull
  public final TextView textViewKonfirmasiNik;

  @NonNull
  public final TextView textViewKonfirmasiNohp;

  @NonNull
  public final TextView textViewKonfirmasiNopasien;

  @NonNull
  public final TextView textViewKonfirmasiProvinsi;

  @NonNull
  public final TextView textViewKonfirmasiTanggallahir;

  @NonNull
  public final TextView textViewKonfirmasiTempatlahir;

  private PopUpVerifikasiPasienBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popUpKonfirmasiPasien, @NonNull TableLayout tableLayoutDatapasien,
      @NonNull TextView textViewJudulPopup, @NonNull TextView textViewKonfirmasiAlamat,
      @NonNull TextView textViewKonfirmasiEmail, @NonNull TextView textViewKonfirmasiHubungan,
      @NonNull TextView textViewKonfirmasiJk, @NonNull TextView textViewKonfirmasiKabupaten,
      @NonNull TextView textViewKonfirmasiKecamatan, @NonNull TextView textViewKonfirmasiNamaibu,
      @NonNull TextView textViewKonfirmasiNamapasien, @NonNull TextView textViewKonfirmasiNik,
      @NonNull TextView textViewKonfirmasiNohp, @NonNull TextView textViewKonfirmasiNopasien,
      @NonNull TextView textViewKonfirmasiProvinsi, @NonNull TextView textViewKonfirmasiTanggallahir,
      @NonNull TextView textViewKonfirmasiTempatlahir) {
    this.rootView = rootView;
    this.popUpKonfirmasiPasien = popUpKonfirmasiPasien;
    this.tableLayoutDatapasien = tableLayoutDatapasien;
    this.textViewJudulPopup = textViewJudulPopup;
    this.textViewKonfirmasiAlamat = textViewKonfirmasiAlamat;
    this.textViewKonfirmasiEmail = textViewKonfirmasiEmail;
    this.textViewKonfirmasiHubungan = textViewKonfirmasiHubungan;
    this.textViewKonfirmasiJk = textViewKonfirmasiJk;
    this.textViewKonfirmasiKabupaten = textViewKonfirmasiKabupaten;
    this.textViewKonfirmasiKecamatan = textViewKonfirmasiKecamatan;
    this.textViewKonfirmasiNamaibu = textViewKonfirmasiNamaibu;
    this.textViewKonfirmasiNamapasien = textViewKonfirmasiNamapasien;
    this.textViewKonfirmasiNik = textViewKonfirmasiNik;
    this.textViewKonfirmasiNohp = textViewKonfirmasiNohp;
    this.textViewKonfirmasiNopasien = textViewKonfirmasiNopasien;
    this.textViewKonfirmasiProvinsi = textViewKonfirmasiProvinsi;
    this.textViewKonfirmasiTanggallahir = textViewKonfirmasiTanggallahir;
    this.textViewKonfirmasiTempatlahir = textViewKonfirmasiTempatlahir;
  }

  /**
   * Returns the same root object that bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root unattached, so the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static PopUpVerifikasiPasienBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpVerifikasiPasienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards matters. LayoutInflater.inflate with attachToRoot
    // true returns the parent instead of the inflated root, so bind would cast the parent to
    // LinearLayout and search the wrong tree. The parent is still used to build layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.pop_up_verifikasi_pasien, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose tree matches this layout. The root must itself be a
   * LinearLayout, and each id below must resolve to a descendant of the declared type.
   */
  @NonNull
  public static PopUpVerifikasiPasienBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-id message.
    LinearLayout popUpKonfirmasiPasien = (LinearLayout) rootView;
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding exactly the view that was not found. Lookups run in a fixed order and stop
    // at the first miss. For example, if text_view_konfirmasi_email is absent, id is set at that
    // step, the remaining twelve lookups never run, and the exception names that resource.
    missingId: {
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

      id = R.id.text_view_konfirmasi_alamat;
      TextView textViewKonfirmasiAlamat = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiAlamat == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_email;
      TextView textViewKonfirmasiEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiEmail == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_hubungan;
      TextView textViewKonfirmasiHubungan = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiHubungan == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_jk;
      TextView textViewKonfirmasiJk = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiJk == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_kabupaten;
      TextView textViewKonfirmasiKabupaten = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiKabupaten == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_kecamatan;
      TextView textViewKonfirmasiKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiKecamatan == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_namaibu;
      TextView textViewKonfirmasiNamaibu = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiNamaibu == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_namapasien;
      TextView textViewKonfirmasiNamapasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiNamapasien == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_nik;
      TextView textViewKonfirmasiNik = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiNik == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_nohp;
      TextView textViewKonfirmasiNohp = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiNohp == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_nopasien;
      TextView textViewKonfirmasiNopasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiNopasien == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_provinsi;
      TextView textViewKonfirmasiProvinsi = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiProvinsi == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_tanggallahir;
      TextView textViewKonfirmasiTanggallahir = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiTanggallahir == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_tempatlahir;
      TextView textViewKonfirmasiTempatlahir = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiTempatlahir == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root is passed twice, once as
      // the private root and once as popUpKonfirmasiPasien.
      return new PopUpVerifikasiPasienBinding((LinearLayout) rootView, popUpKonfirmasiPasien,
          tableLayoutDatapasien, textViewJudulPopup, textViewKonfirmasiAlamat,
          textViewKonfirmasiEmail, textViewKonfirmasiHubungan, textViewKonfirmasiJk,
          textViewKonfirmasiKabupaten, textViewKonfirmasiKecamatan, textViewKonfirmasiNamaibu,
          textViewKonfirmasiNamapasien, textViewKonfirmasiNik, textViewKonfirmasiNohp,
          textViewKonfirmasiNopasien, textViewKonfirmasiProvinsi, textViewKonfirmasiTanggallahir,
          textViewKonfirmasiTempatlahir);
    }
    // Only reached by a break. getResourceName turns the stored int id into its full
    // package:type/entry name, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
