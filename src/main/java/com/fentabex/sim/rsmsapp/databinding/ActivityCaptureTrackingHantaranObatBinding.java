/*
 * Binds the activity_capture_tracking_hantaran_obat layout: a CoordinatorLayout root plus ten
 * required children, namely two LinearLayouts, a RecyclerView, a ScrollView and six TextViews.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves each child by
 * ID in a fixed order and stops at the first one it cannot find. Only when all ten are present
 * does it call the private constructor, so a returned binding holds a non-null reference for every
 * field.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityCaptureTrackingHantaranObatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutNotfound;

  @NonNull
  public final LinearLayout linearLayoutTracking;

  /**
   * This RecyclerView shows no rows until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView recyclerviewTrackingHantaranObat;

  @NonNull
  public final ScrollView scrollViewListTrackingHantaranObat;

  @NonNull
  public final TextView textViewEkspedisi;

  @NonNull
  public final TextView textViewKeteranganEstimasiDiterima;

  @NonNull
  public final TextView textViewNoResi;

  @NonNull
  public final TextView textViewNotfound;

  @NonNull
  public final TextView textViewSalin;

  @NonNull
  public final TextView textViewTanggalEstimasiDiterima;

  /**
   * The parameters follow the field order, which is also the order in which bind looks the views
   * up. bind passes them by position, and six of them are TextViews, so reordering either list
   * would swap views without a compile error.
   */
  private ActivityCaptureTrackingHantaranObatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout linearLayoutNotfound, @NonNull LinearLayout linearLayoutTracking,
      @NonNull RecyclerView recyclerviewTrackingHantaranObat,
      @NonNull ScrollView scrollViewListTrackingHantaranObat,
      @NonNull TextView textViewEkspedisi, @NonNull TextView textViewKeteranganEstimasiDiterima,
      @NonNull TextView textViewNoResi, @NonNull TextView textViewNotfound,
      @NonNull TextView textViewSalin, @NonNull TextView textViewTanggalEstimasiDiterima) {
    this.rootView = rootView;
    this.linearLayoutNotfound = linearLayoutNotfound;
    this.linearLayoutTracking = linearLayoutTracking;
    this.recyclerviewTrackingHantaranObat = recyclerviewTrackingHantaranObat;
    this.scrollViewListTrackingHantaranObat = scrollViewListTrackingHantaranObat;
    this.textViewEkspedisi = textViewEkspedisi;
    this.textViewKeteranganEstimasiDiterima = textViewKeteranganEstimasiDiterima;
    this.textViewNoResi = textViewNoResi;
    this.textViewNotfound = textViewNotfound;
    this.textViewSalin = textViewSalin;
    this.textViewTanggalEstimasiDiterima = textViewTanggalEstimasiDiterima;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureTrackingHantaranObatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureTrackingHantaranObatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root itself, which bind casts.
    // addView does the attaching, so an attachToParent of true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_capture_tracking_hantaran_obat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureTrackingHantaranObatBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. If both
      // linear_layout_notfound and text_view_salin are absent, this first check breaks out, and
      // only linear_layout_notfound reaches the message.
      id = R.id.linear_layout_notfound;
      LinearLayout linearLayoutNotfound = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNotfound == null) {
        break missingId;
      }

      id = R.id.linear_layout_tracking;
      LinearLayout linearLayoutTracking = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTracking == null) {
        break missingId;
      }

      id = R.id.recyclerview_tracking_hantaran_obat;
      // findChildViewById returns whatever type the assignment asks for. A view with this ID that
      // is not a RecyclerView therefore throws a ClassCastException here instead of the
      // missing-view error.
      RecyclerView recyclerviewTrackingHantaranObat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTrackingHantaranObat == null) {
        break missingId;
      }

      id = R.id.scroll_view_list_tracking_hantaran_obat;
      ScrollView scrollViewListTrackingHantaranObat = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewListTrackingHantaranObat == null) {
        break missingId;
      }

      id = R.id.text_view_ekspedisi;
      TextView textViewEkspedisi = ViewBindings.findChildViewById(rootView, id);
      if (textViewEkspedisi == null) {
        break missingId;
      }

      id = R.id.text_view_keterangan_estimasi_diterima;
      TextView textViewKeteranganEstimasiDiterima = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeteranganEstimasiDiterima == null) {
        break missingId;
      }

      id = R.id.text_view_no_resi;
      TextView textViewNoResi = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoResi == null) {
        break missingId;
      }

      id = R.id.text_view_notfound;
      TextView textViewNotfound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotfound == null) {
        break missingId;
      }

      id = R.id.text_view_salin;
      TextView textViewSalin = ViewBindings.findChildViewById(rootView, id);
      if (textViewSalin == null) {
        break missingId;
      }

      id = R.id.text_view_tanggal_estimasi_diterima;
      TextView textViewTanggalEstimasiDiterima = ViewBindings.findChildViewById(rootView, id);
      if (textViewTanggalEstimasiDiterima == null) {
        break missingId;
      }

      // Reaching this point means all ten lookups succeeded; the cast then requires the root to be
      // a CoordinatorLayout.
      return new ActivityCaptureTrackingHantaranObatBinding((CoordinatorLayout) rootView,
          linearLayoutNotfound, linearLayoutTracking, recyclerviewTrackingHantaranObat,
          scrollViewListTrackingHantaranObat, textViewEkspedisi, textViewKeteranganEstimasiDiterima,
          textViewNoResi, textViewNotfound, textViewSalin, textViewTanggalEstimasiDiterima);
    }
    // This line is only reached through a break, so id holds the missing view's ID.
    // getResourceName turns it into a full name, such as
    // com.fentabex.sim.rsmsapp:id/text_view_salin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a full binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
