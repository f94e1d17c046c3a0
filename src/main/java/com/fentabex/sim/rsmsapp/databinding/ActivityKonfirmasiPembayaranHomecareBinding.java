/*
 * Wraps the view tree inflated from the activity_konfirmasi_pembayaran_homecare layout and gives
 * typed, non-null access to its LinearLayout root and 25 child views. Both inflate overloads lead
 * into bind. bind casts the root, looks up each child by its R.id value, and calls the private
 * constructor only after every lookup has succeeded. As a result, an instance exists only when all
 * views were found. Otherwise bind throws a NullPointerException naming the first missing ID, and
 * no binding is created. All fields are final and set once, so a binding keeps the same view
 * objects for its whole lifetime.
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

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class ActivityKonfirmasiPembayaranHomecareBinding implements ViewBinding {
  /**
   * Holds the inflated top-level view. It is private and reached through getRoot, which satisfies
   * the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView. bind passes the cast root for both, and no child lookup is
   * made for it.
   */
  @NonNull
  public final LinearLayout activityKonfirmasiPembayaranHomecare;

  @NonNull
  public final Button buttonCekPembayaran;

  @NonNull
  public final Button buttonCopyVirtualAccount;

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
  public final LinearLayout linearLayoutKodeBooking;

  @NonNull
  public final LinearLayout linearLayoutPanduanPembayaran;

  @NonNull
  public final LinearLayout linearLayoutPembayaran;

  @NonNull
  public final LinearLayout linearLayoutRefund;

  /**
   * The progress bar and the web view are separate required children. Nothing in this binding
   * connects them, so any coupling between them must be set up by whoever uses the fields.
   */
  @NonNull
  public final ProgressBar progressbarWebviewCreditCard;

  @NonNull
  public final RecyclerView recyclerViewPanduanPembayaranTelemedicine;

  @NonNull
  public final TextView textViewAlamat;

  @NonNull
  public final TextView textViewAlertDialog;

  @NonNull
  public final TextView textViewBatasWaktuBayar;

  @NonNull
  public final TextView textViewDetailAlamat;

  @NonNull
  public final TextView textViewJumlahBayar;

  @NonNull
  public final TextView textViewKodeBooking;

  @NonNull
  public final TextView textViewNamaPasien;

  @NonNull
  public final TextView textViewNomorWhatsapp;

  @NonNull
  public final TextView textViewRefund;

  @NonNull
  public final TextView textViewVirtualAccount;

  @NonNull
  public final TextView textViewWaktuHomecare;

  @NonNull
  public final WebView webviewCreditCard;

  /**
   * Only stores references and does no checks of its own, relying on bind to pass 27 non-null
   * views. Arguments are positional and many share a type (eleven TextViews, eight LinearLayouts).
   * Swapping two arguments of the same type would still compile but would bind the wrong view to a
   * field.
   */
  private ActivityKonfirmasiPembayaranHomecareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityKonfirmasiPembayaranHomecare, @NonNull Button buttonCekPembayaran,
      @NonNull Button buttonCopyVirtualAccount,
      @NonNull ExpandableListView expandableListViewPanduanPembayaranTelemedicine,
      @NonNull ImageView imageViewChannel, @NonNull LinearLayout linearLayoutAlertDialog,
      @NonNull LinearLayout linearLayoutDetailTagihan,
      @NonNull LinearLayout linearLayoutInformasiBayarVirtualAccount,
      @NonNull LinearLayout linearLayoutKodeBooking, @NonNull LinearLayout linearLayoutPanduanPembayaran,
      @NonNull LinearLayout linearLayoutPembayaran, @NonNull LinearLayout linearLayoutRefund,
      @NonNull ProgressBar progressbarWebviewCreditCard,
      @NonNull RecyclerView recyclerViewPanduanPembayaranTelemedicine,
      @NonNull TextView textViewAlamat, @NonNull TextView textViewAlertDialog,
      @NonNull TextView textViewBatasWaktuBayar, @NonNull TextView textViewDetailAlamat,
      @NonNull TextView textViewJumlahBayar, @NonNull TextView textViewKodeBooking,
      @NonNull TextView textViewNamaPasien, @NonNull TextView textViewNomorWhatsapp,
      @NonNull TextView textViewRefund, @NonNull TextView textViewVirtualAccount,
      @NonNull TextView textViewWaktuHomecare, @NonNull WebView webviewCreditCard) {
    this.rootView = rootView;
    this.activityKonfirmasiPembayaranHomecare = activityKonfirmasiPembayaranHomecare;
    this.buttonCekPembayaran = buttonCekPembayaran;
    this.buttonCopyVirtualAccount = buttonCopyVirtualAccount;
    this.expandableListViewPanduanPembayaranTelemedicine = expandableListViewPanduanPembayaranTelemedicine;
    this.imageViewChannel = imageViewChannel;
    this.linearLayoutAlertDialog = linearLayoutAlertDialog;
    this.linearLayoutDetailTagihan = linearLayoutDetailTagihan;
    this.linearLayoutInformasiBayarVirtualAccount = linearLayoutInformasiBayarVirtualAccount;
    this.linearLayoutKodeBooking = linearLayoutKodeBooking;
    this.linearLayoutPanduanPembayaran = linearLayoutPanduanPembayaran;
    this.linearLayoutPembayaran = linearLayoutPembayaran;
    this.linearLayoutRefund = linearLayoutRefund;
    this.progressbarWebviewCreditCard = progressbarWebviewCreditCard;
    this.recyclerViewPanduanPembayaranTelemedicine = recyclerViewPanduanPembayaranTelemedicine;
    this.textViewAlamat = textViewAlamat;
    this.textViewAlertDialog = textViewAlertDialog;
    this.textViewBatasWaktuBayar = textViewBatasWaktuBayar;
    this.textViewDetailAlamat = textViewDetailAlamat;
    this.textViewJumlahBayar = textViewJumlahBayar;
    this.textViewKodeBooking = textViewKodeBooking;
    this.textViewNamaPasien = textViewNamaPasien;
    this.textViewNomorWhatsapp = textViewNomorWhatsapp;
    this.textViewRefund = textViewRefund;
    this.textViewVirtualAccount = textViewVirtualAccount;
    this.textViewWaktuHomecare = textViewWaktuHomecare;
    this.webviewCreditCard = webviewCreditCard;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout. It returns the view a caller
   * attaches, for example with setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no LayoutParams from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityKonfirmasiPembayaranHomecareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKonfirmasiPembayaranHomecareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent then only supplies LayoutParams
    // for the root. When attachToParent is true the view is added by hand on the next line, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_konfirmasi_pembayaran_homecare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation live in bind, so a root inflated here and a root inflated elsewhere go
    // through the same checks.
    return bind(root);
  }

  /**
   * Accepts an already-inflated root. rootView must be a LinearLayout, or the cast at the top of
   * the block throws ClassCastException before any child is looked up.
   */
  @NonNull
  public static ActivityKonfirmasiPembayaranHomecareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. The success path returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      LinearLayout activityKonfirmasiPembayaranHomecare = (LinearLayout) rootView;

      // Check order decides which ID is reported. For example, if both button_cek_pembayaran and
      // webview_credit_card were absent, the exception names button_cek_pembayaran because it is
      // checked first.
      id = R.id.button_cek_pembayaran;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when none carries the ID. The generic result is cast to the declared type
      // here, so a view of another class with this ID would throw ClassCastException.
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

      id = R.id.linear_layout_kode_booking;
      LinearLayout linearLayoutKodeBooking = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutKodeBooking == null) {
        break missingId;
      }

      id = R.id.linear_layout_panduan_pembayaran;
      LinearLayout linearLayoutPanduanPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPanduanPembayaran == null) {
        break missingId;
      }

      id = R.id.linear_layout_pembayaran;
      LinearLayout linearLayoutPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPembayaran == null) {
        break missingId;
      }

      id = R.id.linear_layout_refund;
      LinearLayout linearLayoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRefund == null) {
        break missingId;
      }

      // Lookup only needs the ID to be present, not the view to be visible, so a GONE progress bar
      // or web view is still found.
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

      id = R.id.text_view_alamat;
      TextView textViewAlamat = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlamat == null) {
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

      id = R.id.text_view_detail_alamat;
      TextView textViewDetailAlamat = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailAlamat == null) {
        break missingId;
      }

      id = R.id.text_view_jumlah_bayar;
      TextView textViewJumlahBayar = ViewBindings.findChildViewById(rootView, id);
      if (textViewJumlahBayar == null) {
        break missingId;
      }

      id = R.id.text_view_kode_booking;
      TextView textViewKodeBooking = ViewBindings.findChildViewById(rootView, id);
      if (textViewKodeBooking == null) {
        break missingId;
      }

      id = R.id.text_view_nama_pasien;
      TextView textViewNamaPasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewNamaPasien == null) {
        break missingId;
      }

      id = R.id.text_view_nomor_whatsapp;
      TextView textViewNomorWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textViewNomorWhatsapp == null) {
        break missingId;
      }

      // text_view_refund is checked separately from linear_layout_refund. Both must exist in the
      // layout, even if one is hidden at runtime.
      id = R.id.text_view_refund;
      TextView textViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefund == null) {
        break missingId;
      }

      id = R.id.text_view_virtual_account;
      TextView textViewVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewVirtualAccount == null) {
        break missingId;
      }

      id = R.id.text_view_waktu_homecare;
      TextView textViewWaktuHomecare = ViewBindings.findChildViewById(rootView, id);
      if (textViewWaktuHomecare == null) {
        break missingId;
      }

      // This is the last of the 25 lookups. Reaching the return below means every child was found.
      id = R.id.webview_credit_card;
      WebView webviewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (webviewCreditCard == null) {
        break missingId;
      }

      // The root is cast again rather than reusing the local variable, and both end up as the same
      // object. The arguments must follow the constructor's parameter order exactly.
      return new ActivityKonfirmasiPembayaranHomecareBinding((LinearLayout) rootView,
          activityKonfirmasiPembayaranHomecare, buttonCekPembayaran, buttonCopyVirtualAccount,
          expandableListViewPanduanPembayaranTelemedicine, imageViewChannel, linearLayoutAlertDialog,
          linearLayoutDetailTagihan, linearLayoutInformasiBayarVirtualAccount, linearLayoutKodeBooking,
          linearLayoutPanduanPembayaran, linearLayoutPembayaran, linearLayoutRefund,
          progressbarWebviewCreditCard, recyclerViewPanduanPembayaranTelemedicine, textViewAlamat,
          textViewAlertDialog, textViewBatasWaktuBayar, textViewDetailAlamat, textViewJumlahBayar,
          textViewKodeBooking, textViewNamaPasien, textViewNomorWhatsapp, textViewRefund,
          textViewVirtualAccount, textViewWaktuHomecare, webviewCreditCard);
    }
    // Reached only through a break. getResourceName turns the failed int ID into its
    // package:type/entry text, for example ending in id/webview_credit_card if that view was the
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of bind gets either a fully populated
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
