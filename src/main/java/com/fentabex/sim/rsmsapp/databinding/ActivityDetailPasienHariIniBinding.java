/*
 * Binds the activity_detail_pasien_hari_ini layout, rooted at a ScrollView, to typed fields for
 * its buttons, image, container and text views. inflate builds the tree from the layout resource
 * and passes it to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * casts the root first, then looks up each required child in declaration order and throws on the
 * first absent id. Only when all are found does it call the private constructor, so every field is
 * non-null on any instance.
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

public final class ActivityDetailPasienHariIniBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the same ScrollView as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final ScrollView activityDetailSuratKontrol;

  @NonNull
  public final Button buttonBarcode;

  @NonNull
  public final Button buttonQrcode;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final ImageView imageViewQrcode;

  @NonNull
  public final TextView textViewKodebooking;

  @NonNull
  public final TextView textViewNamapasien;

  @NonNull
  public final TextView textViewNomorPasien;

  @NonNull
  public final TextView textViewNoreg;

  @NonNull
  public final TextView textViewNoregHeader;

  @NonNull
  public final TextView textViewPoliklinik;

  @NonNull
  public final TextView textViewTanggalpemeriksaan;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument here can be null.
   */
  private ActivityDetailPasienHariIniBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityDetailSuratKontrol, @NonNull Button buttonBarcode,
      @NonNull Button buttonQrcode, @NonNull LinearLayout detail, @NonNull ImageView imageViewQrcode,
      @NonNull TextView textViewKodebooking, @NonNull TextView textViewNamapasien,
      @NonNull TextView textViewNomorPasien, @NonNull TextView textViewNoreg,
      @NonNull TextView textViewNoregHeader, @NonNull TextView textViewPoliklinik,
      @NonNull TextView textViewTanggalpemeriksaan) {
    this.rootView = rootView;
    this.activityDetailSuratKontrol = activityDetailSuratKontrol;
    this.buttonBarcode = buttonBarcode;
    this.buttonQrcode = buttonQrcode;
    this.detail = detail;
    this.imageViewQrcode = imageViewQrcode;
    this.textViewKodebooking = textViewKodebooking;
    this.textViewNamapasien = textViewNamapasien;
    this.textViewNomorPasien = textViewNomorPasien;
    this.textViewNoreg = textViewNoreg;
    this.textViewNoregHeader = textViewNoregHeader;
    this.textViewPoliklinik = textViewPoliklinik;
    this.textViewTanggalpemeriksaan = textViewTanggalpemeriksaan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPasienHariIniBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, because no parent exists to
    // turn them into layout params. The view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPasienHariIniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the new root
    // rather than the parent, and bind needs that root. addView then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_pasien_hari_ini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPasienHariIniBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another class fails with ClassCastException
      // before any missing child can be reported.
      ScrollView activityDetailSuratKontrol = (ScrollView) rootView;

      id = R.id.button_barcode;
      // findChildViewById searches the views under rootView. A null result means none carries this
      // id, and the block is left with id still set to it.
      Button buttonBarcode = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarcode == null) {
        break missingId;
      }

      id = R.id.button_qrcode;
      Button buttonQrcode = ViewBindings.findChildViewById(rootView, id);
      if (buttonQrcode == null) {
        break missingId;
      }

      id = R.id.detail;
      LinearLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.imageView_qrcode;
      ImageView imageViewQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrcode == null) {
        break missingId;
      }

      id = R.id.text_view_kodebooking;
      TextView textViewKodebooking = ViewBindings.findChildViewById(rootView, id);
      if (textViewKodebooking == null) {
        break missingId;
      }

      id = R.id.text_view_namapasien;
      TextView textViewNamapasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewNamapasien == null) {
        break missingId;
      }

      id = R.id.text_view_nomor_pasien;
      TextView textViewNomorPasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewNomorPasien == null) {
        break missingId;
      }

      id = R.id.text_view_noreg;
      TextView textViewNoreg = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoreg == null) {
        break missingId;
      }

      // text_view_noreg is checked before text_view_noreg_header. When both are absent, only
      // text_view_noreg is reported, and the header shows up in the message only once the first is
      // restored.
      id = R.id.text_view_noreg_header;
      TextView textViewNoregHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoregHeader == null) {
        break missingId;
      }

      id = R.id.text_view_poliklinik;
      TextView textViewPoliklinik = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoliklinik == null) {
        break missingId;
      }

      id = R.id.text_view_tanggalpemeriksaan;
      TextView textViewTanggalpemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (textViewTanggalpemeriksaan == null) {
        break missingId;
      }

      return new ActivityDetailPasienHariIniBinding((ScrollView) rootView,
          activityDetailSuratKontrol, buttonBarcode, buttonQrcode, detail, imageViewQrcode,
          textViewKodebooking, textViewNamapasien, textViewNomorPasien, textViewNoreg,
          textViewNoregHeader, textViewPoliklinik, textViewTanggalpemeriksaan);
    }
    // getResourceName yields "package:type/entry". For example, an absent detail layout reports
    // "com.fentabex.sim.rsmsapp:id/detail".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and is thrown before any instance exists, so a layout that lacks
    // a view fails at bind time instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
