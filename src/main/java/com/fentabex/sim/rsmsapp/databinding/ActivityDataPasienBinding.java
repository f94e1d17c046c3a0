/*
 * Binds the activity_data_pasien layout, whose root is a ScrollView, and exposes ten TextViews
 * inside it. It also exposes activityDataPasien, which is the root itself under a second name.
 * inflate creates the tree and calls bind. bind casts the root, then looks up the ten TextViews by
 * ID in field order and throws on the first absent one, so it returns only a complete binding.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityDataPasienBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both, so getRoot() ==
   * activityDataPasien holds for every instance.
   */
  @NonNull
  public final ScrollView activityDataPasien;

  /**
   * Although their names start with editText, these fields are typed TextView, so EditText-only
   * methods need a cast. The lookup still accepts an EditText here because EditText extends
   * TextView.
   */
  @NonNull
  public final TextView editTextAlamatPasien;

  @NonNull
  public final TextView editTextHubungan;

  @NonNull
  public final TextView editTextJenisKelamin;

  @NonNull
  public final TextView editTextKelas;

  @NonNull
  public final TextView editTextNamaIbuPasien;

  @NonNull
  public final TextView editTextNik;

  @NonNull
  public final TextView editTextNoPasien;

  @NonNull
  public final TextView editTextNoPolis;

  @NonNull
  public final TextView editTextTanggalLahir;

  @NonNull
  public final TextView editTextUmur;

  private ActivityDataPasienBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityDataPasien, @NonNull TextView editTextAlamatPasien,
      @NonNull TextView editTextHubungan, @NonNull TextView editTextJenisKelamin,
      @NonNull TextView editTextKelas, @NonNull TextView editTextNamaIbuPasien,
      @NonNull TextView editTextNik, @NonNull TextView editTextNoPasien,
      @NonNull TextView editTextNoPolis, @NonNull TextView editTextTanggalLahir,
      @NonNull TextView editTextUmur) {
    this.rootView = rootView;
    this.activityDataPasien = activityDataPasien;
    this.editTextAlamatPasien = editTextAlamatPasien;
    this.editTextHubungan = editTextHubungan;
    this.editTextJenisKelamin = editTextJenisKelamin;
    this.editTextKelas = editTextKelas;
    this.editTextNamaIbuPasien = editTextNamaIbuPasien;
    this.editTextNik = editTextNik;
    this.editTextNoPasien = editTextNoPasien;
    this.editTextNoPolis = editTextNoPolis;
    this.editTextTanggalLahir = editTextTanggalLahir;
    this.editTextUmur = editTextUmur;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataPasienBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataPasienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the ScrollView root that bind casts; with
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_data_pasien, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataPasienBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // This cast comes before any ID lookup. A layout whose root is, say, a LinearLayout fails
      // with a ClassCastException before any missing-view check runs.
      ScrollView activityDataPasien = (ScrollView) rootView;
      // Lookups run in field order. If edit_text_nik and edit_text_umur were both absent, the
      // edit_text_nik check would break first, and only its name would reach the message.
      id = R.id.edit_text_alamat_pasien;
      TextView editTextAlamatPasien = ViewBindings.findChildViewById(rootView, id);
      if (editTextAlamatPasien == null) {
        break missingId;
      }

      id = R.id.edit_text_hubungan;
      TextView editTextHubungan = ViewBindings.findChildViewById(rootView, id);
      if (editTextHubungan == null) {
        break missingId;
      }

      id = R.id.edit_text_jenis_kelamin;
      TextView editTextJenisKelamin = ViewBindings.findChildViewById(rootView, id);
      if (editTextJenisKelamin == null) {
        break missingId;
      }

      id = R.id.edit_text_kelas;
      TextView editTextKelas = ViewBindings.findChildViewById(rootView, id);
      if (editTextKelas == null) {
        break missingId;
      }

      id = R.id.edit_text_nama_ibu_pasien;
      TextView editTextNamaIbuPasien = ViewBindings.findChildViewById(rootView, id);
      if (editTextNamaIbuPasien == null) {
        break missingId;
      }

      id = R.id.edit_text_nik;
      TextView editTextNik = ViewBindings.findChildViewById(rootView, id);
      if (editTextNik == null) {
        break missingId;
      }

      id = R.id.edit_text_no_pasien;
      TextView editTextNoPasien = ViewBindings.findChildViewById(rootView, id);
      if (editTextNoPasien == null) {
        break missingId;
      }

      id = R.id.edit_text_no_polis;
      TextView editTextNoPolis = ViewBindings.findChildViewById(rootView, id);
      if (editTextNoPolis == null) {
        break missingId;
      }

      id = R.id.edit_text_tanggal_lahir;
      TextView editTextTanggalLahir = ViewBindings.findChildViewById(rootView, id);
      if (editTextTanggalLahir == null) {
        break missingId;
      }

      id = R.id.edit_text_umur;
      TextView editTextUmur = ViewBindings.findChildViewById(rootView, id);
      if (editTextUmur == null) {
        break missingId;
      }

      // All ten TextViews were found by this point. The arguments are matched by position, and
      // because all ten share one type, a swapped pair would still compile.
      return new ActivityDataPasienBinding((ScrollView) rootView, activityDataPasien,
          editTextAlamatPasien, editTextHubungan, editTextJenisKelamin, editTextKelas,
          editTextNamaIbuPasien, editTextNik, editTextNoPasien, editTextNoPolis,
          editTextTanggalLahir, editTextUmur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name of the ID that was assigned
    // last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
