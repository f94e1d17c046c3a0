/*
 * Gives typed access to the views of the activity_antrian_radiologi layout. The two inflate
 * methods build the view tree and hand its root to bind. bind looks up each required child by id
 * in a fixed order and creates the object only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a LinearLayout: getRoot
 * returns it, and it is also stored as activityJadwalOperasi. All fields are final and set once in
 * the private constructor, so inflate and bind are the only ways to get an instance.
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
 * An instance only holds references into the one view tree it was bound to; it neither creates nor
 * refreshes views after bind returns.
 */
public final class ActivityAntrianRadiologiBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class; kept private and
   * exposed through getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both, so a change
   * made through either field shows on the other.
   */
  @NonNull
  public final LinearLayout activityJadwalOperasi;

  @NonNull
  public final Button buttonCariAntrianPasienRadiologi;

  @NonNull
  public final Button buttonCariAntrianTanggalRadiologi;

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
  public final LinearLayout linearLayoutCariAntrianPasienRadiologi;

  @NonNull
  public final LinearLayout linearLayoutCariAntrianRadiologi;

  @NonNull
  public final LinearLayout linearLayoutCekAntrian;

  @NonNull
  public final LinearLayout linearLayoutDisconnectOperasi;

  @NonNull
  public final LinearLayout linearLayoutListViewAntrian;

  /**
   * bind only checks that this view exists, so the caller must attach an adapter and a layout
   * manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerviewDetailAntrianRadiologi;

  /**
   * Found by id spinner_namapasien; nothing here gives it entries, so it stays empty until the
   * caller sets an adapter.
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
  public final TextView tvAntrianRadiologiNotFound;

  private ActivityAntrianRadiologiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityJadwalOperasi,
      @NonNull Button buttonCariAntrianPasienRadiologi,
      @NonNull Button buttonCariAntrianTanggalRadiologi,
      @NonNull EditText editTextRangeTanggalAkhir, @NonNull EditText editTextRangeTanggalMulai,
      @NonNull ImageView imageViewDisconnected, @NonNull ImageView imageViewTanggalAkhir,
      @NonNull ImageView imageViewTanggalMulai, @NonNull ImageView ivNotFound,
      @NonNull LinearLayout linearLayoutCariAntrianPasienRadiologi,
      @NonNull LinearLayout linearLayoutCariAntrianRadiologi,
      @NonNull LinearLayout linearLayoutCekAntrian,
      @NonNull LinearLayout linearLayoutDisconnectOperasi,
      @NonNull LinearLayout linearLayoutListViewAntrian,
      @NonNull RecyclerView recyclerviewDetailAntrianRadiologi, @NonNull Spinner spinnerNamapasien,
      @NonNull TextView textView10, @NonNull TextView textView9,
      @NonNull TextView textViewCekAntrian, @NonNull TextView tvAntrianRadiologiNotFound) {
    this.rootView = rootView;
    this.activityJadwalOperasi = activityJadwalOperasi;
    this.buttonCariAntrianPasienRadiologi = buttonCariAntrianPasienRadiologi;
    this.buttonCariAntrianTanggalRadiologi = buttonCariAntrianTanggalRadiologi;
    this.editTextRangeTanggalAkhir = editTextRangeTanggalAkhir;
    this.editTextRangeTanggalMulai = editTextRangeTanggalMulai;
    this.imageViewDisconnected = imageViewDisconnected;
    this.imageViewTanggalAkhir = imageViewTanggalAkhir;
    this.imageViewTanggalMulai = imageViewTanggalMulai;
    this.ivNotFound = ivNotFound;
    this.linearLayoutCariAntrianPasienRadiologi = linearLayoutCariAntrianPasienRadiologi;
    this.linearLayoutCariAntrianRadiologi = linearLayoutCariAntrianRadiologi;
    this.linearLayoutCekAntrian = linearLayoutCekAntrian;
    this.linearLayoutDisconnectOperasi = linearLayoutDisconnectOperasi;
    this.linearLayoutListViewAntrian = linearLayoutListViewAntrian;
    this.recyclerviewDetailAntrianRadiologi = recyclerviewDetailAntrianRadiologi;
    this.spinnerNamapasien = spinnerNamapasien;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.textViewCekAntrian = textViewCekAntrian;
    this.tvAntrianRadiologiNotFound = tvAntrianRadiologiNotFound;
  }

  /**
   * Returns the LinearLayout root, which an activity passes to setContentView to show this layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; same as calling the three-argument form with null and false.
   */
  @NonNull
  public static ActivityAntrianRadiologiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntrianRadiologiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit the parent's type, while
    // false stops it attaching; with true it would return the parent, not the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_antrian_radiologi, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException, so
    // callers pass true only with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it comes from this layout; each lookup
   * uses ViewBindings.findChildViewById, which searches below the root, and the first null ends
   * the search.
   */
  @NonNull
  public static ActivityAntrianRadiologiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every successful path returns inside this labelled block, so reaching the code after it
    // means a break happened and id still holds the failed lookup.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if ids are also missing.
      LinearLayout activityJadwalOperasi = (LinearLayout) rootView;

      // Lookups run in this order: if both spinner_namapasien and textView9 were absent, only
      // spinner_namapasien would be reported, because its break comes first.
      id = R.id.button_cari_antrian_pasien_radiologi;
      Button buttonCariAntrianPasienRadiologi = ViewBindings.findChildViewById(rootView, id);
      if (buttonCariAntrianPasienRadiologi == null) {
        break missingId;
      }

      id = R.id.button_cari_antrian_tanggal_radiologi;
      Button buttonCariAntrianTanggalRadiologi = ViewBindings.findChildViewById(rootView, id);
      if (buttonCariAntrianTanggalRadiologi == null) {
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

      id = R.id.linear_layout_cari_antrian_pasien_radiologi;
      LinearLayout linearLayoutCariAntrianPasienRadiologi = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCariAntrianPasienRadiologi == null) {
        break missingId;
      }

      id = R.id.linear_layout_cari_antrian_radiologi;
      LinearLayout linearLayoutCariAntrianRadiologi = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCariAntrianRadiologi == null) {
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

      id = R.id.recyclerview_detail_antrian_radiologi;
      RecyclerView recyclerviewDetailAntrianRadiologi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDetailAntrianRadiologi == null) {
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

      id = R.id.tvAntrianRadiologiNotFound;
      TextView tvAntrianRadiologiNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvAntrianRadiologiNotFound == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the root is cast again here and is
      // the same object already held in activityJadwalOperasi.
      return new ActivityAntrianRadiologiBinding((LinearLayout) rootView, activityJadwalOperasi,
          buttonCariAntrianPasienRadiologi, buttonCariAntrianTanggalRadiologi,
          editTextRangeTanggalAkhir, editTextRangeTanggalMulai, imageViewDisconnected,
          imageViewTanggalAkhir, imageViewTanggalMulai, ivNotFound,
          linearLayoutCariAntrianPasienRadiologi, linearLayoutCariAntrianRadiologi,
          linearLayoutCekAntrian, linearLayoutDisconnectOperasi, linearLayoutListViewAntrian,
          recyclerviewDetailAntrianRadiologi, spinnerNamapasien, textView10, textView9,
          textViewCekAntrian, tvAntrianRadiologiNotFound);
    }
    // getResourceName turns the int id back into its package:type/name form, so the error names
    // the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.fentabex.sim.rsmsapp:id/textView9".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
