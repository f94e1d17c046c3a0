/*
 * Binds the activity_detail_surat_kontrol layout to typed fields so callers can reach its views
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required child by resource ID in a fixed order and calls the private
 * constructor only when every lookup has succeeded. The root ScrollView is stored twice, as
 * rootView for getRoot and as activityDetailSuratKontrol, so both fields point to the same object.
 * A missing child ends bind with a NullPointerException naming that child, so a built instance
 * never holds a null view.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityDetailSuratKontrolBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set from the same cast reference as activityDetailSuratKontrol,
   * because bind passes one variable for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public alias of the root under its layout name; it is the same object as rootView, not a child
   * of it.
   */
  @NonNull
  public final ScrollView activityDetailSuratKontrol;

  @NonNull
  public final Button buttonPendaftaranOnline;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewAlamat;

  @NonNull
  public final TextView textViewCatatan;

  @NonNull
  public final TextView textViewJeniskontrol;

  @NonNull
  public final TextView textViewNamadokter;

  @NonNull
  public final TextView textViewNamapeserta;

  @NonNull
  public final TextView textViewNopolish;

  @NonNull
  public final TextView textViewPasienid;

  @NonNull
  public final TextView textViewPoliklinik;

  @NonNull
  public final TextView textViewRujukanid;

  @NonNull
  public final TextView textViewTanggalkontrol;

  @NonNull
  public final TextView textViewTanggallahir;

  @NonNull
  public final TextView textViewTanggalsurat;

  /**
   * Private, so instances come only from bind after all lookups succeed. Twelve parameters share
   * the TextView type and are matched by position, so a swap at the call site would compile but
   * bind fields to the wrong views.
   */
  private ActivityDetailSuratKontrolBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityDetailSuratKontrol, @NonNull Button buttonPendaftaranOnline,
      @NonNull LinearLayout detail, @NonNull ImageView imageView,
      @NonNull TextView textViewAlamat, @NonNull TextView textViewCatatan,
      @NonNull TextView textViewJeniskontrol, @NonNull TextView textViewNamadokter,
      @NonNull TextView textViewNamapeserta, @NonNull TextView textViewNopolish,
      @NonNull TextView textViewPasienid, @NonNull TextView textViewPoliklinik,
      @NonNull TextView textViewRujukanid, @NonNull TextView textViewTanggalkontrol,
      @NonNull TextView textViewTanggallahir, @NonNull TextView textViewTanggalsurat) {
    this.rootView = rootView;
    this.activityDetailSuratKontrol = activityDetailSuratKontrol;
    this.buttonPendaftaranOnline = buttonPendaftaranOnline;
    this.detail = detail;
    this.imageView = imageView;
    this.textViewAlamat = textViewAlamat;
    this.textViewCatatan = textViewCatatan;
    this.textViewJeniskontrol = textViewJeniskontrol;
    this.textViewNamadokter = textViewNamadokter;
    this.textViewNamapeserta = textViewNamapeserta;
    this.textViewNopolish = textViewNopolish;
    this.textViewPasienid = textViewPasienid;
    this.textViewPoliklinik = textViewPoliklinik;
    this.textViewRujukanid = textViewRujukanid;
    this.textViewTanggalkontrol = textViewTanggalkontrol;
    this.textViewTanggallahir = textViewTanggallahir;
    this.textViewTanggalsurat = textViewTanggalsurat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailSuratKontrolBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from any parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSuratKontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the return value
    // stays the inflated root itself, which bind casts to ScrollView; passing true would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_detail_surat_kontrol, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailSuratKontrolBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    ScrollView rootView2 = (ScrollView) rootView;
    // Each lookup assigns id before searching, so when the block is left by a break, id holds the
    // ID of the view that was not found.
    int id;
    // The block ends in a return, so the code after it runs only when a break jumps out.
    missingId: {
      id = R.id.button_pendaftaran_online;
      // findChildViewById returns null when no match is found under rootView, and that null is
      // what sends control to the error path.
      Button buttonPendaftaranOnline = ViewBindings.findChildViewById(rootView, id);
      if (buttonPendaftaranOnline == null) {
        break missingId;
      }

      id = R.id.detail;
      LinearLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // Example: if this lookup fails, buttonPendaftaranOnline and detail were already found, id
      // equals R.id.imageView at the break, and the eleven TextView lookups after it never run.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view_alamat;
      TextView textViewAlamat = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlamat == null) {
        break missingId;
      }

      id = R.id.text_view_catatan;
      TextView textViewCatatan = ViewBindings.findChildViewById(rootView, id);
      if (textViewCatatan == null) {
        break missingId;
      }

      id = R.id.text_view_jeniskontrol;
      TextView textViewJeniskontrol = ViewBindings.findChildViewById(rootView, id);
      if (textViewJeniskontrol == null) {
        break missingId;
      }

      id = R.id.text_view_namadokter;
      TextView textViewNamadokter = ViewBindings.findChildViewById(rootView, id);
      if (textViewNamadokter == null) {
        break missingId;
      }

      id = R.id.text_view_namapeserta;
      TextView textViewNamapeserta = ViewBindings.findChildViewById(rootView, id);
      if (textViewNamapeserta == null) {
        break missingId;
      }

      id = R.id.text_view_nopolish;
      TextView textViewNopolish = ViewBindings.findChildViewById(rootView, id);
      if (textViewNopolish == null) {
        break missingId;
      }

      id = R.id.text_view_pasienid;
      TextView textViewPasienid = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasienid == null) {
        break missingId;
      }

      id = R.id.text_view_poliklinik;
      TextView textViewPoliklinik = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoliklinik == null) {
        break missingId;
      }

      id = R.id.text_view_rujukanid;
      TextView textViewRujukanid = ViewBindings.findChildViewById(rootView, id);
      if (textViewRujukanid == null) {
        break missingId;
      }

      id = R.id.text_view_tanggalkontrol;
      TextView textViewTanggalkontrol = ViewBindings.findChildViewById(rootView, id);
      if (textViewTanggalkontrol == null) {
        break missingId;
      }

      id = R.id.text_view_tanggallahir;
      TextView textViewTanggallahir = ViewBindings.findChildViewById(rootView, id);
      if (textViewTanggallahir == null) {
        break missingId;
      }

      id = R.id.text_view_tanggalsurat;
      TextView textViewTanggalsurat = ViewBindings.findChildViewById(rootView, id);
      if (textViewTanggalsurat == null) {
        break missingId;
      }

      // rootView2 fills both the private rootView and the public activityDetailSuratKontrol
      // parameters.
      return new ActivityDetailSuratKontrolBinding(rootView2,
          rootView2, buttonPendaftaranOnline, detail, imageView, textViewAlamat,
          textViewCatatan, textViewJeniskontrol, textViewNamadokter, textViewNamapeserta,
          textViewNopolish, textViewPasienid, textViewPoliklinik, textViewRujukanid,
          textViewTanggalkontrol, textViewTanggallahir, textViewTanggalsurat);
    }
    // Turns the numeric ID into its resource name. For example, a missing detail layout yields
    // "com.fentabex.sim.rsmsapp:id/detail".
    String missingId = rootView.getResources().getResourceName(id);
    // The cast at the top has already run before any lookup, so a root that is not a ScrollView
    // fails with ClassCastException before this message can be built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
