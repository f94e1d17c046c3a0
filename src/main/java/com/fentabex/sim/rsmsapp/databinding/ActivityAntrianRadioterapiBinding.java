/*
 * Gives typed access to the views of the activity_antrian_radioterapi layout, using the same
 * pattern and the same ids as the radiologi binding except for the buttons, layouts, list and
 * not-found text whose ids end in radioterapi. inflate builds the tree and passes its root to
 * bind. bind checks each required child in a fixed order and throws a NullPointerException naming
 * the first missing id. The LinearLayout root is returned by getRoot and also stored as
 * activityJadwalOperasi. Instances come only from inflate or bind, because the constructor is
 * private.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

/**
 * Holds references into a single view tree; the views are created by the layout inflater, not by
 * this class.
 */
public final class ActivityAntrianRadioterapiBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; typed LinearLayout because bind casts the root to that
   * class before any lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind stores the cast root in both fields; there is no separate
   * child view with this id.
   */
  @NonNull
  public final LinearLayout activityJadwalOperasi;

  @NonNull
  public final Button buttonCariAntrianPasienRadioterapi;

  @NonNull
  public final Button buttonCariAntrianTanggalRadioterapi;

  @NonNull
  public final EditText editTextRangeTanggalAkhir;

  @NonNull
  public final EditText editTextRangeTanggalMulai;

  @NonNull
  public final ImageView imageViewDisconnected;

  @NonNull
  public final ImageView imageViewTanggalAkhir;

  @NonNull
  public final ImageView imageViewTanggalMulai;

  @NonNull
  public final ImageView ivNotFound;

  @NonNull
  public final LinearLayout linearLayoutCariAntrianPasienRadioterapi;

  @NonNull
  public final LinearLayout linearLayoutCariAntrianRadioterapi;

  @NonNull
  public final LinearLayout linearLayoutCekAntrian;

  @NonNull
  public final LinearLayout linearLayoutDisconnectOperasi;

  /**
   * Found by id linear_layout_list_view_antrian, an id that is also used in the radiologi layout.
   */
  @NonNull
  public final LinearLayout linearLayoutListViewAntrian;

  /**
   * Only its presence is checked; the caller must still set an adapter and a layout manager for
   * any rows to appear.
   */
  @NonNull
  public final RecyclerView recyclerviewDetailAntrianRadioterapi;

  /**
   * Has no entries after binding; the caller has to supply an adapter before the spinner offers a
   * choice.
   */
  @NonNull
  public final Spinner spinnerNamapasien;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewCekAntrian;

  @NonNull
  public final TextView tvAntrianRadioterapiNotFound;

  /**
   * Private, so only bind constructs instances and each argument has already been checked for
   * null.
   */
  private ActivityAntrianRadioterapiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityJadwalOperasi,
      @NonNull Button buttonCariAntrianPasienRadioterapi,
      @NonNull Button buttonCariAntrianTanggalRadioterapi,
      @NonNull EditText editTextRangeTanggalAkhir, @NonNull EditText editTextRangeTanggalMulai,
      @NonNull ImageView imageViewDisconnected, @NonNull ImageView imageViewTanggalAkhir,
      @NonNull ImageView imageViewTanggalMulai, @NonNull ImageView ivNotFound,
      @NonNull LinearLayout linearLayoutCariAntrianPasienRadioterapi,
      @NonNull LinearLayout linearLayoutCariAntrianRadioterapi,
      @NonNull LinearLayout linearLayoutCekAntrian,
      @NonNull LinearLayout linearLayoutDisconnectOperasi,
      @NonNull LinearLayout linearLayoutListViewAntrian,
      @NonNull RecyclerView recyclerviewDetailAntrianRadioterapi,
      @NonNull Spinner spinnerNamapasien, @NonNull TextView textView10,
      @NonNull TextView textView9, @NonNull TextView textViewCekAntrian,
      @NonNull TextView tvAntrianRadioterapiNotFound) {
    this.rootView = rootView;
    this.activityJadwalOperasi = activityJadwalOperasi;
    this.buttonCariAntrianPasienRadioterapi = buttonCariAntrianPasienRadioterapi;
    this.buttonCariAntrianTanggalRadioterapi = buttonCariAntrianTanggalRadioterapi;
    this.editTextRangeTanggalAkhir = editTextRangeTanggalAkhir;
    this.editTextRangeTanggalMulai = editTextRangeTanggalMulai;
    this.imageViewDisconnected = imageViewDisconnected;
    this.imageViewTanggalAkhir = imageViewTanggalAkhir;
    this.imageViewTanggalMulai = imageViewTanggalMulai;
    this.ivNotFound = ivNotFound;
    this.linearLayoutCariAntrianPasienRadioterapi = linearLayoutCariAntrianPasienRadioterapi;
    this.linearLayoutCariAntrianRadioterapi = linearLayoutCariAntrianRadioterapi;
    this.linearLayoutCekAntrian = linearLayoutCekAntrian;
    this.linearLayoutDisconnectOperasi = linearLayoutDisconnectOperasi;
    this.linearLayoutListViewAntrian = linearLayoutListViewAntrian;
    this.recyclerviewDetailAntrianRadioterapi = recyclerviewDetailAntrianRadioterapi;
    this.spinnerNamapasien = spinnerNamapasien;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.textViewCekAntrian = textViewCekAntrian;
    this.tvAntrianRadioterapiNotFound = tvAntrianRadioterapiNotFound;
  }

  /**
   * Hands back the LinearLayout root that an activity passes to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root that is not placed in any container: it calls the three-argument form with
   * a null parent and false.
   */
  @NonNull
  public static ActivityAntrianRadioterapiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntrianRadioterapiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false prevents attaching; attaching through the
    // inflater would return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_antrian_radioterapi, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView raises a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree from this layout and searches below the root with
   * ViewBindings.findChildViewById; it stops at the first id that finds nothing.
   */
  @NonNull
  public static ActivityAntrianRadioterapiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every path that finds all views returns inside this block, so the code after it runs only
    // after a break, with id set to the failed lookup.
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before a missing
      // view could be reported.
      LinearLayout activityJadwalOperasi = (LinearLayout) rootView;

      // Order decides what is reported: if both button_cari_antrian_pasien_radioterapi and
      // tvAntrianRadioterapiNotFound were missing, the error would name only the button id.
      id = R.id.button_cari_antrian_pasien_radioterapi;
      Button buttonCariAntrianPasienRadioterapi = ViewBindings.findChildViewById(rootView, id);
      if (buttonCariAntrianPasienRadioterapi == null) {
        break missingId;
      }

      id = R.id.button_cari_antrian_tanggal_radioterapi;
      Button buttonCariAntrianTanggalRadioterapi = ViewBindings.findChildViewById(rootView, id);
      if (buttonCariAntrianTanggalRadioterapi == null) {
        break missingId;
      }

      id = R.id.edit_text_range_tanggal_akhir;
      EditText editTextRangeTanggalAkhir = ViewBindings.findChildViewById(rootView, id);
      if (editTextRangeTanggalAkhir == null) {
        break missingId;
      }

      id = R.id.edit_text_range_tanggal_mulai;
      EditText editTextRangeTanggalMulai = ViewBindings.findChildViewById(rootView, id);
      if (editTextRangeTanggalMulai == null) {
        break missingId;
      }

      id = R.id.image_view_disconnected;
      ImageView imageViewDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDisconnected == null) {
        break missingId;
      }

      id = R.id.image_view_tanggal_akhir;
      ImageView imageViewTanggalAkhir = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTanggalAkhir == null) {
        break missingId;
      }

      id = R.id.image_view_tanggal_mulai;
      ImageView imageViewTanggalMulai = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTanggalMulai == null) {
        break missingId;
      }

      id = R.id.ivNotFound;
      ImageView ivNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFound == null) {
        break missingId;
      }

      id = R.id.linear_layout_cari_antrian_pasien_radioterapi;
      LinearLayout linearLayoutCariAntrianPasienRadioterapi = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCariAntrianPasienRadioterapi == null) {
        break missingId;
      }

      id = R.id.linear_layout_cari_antrian_radioterapi;
      LinearLayout linearLayoutCariAntrianRadioterapi = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCariAntrianRadioterapi == null) {
        break missingId;
      }

      id = R.id.linear_layout_cek_antrian;
      LinearLayout linearLayoutCekAntrian = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCekAntrian == null) {
        break missingId;
      }

      id = R.id.linear_layout_disconnect_operasi;
      LinearLayout linearLayoutDisconnectOperasi = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDisconnectOperasi == null) {
        break missingId;
      }

      id = R.id.linear_layout_list_view_antrian;
      LinearLayout linearLayoutListViewAntrian = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutListViewAntrian == null) {
        break missingId;
      }

      id = R.id.recyclerview_detail_antrian_radioterapi;
      RecyclerView recyclerviewDetailAntrianRadioterapi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDetailAntrianRadioterapi == null) {
        break missingId;
      }

      id = R.id.spinner_namapasien;
      Spinner spinnerNamapasien = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNamapasien == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.text_view_cek_antrian;
      TextView textViewCekAntrian = ViewBindings.findChildViewById(rootView, id);
      if (textViewCekAntrian == null) {
        break missingId;
      }

      id = R.id.tvAntrianRadioterapiNotFound;
      TextView tvAntrianRadioterapiNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvAntrianRadioterapiNotFound == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed; the root passed first is the same object
      // given again as activityJadwalOperasi.
      return new ActivityAntrianRadioterapiBinding((LinearLayout) rootView, activityJadwalOperasi,
          buttonCariAntrianPasienRadioterapi, buttonCariAntrianTanggalRadioterapi,
          editTextRangeTanggalAkhir, editTextRangeTanggalMulai, imageViewDisconnected,
          imageViewTanggalAkhir, imageViewTanggalMulai, ivNotFound,
          linearLayoutCariAntrianPasienRadioterapi, linearLayoutCariAntrianRadioterapi,
          linearLayoutCekAntrian, linearLayoutDisconnectOperasi, linearLayoutListViewAntrian,
          recyclerviewDetailAntrianRadioterapi, spinnerNamapasien, textView10, textView9,
          textViewCekAntrian, tvAntrianRadioterapiNotFound);
    }
    // The resource name replaces the raw int id in the error text, so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message shows the full resource name, for example "Missing required view with ID:
    // com.fentabex.sim.rsmsapp:id/tvAntrianRadioterapiNotFound".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
