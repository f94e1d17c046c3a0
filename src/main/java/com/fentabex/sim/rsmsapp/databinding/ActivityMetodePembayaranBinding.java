/*
 * Holds typed references to the views of the activity_metode_pembayaran layout, whose root is a
 * LinearLayout. Callers get an instance in one of two ways: either inflate overload inflates the
 * layout and passes the root to bind, or they call bind directly on a view tree they already have.
 * bind looks up eight descendants by id in a fixed order. On the first one not found it throws a
 * NullPointerException naming that id, so a returned binding has every field set, and the final
 * fields keep pointing at the same views.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityMetodePembayaranBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind stores the same object in activityKonfirmasiPembayaran.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this by casting the root itself rather than by an id lookup, so it never refers to
   * a separate child view.
   */
  @NonNull
  public final LinearLayout activityKonfirmasiPembayaran;

  @NonNull
  public final ListView listViewMetodePembayaran;

  @NonNull
  public final RecyclerView recyclerviewMetodePembayaran;

  @NonNull
  public final TableLayout tableLayoutDataTelemedicine;

  @NonNull
  public final TextView textViewDokter;

  @NonNull
  public final TextView textViewKlinik;

  @NonNull
  public final TextView textViewNamaPasien;

  @NonNull
  public final TextView textViewTempatPemeriksaan;

  @NonNull
  public final TextView textViewWaktuTelemedicine;

  /**
   * Instances come only from bind, after every lookup has succeeded. Several parameters share a
   * type, so a reordering here or in the call in bind still compiles but wires a view to the wrong
   * field.
   */
  private ActivityMetodePembayaranBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityKonfirmasiPembayaran,
      @NonNull ListView listViewMetodePembayaran, @NonNull RecyclerView recyclerviewMetodePembayaran,
      @NonNull TableLayout tableLayoutDataTelemedicine, @NonNull TextView textViewDokter,
      @NonNull TextView textViewKlinik, @NonNull TextView textViewNamaPasien,
      @NonNull TextView textViewTempatPemeriksaan, @NonNull TextView textViewWaktuTelemedicine) {
    this.rootView = rootView;
    this.activityKonfirmasiPembayaran = activityKonfirmasiPembayaran;
    this.listViewMetodePembayaran = listViewMetodePembayaran;
    this.recyclerviewMetodePembayaran = recyclerviewMetodePembayaran;
    this.tableLayoutDataTelemedicine = tableLayoutDataTelemedicine;
    this.textViewDokter = textViewDokter;
    this.textViewKlinik = textViewKlinik;
    this.textViewNamaPasien = textViewNamaPasien;
    this.textViewTempatPemeriksaan = textViewTempatPemeriksaan;
    this.textViewWaktuTelemedicine = textViewWaktuTelemedicine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetodePembayaranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is given, so the parent only
   * supplies layout parameters. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static ActivityMetodePembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_metode_pembayaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the binding refers to the same views whether or not they
    // were attached.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast below throws ClassCastException before any
   * lookup.
   */
  @NonNull
  public static ActivityMetodePembayaranBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout activityKonfirmasiPembayaran = (LinearLayout) rootView;

      // findChildViewById searches the descendants of rootView. If the view found has another
      // class than the variable, the assignment throws ClassCastException instead of reporting a
      // missing id.
      id = R.id.list_view_metode_pembayaran;
      ListView listViewMetodePembayaran = ViewBindings.findChildViewById(rootView, id);
      if (listViewMetodePembayaran == null) {
        break missingId;
      }

      id = R.id.recyclerview_metode_pembayaran;
      RecyclerView recyclerviewMetodePembayaran = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMetodePembayaran == null) {
        break missingId;
      }

      id = R.id.table_layout_data_telemedicine;
      TableLayout tableLayoutDataTelemedicine = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutDataTelemedicine == null) {
        break missingId;
      }

      id = R.id.text_view_dokter;
      TextView textViewDokter = ViewBindings.findChildViewById(rootView, id);
      if (textViewDokter == null) {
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

      id = R.id.text_view_waktu_telemedicine;
      TextView textViewWaktuTelemedicine = ViewBindings.findChildViewById(rootView, id);
      if (textViewWaktuTelemedicine == null) {
        break missingId;
      }

      return new ActivityMetodePembayaranBinding((LinearLayout) rootView,
          activityKonfirmasiPembayaran, listViewMetodePembayaran, recyclerviewMetodePembayaran,
          tableLayoutDataTelemedicine, textViewDokter, textViewKlinik, textViewNamaPasien,
          textViewTempatPemeriksaan, textViewWaktuTelemedicine);
    }
    // id still holds the lookup that failed. If both text_view_dokter and text_view_klinik are
    // absent, the message names text_view_dokter, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
