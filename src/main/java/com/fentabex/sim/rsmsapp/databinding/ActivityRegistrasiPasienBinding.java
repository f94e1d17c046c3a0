/*
 * Binds the views of the layout R.layout.activity_registrasi_pasien to typed, final fields, so
 * callers can reach each widget without repeated id lookups. Callers get an instance from one of
 * the inflate overloads, which inflate the layout and pass its root to bind, or they call bind
 * directly on a view tree inflated elsewhere. bind looks up every required id under the root in a
 * fixed order and throws at the first one it cannot find. Only when every lookup succeeds does it
 * call the private constructor, which stores each view in its field. Apart from these references,
 * fixed at construction, the class holds no state.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityRegistrasiPasienBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView, so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from one cast of the view it
   * was given; it is a public alias for the root, not a separate child.
   */
  @NonNull
  public final ScrollView activityRegistrasiPasien;

  /**
   * The six Button fields that follow are each matched by their own id in bind. No click listeners
   * are attached here, so the calling code must wire every button.
   */
  @NonNull
  public final Button baruButtonBahasa;

  @NonNull
  public final Button baruButtonKabupaten;

  @NonNull
  public final Button baruButtonKecamatan;

  @NonNull
  public final Button baruButtonProvinsi;

  @NonNull
  public final Button baruButtonRegistrasiPasien;

  @NonNull
  public final Button baruButtonSuku;

  /**
   * A CheckBox bound by id. Its checked state is whatever the layout or the caller sets; the
   * binding only holds the reference.
   */
  @NonNull
  public final CheckBox baruCheckboxWni;

  /**
   * An ImageView bound to the id baru_date. It is a separate view from the field date further
   * down, which bind looks up under a different id.
   */
  @NonNull
  public final ImageView baruDate;

  /**
   * The EditText fields from here through baruEditTextTempatlahir are each required by bind. If
   * any one is absent from the layout, construction fails and none of them is returned.
   */
  @NonNull
  public final EditText baruEditTextAlamat;

  @NonNull
  public final EditText baruEditTextAlamatkantor;

  @NonNull
  public final EditText baruEditTextAlergi;

  @NonNull
  public final EditText baruEditTextEmail;

  @NonNull
  public final EditText baruEditTextKodepos;

  @NonNull
  public final EditText baruEditTextKtp;

  @NonNull
  public final EditText baruEditTextNama;

  @NonNull
  public final EditText baruEditTextNamaayah;

  @NonNull
  public final EditText baruEditTextNamaibu;

  @NonNull
  public final EditText baruEditTextNamakeluarga;

  @NonNull
  public final EditText baruEditTextNamapasangan;

  @NonNull
  public final EditText baruEditTextNegara;

  @NonNull
  public final EditText baruEditTextNotelp;

  @NonNull
  public final EditText baruEditTextTempatlahir;

  /**
   * The LinearLayout fields are containers found by id. The binding never changes their visibility
   * or children.
   */
  @NonNull
  public final LinearLayout baruLinearLayoutPanduanIsi;

  @NonNull
  public final LinearLayout baruLinearLayoutPanduanNohpEmail;

  /**
   * The two RadioButton fields and the RadioGroup are bound independently. The binding does not
   * link them, so the selected option is read from the group or from the buttons by the calling
   * code.
   */
  @NonNull
  public final RadioButton baruRadioButtonLaki;

  @NonNull
  public final RadioButton baruRadioButtonPerempuan;

  @NonNull
  public final RadioGroup baruRadioGroupJeniskelamin;

  /**
   * The Spinner fields run from here through baruSpinnerSuku. No adapter or selection listener is
   * set in this class, so each spinner shows only what the layout supplies until the caller sets
   * an adapter.
   */
  @NonNull
  public final Spinner baruSpinnerAgama;

  @NonNull
  public final Spinner baruSpinnerBahasa;

  @NonNull
  public final Spinner baruSpinnerGoldar;

  @NonNull
  public final Spinner baruSpinnerHubunganpasien;

  @NonNull
  public final Spinner baruSpinnerKabupaten;

  @NonNull
  public final Spinner baruSpinnerKecamatan;

  @NonNull
  public final Spinner baruSpinnerPekerjaan;

  @NonNull
  public final Spinner baruSpinnerPendidikan;

  @NonNull
  public final Spinner baruSpinnerProvinsi;

  @NonNull
  public final Spinner baruSpinnerStatuskawin;

  @NonNull
  public final Spinner baruSpinnerSuku;

  /**
   * The TextView fields are bound by id for reading or changing their text. The binding itself
   * sets no text.
   */
  @NonNull
  public final TextView baruTextViewPanduanIsi;

  @NonNull
  public final TextView baruTextViewPanduanNohpEmail;

  /**
   * Declared as EditText despite its text_view id. bind assigns the lookup result to an EditText
   * local, so if the view with id baru_text_view_tanggallahir were a plain TextView, bind would
   * throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final EditText baruTextViewTanggallahir;

  /**
   * A different view from baruButtonRegistrasiPasien. The two are bound from the distinct ids
   * button_registrasi_pasien and baru_button_registrasi_pasien, and both must be present.
   */
  @NonNull
  public final Button buttonRegistrasiPasien;

  /**
   * An ImageView bound to the id date, separate from baruDate above.
   */
  @NonNull
  public final ImageView date;

  /**
   * The fields without the baru prefix are distinct views with their own ids. For example,
   * editTextEmail and baruEditTextEmail are two different EditTexts, and text typed into one is
   * not seen in the other.
   */
  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextNopasien;

  @NonNull
  public final EditText editTextNotelp;

  @NonNull
  public final EditText editTextNotelpkantor;

  @NonNull
  public final EditText editTextTanggallahirpasien;

  @NonNull
  public final LinearLayout linearLayoutPanduanNohpEmail;

  @NonNull
  public final LinearLayout linearLayoutPanduanNopasien;

  /**
   * Two LinearLayout containers bound from the ids registrasi_pasien_baru and
   * registrasi_pasien_lama. Both must exist in the layout at the same time, and the binding does
   * not decide which is shown.
   */
  @NonNull
  public final LinearLayout registrasiPasienBaru;

  @NonNull
  public final LinearLayout registrasiPasienLama;

  /**
   * A separate spinner from baruSpinnerHubunganpasien, looked up under the id
   * spinner_hubunganpasien.
   */
  @NonNull
  public final Spinner spinnerHubunganpasien;

  /**
   * The TextView fields from here to the end are bound by id like the rest. None is given text or
   * visibility by this class.
   */
  @NonNull
  public final TextView textViewJudulkab;

  @NonNull
  public final TextView textViewJudulkec;

  @NonNull
  public final TextView textViewPanduanNohpEmail;

  @NonNull
  public final TextView textViewPanduanNopasien;

  /**
   * Private, so the only way to build an instance is through bind. Many parameters share a type,
   * so swapping two EditText or Spinner arguments would still compile but would attach the wrong
   * widget to a field. The argument order at the end of bind must therefore follow this parameter
   * list exactly.
   */
  private ActivityRegistrasiPasienBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityRegistrasiPasien, @NonNull Button baruButtonBahasa,
      @NonNull Button baruButtonKabupaten, @NonNull Button baruButtonKecamatan,
      @NonNull Button baruButtonProvinsi, @NonNull Button baruButtonRegistrasiPasien,
      @NonNull Button baruButtonSuku, @NonNull CheckBox baruCheckboxWni,
      @NonNull ImageView baruDate, @NonNull EditText baruEditTextAlamat,
      @NonNull EditText baruEditTextAlamatkantor, @NonNull EditText baruEditTextAlergi,
      @NonNull EditText baruEditTextEmail, @NonNull EditText baruEditTextKodepos,
      @NonNull EditText baruEditTextKtp, @NonNull EditText baruEditTextNama,
      @NonNull EditText baruEditTextNamaayah, @NonNull EditText baruEditTextNamaibu,
      @NonNull EditText baruEditTextNamakeluarga, @NonNull EditText baruEditTextNamapasangan,
      @NonNull EditText baruEditTextNegara, @NonNull EditText baruEditTextNotelp,
      @NonNull EditText baruEditTextTempatlahir, @NonNull LinearLayout baruLinearLayoutPanduanIsi,
      @NonNull LinearLayout baruLinearLayoutPanduanNohpEmail,
      @NonNull RadioButton baruRadioButtonLaki, @NonNull RadioButton baruRadioButtonPerempuan,
      @NonNull RadioGroup baruRadioGroupJeniskelamin, @NonNull Spinner baruSpinnerAgama,
      @NonNull Spinner baruSpinnerBahasa, @NonNull Spinner baruSpinnerGoldar,
      @NonNull Spinner baruSpinnerHubunganpasien, @NonNull Spinner baruSpinnerKabupaten,
      @NonNull Spinner baruSpinnerKecamatan, @NonNull Spinner baruSpinnerPekerjaan,
      @NonNull Spinner baruSpinnerPendidikan, @NonNull Spinner baruSpinnerProvinsi,
      @NonNull Spinner baruSpinnerStatuskawin, @NonNull Spinner baruSpinnerSuku,
      @NonNull TextView baruTextViewPanduanIsi, @NonNull TextView baruTextViewPanduanNohpEmail,
      @NonNull EditText baruTextViewTanggallahir, @NonNull Button buttonRegistrasiPasien,
      @NonNull ImageView date, @NonNull EditText editTextEmail, @NonNull EditText editTextNopasien,
      @NonNull EditText editTextNotelp, @NonNull EditText editTextNotelpkantor,
      @NonNull EditText editTextTanggallahirpasien,
      @NonNull LinearLayout linearLayoutPanduanNohpEmail,
      @NonNull LinearLayout linearLayoutPanduanNopasien, @NonNull LinearLayout registrasiPasienBaru,
      @NonNull LinearLayout registrasiPasienLama, @NonNull Spinner spinnerHubunganpasien,
      @NonNull TextView textViewJudulkab, @NonNull TextView textViewJudulkec,
      @NonNull TextView textViewPanduanNohpEmail, @NonNull TextView textViewPanduanNopasien) {
    // Plain assignments with no checks. Non-null values are ensured by bind's lookups before this
    // constructor is reached.
    this.rootView = rootView;
    this.activityRegistrasiPasien = activityRegistrasiPasien;
    this.baruButtonBahasa = baruButtonBahasa;
    this.baruButtonKabupaten = baruButtonKabupaten;
    this.baruButtonKecamatan = baruButtonKecamatan;
    this.baruButtonProvinsi = baruButtonProvinsi;
    this.baruButtonRegistrasiPasien = baruButtonRegistrasiPasien;
    this.baruButtonSuku = baruButtonSuku;
    this.baruCheckboxWni = baruCheckboxWni;
    this.baruDate = baruDate;
    this.baruEditTextAlamat = baruEditTextAlamat;
    this.baruEditTextAlamatkantor = baruEditTextAlamatkantor;
    this.baruEditTextAlergi = baruEditTextAlergi;
    this.baruEditTextEmail = baruEditTextEmail;
    this.baruEditTextKodepos = baruEditTextKodepos;
    this.baruEditTextKtp = baruEditTextKtp;
    this.baruEditTextNama = baruEditTextNama;
    this.baruEditTextNamaayah = baruEditTextNamaayah;
    this.baruEditTextNamaibu = baruEditTextNamaibu;
    this.baruEditTextNamakeluarga = baruEditTextNamakeluarga;
    this.baruEditTextNamapasangan = baruEditTextNamapasangan;
    this.baruEditTextNegara = baruEditTextNegara;
    this.baruEditTextNotelp = baruEditTextNotelp;
    this.baruEditTextTempatlahir = baruEditTextTempatlahir;
    this.baruLinearLayoutPanduanIsi = baruLinearLayoutPanduanIsi;
    this.baruLinearLayoutPanduanNohpEmail = baruLinearLayoutPanduanNohpEmail;
    this.baruRadioButtonLaki = baruRadioButtonLaki;
    this.baruRadioButtonPerempuan = baruRadioButtonPerempuan;
    this.baruRadioGroupJeniskelamin = baruRadioGroupJeniskelamin;
    this.baruSpinnerAgama = baruSpinnerAgama;
    this.baruSpinnerBahasa = baruSpinnerBahasa;
    this.baruSpinnerGoldar = baruSpinnerGoldar;
    this.baruSpinnerHubunganpasien = baruSpinnerHubunganpasien;
    this.baruSpinnerKabupaten = baruSpinnerKabupaten;
    this.baruSpinnerKecamatan = baruSpinnerKecamatan;
    this.baruSpinnerPekerjaan = baruSpinnerPekerjaan;
    this.baruSpinnerPendidikan = baruSpinnerPendidikan;
    this.baruSpinnerProvinsi = baruSpinnerProvinsi;
    this.baruSpinnerStatuskawin = baruSpinnerStatuskawin;
    this.baruSpinnerSuku = baruSpinnerSuku;
    this.baruTextViewPanduanIsi = baruTextViewPanduanIsi;
    this.baruTextViewPanduanNohpEmail = baruTextViewPanduanNohpEmail;
    this.baruTextViewTanggallahir = baruTextViewTanggallahir;
    this.buttonRegistrasiPasien = buttonRegistrasiPasien;
    this.date = date;
    this.editTextEmail = editTextEmail;
    this.editTextNopasien = editTextNopasien;
    this.editTextNotelp = editTextNotelp;
    this.editTextNotelpkantor = editTextNotelpkantor;
    this.editTextTanggallahirpasien = editTextTanggallahirpasien;
    this.linearLayoutPanduanNohpEmail = linearLayoutPanduanNohpEmail;
    this.linearLayoutPanduanNopasien = linearLayoutPanduanNopasien;
    this.registrasiPasienBaru = registrasiPasienBaru;
    this.registrasiPasienLama = registrasiPasienLama;
    this.spinnerHubunganpasien = spinnerHubunganpasien;
    this.textViewJudulkab = textViewJudulkab;
    this.textViewJudulkec = textViewJudulkec;
    this.textViewPanduanNohpEmail = textViewPanduanNohpEmail;
    this.textViewPanduanNopasien = textViewPanduanNopasien;
  }

  /**
   * Satisfies ViewBinding with the covariant ScrollView type, so callers holding this class get
   * the ScrollView directly.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The returned root is detached, and the
   * caller must add it to the window or a parent itself.
   */
  @NonNull
  public static ActivityRegistrasiPasienBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. With attachToParent true, parent must be non-null, because
   * the attach step calls parent.addView without a check.
   */
  @NonNull
  public static ActivityRegistrasiPasienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. LayoutInflater returns the parent, not the inflated
    // root, when it attaches, and bind needs the layout's own root. The parent is still passed so
    // the root's layout parameters are resolved against it.
    View root = inflater.inflate(R.layout.activity_registrasi_pasien, parent, false);
    // Attaches by hand when asked. This gives the same end result as attaching during inflation,
    // while root stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, so an inflated layout that lacks a required id or has a root that
    // is not a ScrollView fails here.
    return bind(root);
  }

  /**
   * Performs the lookups under rootView, which must be the top of this layout. It returns a fully
   * populated binding or throws. It does not inflate anything, so it can be used on a view tree
   * that was already inflated.
   */
  @NonNull
  public static ActivityRegistrasiPasienBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the failure path after the block can still read
    // the id of the lookup that failed.
    int id;
    // Labeled block: every break missingId jumps past the return to the error path. The return
    // inside the block is reached only when no lookup broke out.
    missingId: {
      // Unchecked cast: a root that is not a ScrollView throws ClassCastException here, before any
      // id lookup runs.
      ScrollView activityRegistrasiPasien = (ScrollView) rootView;

      // Each step records the id first, then searches the descendants of rootView for it. If the
      // lookup returns null, the recorded id tells the error path which view was missing.
      id = R.id.baru_button_bahasa;
      Button baruButtonBahasa = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view, so when several ids are absent, only the first in this
      // lookup order is reported.
      if (baruButtonBahasa == null) {
        break missingId;
      }

      id = R.id.baru_button_kabupaten;
      Button baruButtonKabupaten = ViewBindings.findChildViewById(rootView, id);
      if (baruButtonKabupaten == null) {
        break missingId;
      }

      id = R.id.baru_button_kecamatan;
      Button baruButtonKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (baruButtonKecamatan == null) {
        break missingId;
      }

      id = R.id.baru_button_provinsi;
      Button baruButtonProvinsi = ViewBindings.findChildViewById(rootView, id);
      if (baruButtonProvinsi == null) {
        break missingId;
      }

      // Looks up baru_button_registrasi_pasien. The unprefixed button_registrasi_pasien is looked
      // up separately further down, and both must be found.
      id = R.id.baru_button_registrasi_pasien;
      Button baruButtonRegistrasiPasien = ViewBindings.findChildViewById(rootView, id);
      if (baruButtonRegistrasiPasien == null) {
        break missingId;
      }

      id = R.id.baru_button_suku;
      Button baruButtonSuku = ViewBindings.findChildViewById(rootView, id);
      if (baruButtonSuku == null) {
        break missingId;
      }

      id = R.id.baru_checkbox_wni;
      CheckBox baruCheckboxWni = ViewBindings.findChildViewById(rootView, id);
      if (baruCheckboxWni == null) {
        break missingId;
      }

      id = R.id.baru_date;
      ImageView baruDate = ViewBindings.findChildViewById(rootView, id);
      if (baruDate == null) {
        break missingId;
      }

      id = R.id.baru_edit_text_alamat;
      EditText baruEditTextAlamat = ViewBindings.findChildViewById(rootView, id);
      if (baruEditTextAlamat == null) {
        break missingId;
      }

      id = R.id.baru_edit_text_alamatkantor;
      EditText baruEditTextAlamatkantor = ViewBindings.findChildViewById(rootView, id);
      if (baruEditTextAlamatkantor == null) {
        break missingId;
      }

      id = R.id.baru_edit_text_alergi;
      EditText baruEditTextAlergi = ViewBindings.findChildViewById(rootView, id);
      if (baruEditTextAlergi == null) {
        break missingId;
      }

      id = R.id.baru_edit_text_email;
      EditText baruEditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (baruEditTextEmail == null) {
        break missingId;
      }

      id = R.id.baru_edit_text_kodepos;
      EditText baruEditTextKodepos = ViewBindings.findChildViewById(rootView, id);
      if (baruEditTextKodepos == null) {
        break missingId;
      }

      id = R.id.baru_edit_text_ktp;
      EditText baruEditTextKtp = ViewBindings.findChildViewById(rootView, id);
      if (baruEditTextKtp == null) {
        break missingId;
      }

      id = R.id.baru_edit_text_nama;
      EditText baruEditTextNama = ViewBindings.findChildViewById(rootView, id);
      if (baruEditTextNama == null) {
        break missingId;
      }

      id = R.id.baru_edit_text_namaayah;
      EditText baruEditTextNamaayah = ViewBindings.findChildViewById(rootView, id);
      if (baruEditTextNamaayah == null) {
        break missingId;
      }

      id = R.id.baru_edit_text_namaibu;
      EditText baruEditTextNamaibu = ViewBindings.findChildViewById(rootView, id);
      if (baruEditTextNamaibu == null) {
        break missingId;
      }

      id = R.id.baru_edit_text_namakeluarga;
      EditText baruEditTextNamakeluarga = ViewBindings.findChildViewById(rootView, id);
      if (baruEditTextNamakeluarga == null) {
        break missingId;
      }

      id = R.id.baru_edit_text_namapasangan;
      EditText baruEditTextNamapasangan = ViewBindings.findChildViewById(rootView, id);
      if (baruEditTextNamapasangan == null) {
        break missingId;
      }

      id = R.id.baru_edit_text_negara;
      EditText baruEditTextNegara = ViewBindings.findChildViewById(rootView, id);
      if (baruEditTextNegara == null) {
        break missingId;
      }

      id = R.id.baru_edit_text_notelp;
      EditText baruEditTextNotelp = ViewBindings.findChildViewById(rootView, id);
      if (baruEditTextNotelp == null) {
        break missingId;
      }

      id = R.id.baru_edit_text_tempatlahir;
      EditText baruEditTextTempatlahir = ViewBindings.findChildViewById(rootView, id);
      if (baruEditTextTempatlahir == null) {
        break missingId;
      }

      id = R.id.baru_linear_layout_panduan_isi;
      LinearLayout baruLinearLayoutPanduanIsi = ViewBindings.findChildViewById(rootView, id);
      if (baruLinearLayoutPanduanIsi == null) {
        break missingId;
      }

      id = R.id.baru_linear_layout_panduan_nohp_email;
      LinearLayout baruLinearLayoutPanduanNohpEmail = ViewBindings.findChildViewById(rootView, id);
      if (baruLinearLayoutPanduanNohpEmail == null) {
        break missingId;
      }

      id = R.id.baru_radio_button_laki;
      RadioButton baruRadioButtonLaki = ViewBindings.findChildViewById(rootView, id);
      if (baruRadioButtonLaki == null) {
        break missingId;
      }

      id = R.id.baru_radio_button_perempuan;
      RadioButton baruRadioButtonPerempuan = ViewBindings.findChildViewById(rootView, id);
      if (baruRadioButtonPerempuan == null) {
        break missingId;
      }

      // The RadioGroup is searched from the root like every other view, so the lookup order does
      // not have to follow the nesting in the layout; the group can be found after its own
      // buttons.
      id = R.id.baru_radio_group_jeniskelamin;
      RadioGroup baruRadioGroupJeniskelamin = ViewBindings.findChildViewById(rootView, id);
      if (baruRadioGroupJeniskelamin == null) {
        break missingId;
      }

      id = R.id.baru_spinner_agama;
      Spinner baruSpinnerAgama = ViewBindings.findChildViewById(rootView, id);
      if (baruSpinnerAgama == null) {
        break missingId;
      }

      id = R.id.baru_spinner_bahasa;
      Spinner baruSpinnerBahasa = ViewBindings.findChildViewById(rootView, id);
      if (baruSpinnerBahasa == null) {
        break missingId;
      }

      id = R.id.baru_spinner_goldar;
      Spinner baruSpinnerGoldar = ViewBindings.findChildViewById(rootView, id);
      if (baruSpinnerGoldar == null) {
        break missingId;
      }

      id = R.id.baru_spinner_hubunganpasien;
      Spinner baruSpinnerHubunganpasien = ViewBindings.findChildViewById(rootView, id);
      if (baruSpinnerHubunganpasien == null) {
        break missingId;
      }

      id = R.id.baru_spinner_kabupaten;
      Spinner baruSpinnerKabupaten = ViewBindings.findChildViewById(rootView, id);
      if (baruSpinnerKabupaten == null) {
        break missingId;
      }

      id = R.id.baru_spinner_kecamatan;
      Spinner baruSpinnerKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (baruSpinnerKecamatan == null) {
        break missingId;
      }

      id = R.id.baru_spinner_pekerjaan;
      Spinner baruSpinnerPekerjaan = ViewBindings.findChildViewById(rootView, id);
      if (baruSpinnerPekerjaan == null) {
        break missingId;
      }

      id = R.id.baru_spinner_pendidikan;
      Spinner baruSpinnerPendidikan = ViewBindings.findChildViewById(rootView, id);
      if (baruSpinnerPendidikan == null) {
        break missingId;
      }

      id = R.id.baru_spinner_provinsi;
      Spinner baruSpinnerProvinsi = ViewBindings.findChildViewById(rootView, id);
      if (baruSpinnerProvinsi == null) {
        break missingId;
      }

      id = R.id.baru_spinner_statuskawin;
      Spinner baruSpinnerStatuskawin = ViewBindings.findChildViewById(rootView, id);
      if (baruSpinnerStatuskawin == null) {
        break missingId;
      }

      id = R.id.baru_spinner_suku;
      Spinner baruSpinnerSuku = ViewBindings.findChildViewById(rootView, id);
      if (baruSpinnerSuku == null) {
        break missingId;
      }

      id = R.id.baru_text_view_panduan_isi;
      TextView baruTextViewPanduanIsi = ViewBindings.findChildViewById(rootView, id);
      if (baruTextViewPanduanIsi == null) {
        break missingId;
      }

      id = R.id.baru_text_view_panduan_nohp_email;
      TextView baruTextViewPanduanNohpEmail = ViewBindings.findChildViewById(rootView, id);
      if (baruTextViewPanduanNohpEmail == null) {
        break missingId;
      }

      // The result is assigned to an EditText local, so the view with this id must be an EditText
      // or one of its subclasses, whatever its name suggests.
      id = R.id.baru_text_view_tanggallahir;
      EditText baruTextViewTanggallahir = ViewBindings.findChildViewById(rootView, id);
      if (baruTextViewTanggallahir == null) {
        break missingId;
      }

      id = R.id.button_registrasi_pasien;
      Button buttonRegistrasiPasien = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistrasiPasien == null) {
        break missingId;
      }

      // Looks up the ImageView with id date, separate from the baru_date view looked up earlier.
      id = R.id.date;
      ImageView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_nopasien;
      EditText editTextNopasien = ViewBindings.findChildViewById(rootView, id);
      if (editTextNopasien == null) {
        break missingId;
      }

      id = R.id.edit_text_notelp;
      EditText editTextNotelp = ViewBindings.findChildViewById(rootView, id);
      if (editTextNotelp == null) {
        break missingId;
      }

      id = R.id.edit_text_notelpkantor;
      EditText editTextNotelpkantor = ViewBindings.findChildViewById(rootView, id);
      if (editTextNotelpkantor == null) {
        break missingId;
      }

      id = R.id.edit_text_tanggallahirpasien;
      EditText editTextTanggallahirpasien = ViewBindings.findChildViewById(rootView, id);
      if (editTextTanggallahirpasien == null) {
        break missingId;
      }

      id = R.id.linear_layout_panduan_nohp_email;
      LinearLayout linearLayoutPanduanNohpEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPanduanNohpEmail == null) {
        break missingId;
      }

      id = R.id.linear_layout_panduan_nopasien;
      LinearLayout linearLayoutPanduanNopasien = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPanduanNopasien == null) {
        break missingId;
      }

      // The two containers registrasi_pasien_baru and registrasi_pasien_lama are both required, so
      // a layout that dropped either one could not be bound.
      id = R.id.registrasi_pasien_baru;
      LinearLayout registrasiPasienBaru = ViewBindings.findChildViewById(rootView, id);
      if (registrasiPasienBaru == null) {
        break missingId;
      }

      id = R.id.registrasi_pasien_lama;
      LinearLayout registrasiPasienLama = ViewBindings.findChildViewById(rootView, id);
      if (registrasiPasienLama == null) {
        break missingId;
      }

      id = R.id.spinner_hubunganpasien;
      Spinner spinnerHubunganpasien = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHubunganpasien == null) {
        break missingId;
      }

      id = R.id.text_view_judulkab;
      TextView textViewJudulkab = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulkab == null) {
        break missingId;
      }

      id = R.id.text_view_judulkec;
      TextView textViewJudulkec = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulkec == null) {
        break missingId;
      }

      id = R.id.text_view_panduan_nohp_email;
      TextView textViewPanduanNohpEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewPanduanNohpEmail == null) {
        break missingId;
      }

      // The last lookup. Falling through its check means every required view was found, and
      // control reaches the return below.
      id = R.id.text_view_panduan_nopasien;
      TextView textViewPanduanNopasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewPanduanNopasien == null) {
        break missingId;
      }

      // rootView is cast again to ScrollView for the private root field. This cast cannot fail,
      // because the same cast already succeeded at the top of the block.
      return new ActivityRegistrasiPasienBinding((ScrollView) rootView, activityRegistrasiPasien,
          baruButtonBahasa, baruButtonKabupaten, baruButtonKecamatan, baruButtonProvinsi,
          baruButtonRegistrasiPasien, baruButtonSuku, baruCheckboxWni, baruDate, baruEditTextAlamat,
          baruEditTextAlamatkantor, baruEditTextAlergi, baruEditTextEmail, baruEditTextKodepos,
          baruEditTextKtp, baruEditTextNama, baruEditTextNamaayah, baruEditTextNamaibu,
          baruEditTextNamakeluarga, baruEditTextNamapasangan, baruEditTextNegara,
          baruEditTextNotelp, baruEditTextTempatlahir, baruLinearLayoutPanduanIsi,
          baruLinearLayoutPanduanNohpEmail, baruRadioButtonLaki, baruRadioButtonPerempuan,
          baruRadioGroupJeniskelamin, baruSpinnerAgama, baruSpinnerBahasa, baruSpinnerGoldar,
          baruSpinnerHubunganpasien, baruSpinnerKabupaten, baruSpinnerKecamatan,
          baruSpinnerPekerjaan, baruSpinnerPendidikan, baruSpinnerProvinsi,
          baruSpinnerStatuskawin, baruSpinnerSuku, baruTextViewPanduanIsi,
          baruTextViewPanduanNohpEmail, baruTextViewTanggallahir, buttonRegistrasiPasien, date,
          editTextEmail, editTextNopasien, editTextNotelp, editTextNotelpkantor,
          editTextTanggallahirpasien, linearLayoutPanduanNohpEmail, linearLayoutPanduanNopasien,
          registrasiPasienBaru, registrasiPasienLama, spinnerHubunganpasien, textViewJudulkab,
          textViewJudulkec, textViewPanduanNohpEmail, textViewPanduanNopasien);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns it into the package:type/name form, so a missing baru_spinner_suku would be reported
    // by its name rather than by its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning a partial binding. Callers therefore never
    // see an instance with unset fields, and a layout that does not match this class fails at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
