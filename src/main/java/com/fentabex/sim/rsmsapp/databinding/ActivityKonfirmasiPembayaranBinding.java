/*
 * Holds typed references to the activity_konfirmasi_pembayaran layout: a LinearLayout root and
 * twenty required child views, among them buttons, TextViews, a WebView with a ProgressBar, and
 * both an ExpandableListView and a RecyclerView. The inflate overloads build the tree and pass the
 * root to bind. bind looks up the twenty children one by one and either throws on the first absent
 * id or passes all of them to the private constructor. Every field is final and non-null in any
 * instance, because no instance is made until every lookup has succeeded.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityKonfirmasiPembayaranBinding implements ViewBinding {
  /**
   * Same object as activityKonfirmasiPembayaran; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the cast root view, so it and rootView always refer to
   * one view.
   */
  @NonNull
  public final LinearLayout activityKonfirmasiPembayaran;

  /**
   * Both buttons are required like every other child; a layout lacking either one makes bind throw
   * instead of leaving a null field.
   */
  @NonNull
  public final Button buttonCekPembayaran;

  @NonNull
  public final Button buttonCopyVirtualAccount;

  /**
   * This ExpandableListView and recyclerViewPanduanPembayaranTelemedicine are separate lookups,
   * and bind needs both present in the layout.
   */
  @NonNull
  public final ExpandableListView expandableListViewPanduanPembayaranTelemedicine;

  @NonNull
  public final ImageView imageViewChannel;

  @NonNull
  public final LinearLayout linearLayoutAlertDialog;

  @NonNull
  public final LinearLayout linearLayoutDetailTagihan;

  @NonNull
  public final LinearLayout linearLayoutInformasiBayarVirtualAccount;

  @NonNull
  public final LinearLayout linearLayoutPanduanPembayaran;

  /**
   * The ProgressBar and webviewCreditCard are bound independently; nothing here ties one to the
   * other, so any link between them is up to the caller.
   */
  @NonNull
  public final ProgressBar progressbarWebviewCreditCard;

  @NonNull
  public final RecyclerView recyclerViewPanduanPembayaranTelemedicine;

  /**
   * The nine TextView fields that start here are each checked in bind, so a caller may set text on
   * any of them without a null check.
   */
  @NonNull
  public final TextView textViewAlertDialog;

  @NonNull
  public final TextView textViewBatasWaktuBayar;

  @NonNull
  public final TextView textViewDokter;

  @NonNull
  public final TextView textViewJumlahBayar;

  @NonNull
  public final TextView textViewKlinik;

  @NonNull
  public final TextView textViewNamaPasien;

  @NonNull
  public final TextView textViewTempatPemeriksaan;

  @NonNull
  public final TextView textViewVirtualAccount;

  @NonNull
  public final TextView textViewWaktuTelemedicine;

  @NonNull
  public final WebView webviewCreditCard;

  /**
   * Only stores its arguments. Eleven parameters share the types TextView or LinearLayout, so
   * swapping two of them in the call from bind would still compile but cross the fields.
   */
  private ActivityKonfirmasiPembayaranBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityKonfirmasiPembayaran, @NonNull Button buttonCekPembayaran,
      @NonNull Button buttonCopyVirtualAccount,
      @NonNull ExpandableListView expandableListViewPanduanPembayaranTelemedicine,
      @NonNull ImageView imageViewChannel, @NonNull LinearLayout linearLayoutAlertDialog,
      @NonNull LinearLayout linearLayoutDetailTagihan,
      @NonNull LinearLayout linearLayoutInformasiBayarVirtualAccount,
      @NonNull LinearLayout linearLayoutPanduanPembayaran,
      @NonNull ProgressBar progressbarWebviewCreditCard,
      @NonNull RecyclerView recyclerViewPanduanPembayaranTelemedicine,
      @NonNull TextView textViewAlertDialog, @NonNull TextView textViewBatasWaktuBayar,
      @NonNull TextView textViewDokter, @NonNull TextView textViewJumlahBayar,
      @NonNull TextView textViewKlinik, @NonNull TextView textViewNamaPasien,
      @NonNull TextView textViewTempatPemeriksaan, @NonNull TextView textViewVirtualAccount,
      @NonNull TextView textViewWaktuTelemedicine, @NonNull WebView webviewCreditCard) {
    this.rootView = rootView;
    this.activityKonfirmasiPembayaran = activityKonfirmasiPembayaran;
    this.buttonCekPembayaran = buttonCekPembayaran;
    this.buttonCopyVirtualAccount = buttonCopyVirtualAccount;
    this.expandableListViewPanduanPembayaranTelemedicine = expandableListViewPanduanPembayaranTelemedicine;
    this.imageViewChannel = imageViewChannel;
    this.linearLayoutAlertDialog = linearLayoutAlertDialog;
    this.linearLayoutDetailTagihan = linearLayoutDetailTagihan;
    this.linearLayoutInformasiBayarVirtualAccount = linearLayoutInformasiBayarVirtualAccount;
    this.linearLayoutPanduanPembayaran = linearLayoutPanduanPembayaran;
    this.progressbarWebviewCreditCard = progressbarWebviewCreditCard;
    this.recyclerViewPanduanPembayaranTelemedicine = recyclerViewPanduanPembayaranTelemedicine;
    this.textViewAlertDialog = textViewAlertDialog;
    this.textViewBatasWaktuBayar = textViewBatasWaktuBayar;
    this.textViewDokter = textViewDokter;
    this.textViewJumlahBayar = textViewJumlahBayar;
    this.textViewKlinik = textViewKlinik;
    this.textViewNamaPasien = textViewNamaPasien;
    this.textViewTempatPemeriksaan = textViewTempatPemeriksaan;
    this.textViewVirtualAccount = textViewVirtualAccount;
    this.textViewWaktuTelemedicine = textViewWaktuTelemedicine;
    this.webviewCreditCard = webviewCreditCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKonfirmasiPembayaranBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKonfirmasiPembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the layout's root, not parent, is returned; parent still shapes its
    // layout params. Attaching is done on the next line and requires a non-null parent when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_konfirmasi_pembayaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKonfirmasiPembayaranBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Throws ClassCastException unless the given view is a LinearLayout.
      LinearLayout activityKonfirmasiPembayaran = (LinearLayout) rootView;

      // The twenty lookups run in alphabetical order of their id names, and id is reassigned
      // before each one. After a break, id therefore holds the alphabetically first missing id.
      // For example, if both text_view_dokter and webview_credit_card are absent, only
      // text_view_dokter is reported, and the lookups after it are skipped.
      id = R.id.button_cek_pembayaran;
      Button buttonCekPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (buttonCekPembayaran == null) {
        break missingId;
      }

      id = R.id.button_copy_virtual_account;
      Button buttonCopyVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyVirtualAccount == null) {
        break missingId;
      }

      id = R.id.expandable_list_view_panduan_pembayaran_telemedicine;
      ExpandableListView expandableListViewPanduanPembayaranTelemedicine = ViewBindings.findChildViewById(rootView, id);
      if (expandableListViewPanduanPembayaranTelemedicine == null) {
        break missingId;
      }

      id = R.id.image_view_channel;
      ImageView imageViewChannel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChannel == null) {
        break missingId;
      }

      id = R.id.linear_layout_alert_dialog;
      LinearLayout linearLayoutAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAlertDialog == null) {
        break missingId;
      }

      id = R.id.linear_layout_detail_tagihan;
      LinearLayout linearLayoutDetailTagihan = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDetailTagihan == null) {
        break missingId;
      }

      id = R.id.linear_layout_informasi_bayar_virtual_account;
      LinearLayout linearLayoutInformasiBayarVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInformasiBayarVirtualAccount == null) {
        break missingId;
      }

      id = R.id.linear_layout_panduan_pembayaran;
      LinearLayout linearLayoutPanduanPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPanduanPembayaran == null) {
        break missingId;
      }

      id = R.id.progressbar_webview_credit_card;
      ProgressBar progressbarWebviewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (progressbarWebviewCreditCard == null) {
        break missingId;
      }

      id = R.id.recycler_view_panduan_pembayaran_telemedicine;
      RecyclerView recyclerViewPanduanPembayaranTelemedicine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPanduanPembayaranTelemedicine == null) {
        break missingId;
      }

      id = R.id.text_view_alert_dialog;
      TextView textViewAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertDialog == null) {
        break missingId;
      }

      id = R.id.text_view_batas_waktu_bayar;
      TextView textViewBatasWaktuBayar = ViewBindings.findChildViewById(rootView, id);
      if (textViewBatasWaktuBayar == null) {
        break missingId;
      }

      id = R.id.text_view_dokter;
      TextView textViewDokter = ViewBindings.findChildViewById(rootView, id);
      if (textViewDokter == null) {
        break missingId;
      }

      id = R.id.text_view_jumlah_bayar;
      TextView textViewJumlahBayar = ViewBindings.findChildViewById(rootView, id);
      if (textViewJumlahBayar == null) {
        break missingId;
      }

      id = R.id.text_view_klinik;
      TextView textViewKlinik = ViewBindings.findChildViewById(rootView, id);
      if (textViewKlinik == null) {
        break missingId;
      }

      id = R.id.text_view_nama_pasien;
      TextView textViewNamaPasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewNamaPasien == null) {
        break missingId;
      }

      id = R.id.text_view_tempat_pemeriksaan;
      TextView textViewTempatPemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (textViewTempatPemeriksaan == null) {
        break missingId;
      }

      id = R.id.text_view_virtual_account;
      TextView textViewVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewVirtualAccount == null) {
        break missingId;
      }

      id = R.id.text_view_waktu_telemedicine;
      TextView textViewWaktuTelemedicine = ViewBindings.findChildViewById(rootView, id);
      if (textViewWaktuTelemedicine == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all twenty children were found.
      id = R.id.webview_credit_card;
      WebView webviewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (webviewCreditCard == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order
      // above; the cast root is passed twice, as rootView and activityKonfirmasiPembayaran.
      return new ActivityKonfirmasiPembayaranBinding((LinearLayout) rootView,
          activityKonfirmasiPembayaran, buttonCekPembayaran, buttonCopyVirtualAccount,
          expandableListViewPanduanPembayaranTelemedicine, imageViewChannel,
          linearLayoutAlertDialog, linearLayoutDetailTagihan,
          linearLayoutInformasiBayarVirtualAccount, linearLayoutPanduanPembayaran,
          progressbarWebviewCreditCard, recyclerViewPanduanPembayaranTelemedicine,
          textViewAlertDialog, textViewBatasWaktuBayar, textViewDokter, textViewJumlahBayar,
          textViewKlinik, textViewNamaPasien, textViewTempatPemeriksaan, textViewVirtualAccount,
          textViewWaktuTelemedicine, webviewCreditCard);
    }
    // Reached only through a break; the resource name gives the message a readable
    // package:type/entry form of the missing id instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
