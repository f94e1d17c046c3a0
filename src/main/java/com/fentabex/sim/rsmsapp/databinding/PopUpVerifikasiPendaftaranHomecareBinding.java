/*
 * Holds typed references to the views of the R.layout.pop_up_verifikasi_pendaftaran_homecare
 * layout, whose root is a ScrollView. The two inflate methods build the view tree and pass its
 * root to bind; bind also works on a tree inflated elsewhere. bind looks up twenty-three
 * descendants by id in a fixed order and casts the root once. It calls the private constructor
 * only when every lookup succeeded, so a returned binding never holds a null view. A missing id
 * ends the search at once and raises an exception naming that id.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class PopUpVerifikasiPendaftaranHomecareBinding implements ViewBinding {
  /**
   * The top-level ScrollView. bind puts the same object into
   * popUpVerifikasiPendaftaranTelemedicine, so changes through either name affect one view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView konfirmasi;

  @NonNull
  public final LinearLayout linearLayoutDetailPelayanan;

  @NonNull
  public final ScrollView popUpVerifikasiPendaftaranTelemedicine;

  /**
   * The two radio buttons and radioGroupSuketDokter are bound separately. The group is found by
   * its own id, so the binding does not check that the buttons are actually its children.
   */
  @NonNull
  public final RadioButton radioButtonSuketDokterTidak;

  @NonNull
  public final RadioButton radioButtonSuketDokterYa;

  @NonNull
  public final RadioGroup radioGroupSuketDokter;

  @NonNull
  public final TableLayout tableLayoutDatapasien;

  @NonNull
  public final TableLayout tableLayoutDetailPelayanan;

  @NonNull
  public final TableLayout tableLayoutSuketDokter;

  @NonNull
  public final TableLayout tableLayoutTambahanTrue;

  /**
   * A single TableRow is bound here, unlike the other table views, which are whole TableLayouts.
   * It can therefore be shown or hidden on its own without touching its table.
   */
  @NonNull
  public final TableRow tableRowKonfirmasiSuketDokter;

  @NonNull
  public final TextView textViewJenisHomecare;

  @NonNull
  public final TextView textViewJudulPopup;

  @NonNull
  public final TextView textViewKonfirmasiAlamat;

  @NonNull
  public final TextView textViewKonfirmasiDetailAlamat;

  @NonNull
  public final TextView textViewKonfirmasiNamapasien;

  @NonNull
  public final TextView textViewKonfirmasiNomorWa;

  @NonNull
  public final TextView textViewKonfirmasiPendaftaranTelemedicine;

  @NonNull
  public final TextView textViewKonfirmasiPenjamin;

  @NonNull
  public final TextView textViewKonfirmasiTglpelayanan;

  @NonNull
  public final TextView textViewNamaPaket;

  @NonNull
  public final TextView textViewStrip;

  @NonNull
  public final TextView textViewTarifDokter;

  @NonNull
  public final TextView textViewTarifPaket;

  /**
   * Called only from bind after all lookups have succeeded. The parameter order mirrors bind's
   * argument list, and since most parameters are TextView, a reordering would still compile but
   * wire views to the wrong fields.
   */
  private PopUpVerifikasiPendaftaranHomecareBinding(@NonNull ScrollView rootView,
      @NonNull TextView konfirmasi, @NonNull LinearLayout linearLayoutDetailPelayanan,
      @NonNull ScrollView popUpVerifikasiPendaftaranTelemedicine,
      @NonNull RadioButton radioButtonSuketDokterTidak,
      @NonNull RadioButton radioButtonSuketDokterYa, @NonNull RadioGroup radioGroupSuketDokter,
      @NonNull TableLayout tableLayoutDatapasien, @NonNull TableLayout tableLayoutDetailPelayanan,
      @NonNull TableLayout tableLayoutSuketDokter, @NonNull TableLayout tableLayoutTambahanTrue,
      @NonNull TableRow tableRowKonfirmasiSuketDokter, @NonNull TextView textViewJenisHomecare,
      @NonNull TextView textViewJudulPopup, @NonNull TextView textViewKonfirmasiAlamat,
      @NonNull TextView textViewKonfirmasiDetailAlamat,
      @NonNull TextView textViewKonfirmasiNamapasien, @NonNull TextView textViewKonfirmasiNomorWa,
      @NonNull TextView textViewKonfirmasiPendaftaranTelemedicine,
      @NonNull TextView textViewKonfirmasiPenjamin, @NonNull TextView textViewKonfirmasiTglpelayanan,
      @NonNull TextView textViewNamaPaket, @NonNull TextView textViewStrip,
      @NonNull TextView textViewTarifDokter, @NonNull TextView textViewTarifPaket) {
    this.rootView = rootView;
    this.konfirmasi = konfirmasi;
    this.linearLayoutDetailPelayanan = linearLayoutDetailPelayanan;
    this.popUpVerifikasiPendaftaranTelemedicine = popUpVerifikasiPendaftaranTelemedicine;
    this.radioButtonSuketDokterTidak = radioButtonSuketDokterTidak;
    this.radioButtonSuketDokterYa = radioButtonSuketDokterYa;
    this.radioGroupSuketDokter = radioGroupSuketDokter;
    this.tableLayoutDatapasien = tableLayoutDatapasien;
    this.tableLayoutDetailPelayanan = tableLayoutDetailPelayanan;
    this.tableLayoutSuketDokter = tableLayoutSuketDokter;
    this.tableLayoutTambahanTrue = tableLayoutTambahanTrue;
    this.tableRowKonfirmasiSuketDokter = tableRowKonfirmasiSuketDokter;
    this.textViewJenisHomecare = textViewJenisHomecare;
    this.textViewJudulPopup = textViewJudulPopup;
    this.textViewKonfirmasiAlamat = textViewKonfirmasiAlamat;
    this.textViewKonfirmasiDetailAlamat = textViewKonfirmasiDetailAlamat;
    this.textViewKonfirmasiNamapasien = textViewKonfirmasiNamapasien;
    this.textViewKonfirmasiNomorWa = textViewKonfirmasiNomorWa;
    this.textViewKonfirmasiPendaftaranTelemedicine = textViewKonfirmasiPendaftaranTelemedicine;
    this.textViewKonfirmasiPenjamin = textViewKonfirmasiPenjamin;
    this.textViewKonfirmasiTglpelayanan = textViewKonfirmasiTglpelayanan;
    this.textViewNamaPaket = textViewNamaPaket;
    this.textViewStrip = textViewStrip;
    this.textViewTarifDokter = textViewTarifDokter;
    this.textViewTarifPaket = textViewTarifPaket;
  }

  /**
   * Returns the ScrollView that bind received; it and popUpVerifikasiPendaftaranTelemedicine are
   * the same reference.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() in its
   * container. Without a parent, the root's layout attributes from the XML are not turned into
   * layout parameters.
   */
  @NonNull
  public static PopUpVerifikasiPendaftaranHomecareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpVerifikasiPendaftaranHomecareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the ScrollView itself. With true it
    // would return the parent, and bind would try to cast the parent to ScrollView. The parent,
    // when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.pop_up_verifikasi_pendaftaran_homecare, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking for attachment
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a ScrollView and contains every id below as a descendant of the declared
   * type. It searches with ViewBindings.findChildViewById, which yields null rather than throwing
   * when an id is absent.
   */
  @NonNull
  public static PopUpVerifikasiPendaftaranHomecareBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to search into id before the lookup, so breaking out of
    // this block leaves id naming the first view not found. For example, if konfirmasi and
    // linear_layout_detail_pelayanan exist but radio_button_suket_dokter_tidak does not, id holds
    // that radio button's id at the break and the remaining twenty lookups are skipped.
    missingId: {
      id = R.id.konfirmasi;
      TextView konfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (konfirmasi == null) {
        break missingId;
      }

      id = R.id.linear_layout_detail_pelayanan;
      LinearLayout linearLayoutDetailPelayanan = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDetailPelayanan == null) {
        break missingId;
      }

      // This root cast runs after the first two lookups, unlike the one in the pasien binding. So
      // a non-ScrollView root whose tree lacks konfirmasi or linear_layout_detail_pelayanan
      // reports a missing id rather than a ClassCastException.
      ScrollView popUpVerifikasiPendaftaranTelemedicine = (ScrollView) rootView;

      id = R.id.radio_button_suket_dokter_tidak;
      RadioButton radioButtonSuketDokterTidak = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSuketDokterTidak == null) {
        break missingId;
      }

      id = R.id.radio_button_suket_dokter_ya;
      RadioButton radioButtonSuketDokterYa = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSuketDokterYa == null) {
        break missingId;
      }

      id = R.id.radio_group_suket_dokter;
      RadioGroup radioGroupSuketDokter = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSuketDokter == null) {
        break missingId;
      }

      id = R.id.table_layout_datapasien;
      TableLayout tableLayoutDatapasien = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutDatapasien == null) {
        break missingId;
      }

      id = R.id.table_layout_detail_pelayanan;
      TableLayout tableLayoutDetailPelayanan = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutDetailPelayanan == null) {
        break missingId;
      }

      id = R.id.table_layout_suket_dokter;
      TableLayout tableLayoutSuketDokter = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutSuketDokter == null) {
        break missingId;
      }

      id = R.id.table_layout_tambahan_true;
      TableLayout tableLayoutTambahanTrue = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutTambahanTrue == null) {
        break missingId;
      }

      id = R.id.table_row_konfirmasi_suket_dokter;
      TableRow tableRowKonfirmasiSuketDokter = ViewBindings.findChildViewById(rootView, id);
      if (tableRowKonfirmasiSuketDokter == null) {
        break missingId;
      }

      id = R.id.text_view_jenis_homecare;
      TextView textViewJenisHomecare = ViewBindings.findChildViewById(rootView, id);
      if (textViewJenisHomecare == null) {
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

      id = R.id.text_view_konfirmasi_detail_alamat;
      TextView textViewKonfirmasiDetailAlamat = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiDetailAlamat == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_namapasien;
      TextView textViewKonfirmasiNamapasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiNamapasien == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_nomor_wa;
      TextView textViewKonfirmasiNomorWa = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiNomorWa == null) {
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

      id = R.id.text_view_konfirmasi_tglpelayanan;
      TextView textViewKonfirmasiTglpelayanan = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiTglpelayanan == null) {
        break missingId;
      }

      id = R.id.text_view_nama_paket;
      TextView textViewNamaPaket = ViewBindings.findChildViewById(rootView, id);
      if (textViewNamaPaket == null) {
        break missingId;
      }

      id = R.id.text_view_strip;
      TextView textViewStrip = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrip == null) {
        break missingId;
      }

      id = R.id.text_view_tarif_dokter;
      TextView textViewTarifDokter = ViewBindings.findChildViewById(rootView, id);
      if (textViewTarifDokter == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, no path to the exception remains.
      id = R.id.text_view_tarif_paket;
      TextView textViewTarifPaket = ViewBindings.findChildViewById(rootView, id);
      if (textViewTarifPaket == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups have succeeded. The root is cast again here
      // and passed as both the private root and popUpVerifikasiPendaftaranTelemedicine.
      return new PopUpVerifikasiPendaftaranHomecareBinding((ScrollView) rootView, konfirmasi,
          linearLayoutDetailPelayanan, popUpVerifikasiPendaftaranTelemedicine,
          radioButtonSuketDokterTidak, radioButtonSuketDokterYa, radioGroupSuketDokter,
          tableLayoutDatapasien, tableLayoutDetailPelayanan, tableLayoutSuketDokter,
          tableLayoutTambahanTrue, tableRowKonfirmasiSuketDokter, textViewJenisHomecare,
          textViewJudulPopup, textViewKonfirmasiAlamat, textViewKonfirmasiDetailAlamat,
          textViewKonfirmasiNamapasien, textViewKonfirmasiNomorWa,
          textViewKonfirmasiPendaftaranTelemedicine, textViewKonfirmasiPenjamin,
          textViewKonfirmasiTglpelayanan, textViewNamaPaket, textViewStrip, textViewTarifDokter,
          textViewTarifPaket);
    }
    // Reached only through a break. getResourceName expands the int held in id to its full
    // resource name, so the message names the exact missing view, such as the radio button from
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
