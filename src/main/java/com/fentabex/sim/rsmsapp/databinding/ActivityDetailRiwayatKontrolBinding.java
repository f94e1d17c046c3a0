/*
 * Binds the activity_detail_riwayat_kontrol layout, rooted at a ScrollView, to 34 public final
 * fields: an alias of the root, six LinearLayouts, one ImageView and 26 TextViews. inflate turns
 * the layout resource into a view tree and passes it to bind, which also accepts a tree inflated
 * elsewhere. bind casts the root, looks up the other 33 views by id one after another, and throws
 * on the first absent one. Only when all are present does it call the private constructor. Each
 * field is therefore non-null on any instance, and none of them changes after construction.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

/**
 * Instances come only from bind, since the constructor is private. No other code can build a
 * binding with null or mismatched views.
 */
public final class ActivityDetailRiwayatKontrolBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView: bind casts the root once and passes that view under both names.
   */
  @NonNull
  public final ScrollView activityDetailRiwayatKontrol;

  /**
   * dokumen and linearLayoutDokumen are two required views under two ids, R.id.dokumen and
   * R.id.linear_layout_dokumen. A layout with only one of them makes bind throw.
   */
  @NonNull
  public final LinearLayout dokumen;

  @NonNull
  public final ImageView imageView;

  /**
   * Each linear_layout_ field is bound under its own id, apart from the text_view_ field of
   * similar name (text_view_dokter, text_view_no_urut_poli, text_view_perkiraan_waktu). The
   * binding keeps no link between such pairs.
   */
  @NonNull
  public final LinearLayout linearLayoutDokter;

  @NonNull
  public final LinearLayout linearLayoutDokumen;

  @NonNull
  public final LinearLayout linearLayoutNoUrutPoli;

  @NonNull
  public final LinearLayout linearLayoutPerkiraanWaktu;

  @NonNull
  public final LinearLayout pasien;

  @NonNull
  public final TextView textViewAlamat;

  @NonNull
  public final TextView textViewDokter;

  @NonNull
  public final TextView textViewJenisAntrian;

  @NonNull
  public final TextView textViewJk;

  /**
   * The judul fields are views separate from textViewNokartu and textViewNorujukan, each under its
   * own text_view_judul_ id.
   */
  @NonNull
  public final TextView textViewJudulNokartu;

  @NonNull
  public final TextView textViewJudulNorujukan;

  @NonNull
  public final TextView textViewKabupaten;

  @NonNull
  public final TextView textViewKecamatan;

  @NonNull
  public final TextView textViewKlinik;

  @NonNull
  public final TextView textViewKodebooking;

  @NonNull
  public final TextView textViewNamaibu;

  @NonNull
  public final TextView textViewNamapasien;

  @NonNull
  public final TextView textViewNoAntrian;

  @NonNull
  public final TextView textViewNoUrutPoli;

  @NonNull
  public final TextView textViewNoidentitas;

  @NonNull
  public final TextView textViewNokartu;

  @NonNull
  public final TextView textViewNopasien;

  @NonNull
  public final TextView textViewNorujukan;

  @NonNull
  public final TextView textViewPenjamin;

  @NonNull
  public final TextView textViewPerkiraanWaktu;

  @NonNull
  public final TextView textViewPesan;

  @NonNull
  public final TextView textViewProvinsi;

  @NonNull
  public final TextView textViewRs;

  @NonNull
  public final TextView textViewTanggalkontrol;

  @NonNull
  public final TextView textViewTempatpemeriksaan;

  @NonNull
  public final TextView textViewTtl;

  /**
   * Reached only from bind once all 33 lookups succeed, with the root passed twice. All 26
   * TextView parameters share one type, so swapping two of them here or in the call would still
   * compile and silently bind the wrong view to a field.
   */
  private ActivityDetailRiwayatKontrolBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityDetailRiwayatKontrol, @NonNull LinearLayout dokumen,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayoutDokter,
      @NonNull LinearLayout linearLayoutDokumen, @NonNull LinearLayout linearLayoutNoUrutPoli,
      @NonNull LinearLayout linearLayoutPerkiraanWaktu, @NonNull LinearLayout pasien,
      @NonNull TextView textViewAlamat, @NonNull TextView textViewDokter,
      @NonNull TextView textViewJenisAntrian, @NonNull TextView textViewJk,
      @NonNull TextView textViewJudulNokartu, @NonNull TextView textViewJudulNorujukan,
      @NonNull TextView textViewKabupaten, @NonNull TextView textViewKecamatan,
      @NonNull TextView textViewKlinik, @NonNull TextView textViewKodebooking,
      @NonNull TextView textViewNamaibu, @NonNull TextView textViewNamapasien,
      @NonNull TextView textViewNoAntrian, @NonNull TextView textViewNoUrutPoli,
      @NonNull TextView textViewNoidentitas, @NonNull TextView textViewNokartu,
      @NonNull TextView textViewNopasien, @NonNull TextView textViewNorujukan,
      @NonNull TextView textViewPenjamin, @NonNull TextView textViewPerkiraanWaktu,
      @NonNull TextView textViewPesan, @NonNull TextView textViewProvinsi,
      @NonNull TextView textViewRs, @NonNull TextView textViewTanggalkontrol,
      @NonNull TextView textViewTempatpemeriksaan, @NonNull TextView textViewTtl) {
    // Fields are assigned once and are final, so an instance stays tied to this view tree; a newly
    // inflated tree needs a new binding from bind.
    this.rootView = rootView;
    this.activityDetailRiwayatKontrol = activityDetailRiwayatKontrol;
    this.dokumen = dokumen;
    this.imageView = imageView;
    this.linearLayoutDokter = linearLayoutDokter;
    this.linearLayoutDokumen = linearLayoutDokumen;
    this.linearLayoutNoUrutPoli = linearLayoutNoUrutPoli;
    this.linearLayoutPerkiraanWaktu = linearLayoutPerkiraanWaktu;
    this.pasien = pasien;
    this.textViewAlamat = textViewAlamat;
    this.textViewDokter = textViewDokter;
    this.textViewJenisAntrian = textViewJenisAntrian;
    this.textViewJk = textViewJk;
    this.textViewJudulNokartu = textViewJudulNokartu;
    this.textViewJudulNorujukan = textViewJudulNorujukan;
    this.textViewKabupaten = textViewKabupaten;
    this.textViewKecamatan = textViewKecamatan;
    this.textViewKlinik = textViewKlinik;
    this.textViewKodebooking = textViewKodebooking;
    this.textViewNamaibu = textViewNamaibu;
    this.textViewNamapasien = textViewNamapasien;
    this.textViewNoAntrian = textViewNoAntrian;
    this.textViewNoUrutPoli = textViewNoUrutPoli;
    this.textViewNoidentitas = textViewNoidentitas;
    this.textViewNokartu = textViewNokartu;
    this.textViewNopasien = textViewNopasien;
    this.textViewNorujukan = textViewNorujukan;
    this.textViewPenjamin = textViewPenjamin;
    this.textViewPerkiraanWaktu = textViewPerkiraanWaktu;
    this.textViewPesan = textViewPesan;
    this.textViewProvinsi = textViewProvinsi;
    this.textViewRs = textViewRs;
    this.textViewTanggalkontrol = textViewTanggalkontrol;
    this.textViewTempatpemeriksaan = textViewTempatpemeriksaan;
    this.textViewTtl = textViewTtl;
  }

  /**
   * The return type narrows ViewBinding's View to ScrollView, so callers get ScrollView methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailRiwayatKontrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the new tree detached. The root's layout_ attributes are not
    // applied, because no parent exists to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailRiwayatKontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the new root, not the parent, and bind must
    // receive that root. The root is then added by hand only when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_riwayat_kontrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailRiwayatKontrolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ScrollView fails with
      // ClassCastException rather than with the missing-view message.
      ScrollView activityDetailRiwayatKontrol = (ScrollView) rootView;

      // Lookups follow the alphabetical order of the id names: dokumen, imageView, the
      // linear_layout_ ids, pasien, then the text_view_ ids. With several views absent, the
      // message names the earliest; a layout lacking both dokumen and text_view_ttl reports
      // dokumen.
      id = R.id.dokumen;
      // findChildViewById searches the views under rootView for this id and gives null when none
      // has it. A view that has the id but is of another class fails at this assignment with
      // ClassCastException.
      LinearLayout dokumen = ViewBindings.findChildViewById(rootView, id);
      if (dokumen == null) {
        break missingId;
      }

      // R.id.imageView is an app id, not an android.R one, so a missing one reports
      // com.fentabex.sim.rsmsapp:id/imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_layout_dokter;
      LinearLayout linearLayoutDokter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDokter == null) {
        break missingId;
      }

      id = R.id.linear_layout_dokumen;
      LinearLayout linearLayoutDokumen = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDokumen == null) {
        break missingId;
      }

      id = R.id.linear_layout_no_urut_poli;
      LinearLayout linearLayoutNoUrutPoli = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoUrutPoli == null) {
        break missingId;
      }

      id = R.id.linear_layout_perkiraan_waktu;
      LinearLayout linearLayoutPerkiraanWaktu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPerkiraanWaktu == null) {
        break missingId;
      }

      // pasien sorts after every linear_layout_ id, so it is checked after them and before any
      // text view.
      id = R.id.pasien;
      LinearLayout pasien = ViewBindings.findChildViewById(rootView, id);
      if (pasien == null) {
        break missingId;
      }

      id = R.id.text_view_alamat;
      TextView textViewAlamat = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlamat == null) {
        break missingId;
      }

      id = R.id.text_view_dokter;
      TextView textViewDokter = ViewBindings.findChildViewById(rootView, id);
      if (textViewDokter == null) {
        break missingId;
      }

      id = R.id.text_view_jenis_antrian;
      TextView textViewJenisAntrian = ViewBindings.findChildViewById(rootView, id);
      if (textViewJenisAntrian == null) {
        break missingId;
      }

      id = R.id.text_view_jk;
      TextView textViewJk = ViewBindings.findChildViewById(rootView, id);
      if (textViewJk == null) {
        break missingId;
      }

      id = R.id.text_view_judul_nokartu;
      TextView textViewJudulNokartu = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulNokartu == null) {
        break missingId;
      }

      id = R.id.text_view_judul_norujukan;
      TextView textViewJudulNorujukan = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulNorujukan == null) {
        break missingId;
      }

      id = R.id.text_view_kabupaten;
      TextView textViewKabupaten = ViewBindings.findChildViewById(rootView, id);
      if (textViewKabupaten == null) {
        break missingId;
      }

      id = R.id.text_view_kecamatan;
      TextView textViewKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (textViewKecamatan == null) {
        break missingId;
      }

      id = R.id.text_view_klinik;
      TextView textViewKlinik = ViewBindings.findChildViewById(rootView, id);
      if (textViewKlinik == null) {
        break missingId;
      }

      id = R.id.text_view_kodebooking;
      TextView textViewKodebooking = ViewBindings.findChildViewById(rootView, id);
      if (textViewKodebooking == null) {
        break missingId;
      }

      id = R.id.text_view_namaibu;
      TextView textViewNamaibu = ViewBindings.findChildViewById(rootView, id);
      if (textViewNamaibu == null) {
        break missingId;
      }

      id = R.id.text_view_namapasien;
      TextView textViewNamapasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewNamapasien == null) {
        break missingId;
      }

      // text_view_no_antrian and text_view_no_urut_poli come before text_view_noidentitas because
      // the underscore sorts before letters, in keeping with the same ordering.
      id = R.id.text_view_no_antrian;
      TextView textViewNoAntrian = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoAntrian == null) {
        break missingId;
      }

      id = R.id.text_view_no_urut_poli;
      TextView textViewNoUrutPoli = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoUrutPoli == null) {
        break missingId;
      }

      id = R.id.text_view_noidentitas;
      TextView textViewNoidentitas = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoidentitas == null) {
        break missingId;
      }

      id = R.id.text_view_nokartu;
      TextView textViewNokartu = ViewBindings.findChildViewById(rootView, id);
      if (textViewNokartu == null) {
        break missingId;
      }

      id = R.id.text_view_nopasien;
      TextView textViewNopasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewNopasien == null) {
        break missingId;
      }

      id = R.id.text_view_norujukan;
      TextView textViewNorujukan = ViewBindings.findChildViewById(rootView, id);
      if (textViewNorujukan == null) {
        break missingId;
      }

      id = R.id.text_view_penjamin;
      TextView textViewPenjamin = ViewBindings.findChildViewById(rootView, id);
      if (textViewPenjamin == null) {
        break missingId;
      }

      id = R.id.text_view_perkiraan_waktu;
      TextView textViewPerkiraanWaktu = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerkiraanWaktu == null) {
        break missingId;
      }

      id = R.id.text_view_pesan;
      TextView textViewPesan = ViewBindings.findChildViewById(rootView, id);
      if (textViewPesan == null) {
        break missingId;
      }

      id = R.id.text_view_provinsi;
      TextView textViewProvinsi = ViewBindings.findChildViewById(rootView, id);
      if (textViewProvinsi == null) {
        break missingId;
      }

      id = R.id.text_view_rs;
      TextView textViewRs = ViewBindings.findChildViewById(rootView, id);
      if (textViewRs == null) {
        break missingId;
      }

      id = R.id.text_view_tanggalkontrol;
      TextView textViewTanggalkontrol = ViewBindings.findChildViewById(rootView, id);
      if (textViewTanggalkontrol == null) {
        break missingId;
      }

      id = R.id.text_view_tempatpemeriksaan;
      TextView textViewTempatpemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (textViewTempatpemeriksaan == null) {
        break missingId;
      }

      // Last lookup: getting past it means all 33 children were found, and the id variable is no
      // longer read.
      id = R.id.text_view_ttl;
      TextView textViewTtl = ViewBindings.findChildViewById(rootView, id);
      if (textViewTtl == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also the lookup order. The
      // root comes first as a ScrollView and again as activityDetailRiwayatKontrol.
      return new ActivityDetailRiwayatKontrolBinding((ScrollView) rootView,
          activityDetailRiwayatKontrol, dokumen, imageView, linearLayoutDokter, linearLayoutDokumen,
          linearLayoutNoUrutPoli, linearLayoutPerkiraanWaktu, pasien, textViewAlamat, textViewDokter,
          textViewJenisAntrian, textViewJk, textViewJudulNokartu, textViewJudulNorujukan,
          textViewKabupaten, textViewKecamatan, textViewKlinik, textViewKodebooking, textViewNamaibu,
          textViewNamapasien, textViewNoAntrian, textViewNoUrutPoli, textViewNoidentitas,
          textViewNokartu, textViewNopasien, textViewNorujukan, textViewPenjamin,
          textViewPerkiraanWaktu, textViewPesan, textViewProvinsi, textViewRs, textViewTanggalkontrol,
          textViewTempatpemeriksaan, textViewTtl);
    }
    // The id still holds the last one tried. For example, a layout without text_view_ttl reports
    // "Missing required view with ID: com.fentabex.sim.rsmsapp:id/text_view_ttl".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and is thrown before any binding exists. A layout that lacks a
    // view therefore fails at bind time instead of leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
