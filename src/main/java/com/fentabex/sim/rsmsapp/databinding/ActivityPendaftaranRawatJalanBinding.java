/*
 * Binds the view tree of the activity_pendaftaran_rawat_jalan layout to typed, final fields. The
 * inflate overloads build the tree and pass its root to bind. bind casts the root to ScrollView
 * and looks up each required child by ID. If every lookup succeeds, it calls the private
 * constructor; otherwise it throws, naming the ID that failed. The root view is held twice:
 * privately for getRoot and publicly as activityPendaftaranRawatJalan.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

/**
 * Holds direct references to the views of one inflated tree, so callers can reach widgets without
 * their own ID lookups. The references are final, so an instance always points at the tree it was
 * bound to; binding again means calling bind or inflate again.
 */
public final class ActivityPendaftaranRawatJalanBinding implements ViewBinding {
  /**
   * Same object as activityPendaftaranRawatJalan, since bind passes the one cast root for both. It
   * is reachable from outside only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public alias for the root ScrollView, filled from the same cast that produces rootView, so
   * both fields refer to one view.
   */
  @NonNull
  public final ScrollView activityPendaftaranRawatJalan;

  /**
   * Every public view field is non-null in any existing instance. The only constructor is private,
   * and bind calls it only after each lookup has returned a view.
   */
  @NonNull
  public final ImageView addPasien;

  @NonNull
  public final Button buttonPendaftaranKontrol;

  @NonNull
  public final Button buttonPenjamin;

  @NonNull
  public final Button buttonTanggal;

  @NonNull
  public final LinearLayout datepicker;

  @NonNull
  public final LinearLayout datespinner;

  @NonNull
  public final EditText editTextNokartu;

  @NonNull
  public final EditText editTextNorujukan;

  @NonNull
  public final EditText editTextTanggalkontrol;

  @NonNull
  public final ImageView imageViewTanggalkontrol;

  @NonNull
  public final LinearLayout linearLayoutAlertDialogTanggalKontrol;

  @NonNull
  public final LinearLayout linearLayoutBpjs;

  @NonNull
  public final LinearLayout linearLayoutJenispemeriksaan;

  @NonNull
  public final LinearLayout linearLayoutKetkartu;

  @NonNull
  public final LinearLayout linearLayoutKetrujukan;

  @NonNull
  public final LinearLayout linearLayoutNamapasien;

  @NonNull
  public final LinearLayout linearLayoutPilihpemeriksaan;

  @NonNull
  public final RadioButton radioButtonLabpa;

  @NonNull
  public final RadioButton radioButtonLabpk;

  @NonNull
  public final RadioButton radioButtonPenunjang;

  @NonNull
  public final RadioButton radioButtonRadiologi;

  @NonNull
  public final RadioButton radioButtonRawatjalan;

  @NonNull
  public final RadioButton radioButtonRehabmedik;

  @NonNull
  public final RadioGroup radioGroupJenispemeriksaan;

  @NonNull
  public final RadioGroup radioGroupPilihpemeriksaan;

  @NonNull
  public final Spinner spinnerNamapasien;

  @NonNull
  public final Spinner spinnerPenjamin;

  @NonNull
  public final Spinner spinnerTanggal;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewAlertDialogTanggalKontrol;

  @NonNull
  public final TextView textViewKetkartu;

  @NonNull
  public final TextView textViewKetrujukan;

  /**
   * Bound from its own ID, text_view_ketrujukan1, so it is a separate view from textViewKetrujukan
   * even though the names differ only by the suffix.
   */
  @NonNull
  public final TextView textViewKetrujukan1;

  @NonNull
  public final TextView textViewNamapasien;

  @NonNull
  public final TextView textViewNokartu;

  @NonNull
  public final TextView textViewNorujukan;

  @NonNull
  public final TextView textViewTempatPemeriksaan;

  /**
   * Private, so instances come only from bind, after all lookups have succeeded. Many parameters
   * share a type, such as the TextViews and the LinearLayouts. Swapping two of them here or in
   * bind's call would still compile but would bind the wrong views to fields, so parameter order
   * must match that call exactly.
   */
  private ActivityPendaftaranRawatJalanBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityPendaftaranRawatJalan, @NonNull ImageView addPasien,
      @NonNull Button buttonPendaftaranKontrol, @NonNull Button buttonPenjamin,
      @NonNull Button buttonTanggal, @NonNull LinearLayout datepicker,
      @NonNull LinearLayout datespinner, @NonNull EditText editTextNokartu,
      @NonNull EditText editTextNorujukan, @NonNull EditText editTextTanggalkontrol,
      @NonNull ImageView imageViewTanggalkontrol,
      @NonNull LinearLayout linearLayoutAlertDialogTanggalKontrol,
      @NonNull LinearLayout linearLayoutBpjs, @NonNull LinearLayout linearLayoutJenispemeriksaan,
      @NonNull LinearLayout linearLayoutKetkartu, @NonNull LinearLayout linearLayoutKetrujukan,
      @NonNull LinearLayout linearLayoutNamapasien,
      @NonNull LinearLayout linearLayoutPilihpemeriksaan, @NonNull RadioButton radioButtonLabpa,
      @NonNull RadioButton radioButtonLabpk, @NonNull RadioButton radioButtonPenunjang,
      @NonNull RadioButton radioButtonRadiologi, @NonNull RadioButton radioButtonRawatjalan,
      @NonNull RadioButton radioButtonRehabmedik,
      @NonNull RadioGroup radioGroupJenispemeriksaan,
      @NonNull RadioGroup radioGroupPilihpemeriksaan, @NonNull Spinner spinnerNamapasien,
      @NonNull Spinner spinnerPenjamin, @NonNull Spinner spinnerTanggal, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView9,
      @NonNull TextView textViewAlertDialogTanggalKontrol, @NonNull TextView textViewKetkartu,
      @NonNull TextView textViewKetrujukan, @NonNull TextView textViewKetrujukan1,
      @NonNull TextView textViewNamapasien, @NonNull TextView textViewNokartu,
      @NonNull TextView textViewNorujukan, @NonNull TextView textViewTempatPemeriksaan) {
    // rootView and activityPendaftaranRawatJalan get the same argument from bind, so assigning one
    // does not replace the other.
    this.rootView = rootView;
    this.activityPendaftaranRawatJalan = activityPendaftaranRawatJalan;
    this.addPasien = addPasien;
    this.buttonPendaftaranKontrol = buttonPendaftaranKontrol;
    this.buttonPenjamin = buttonPenjamin;
    this.buttonTanggal = buttonTanggal;
    this.datepicker = datepicker;
    this.datespinner = datespinner;
    this.editTextNokartu = editTextNokartu;
    this.editTextNorujukan = editTextNorujukan;
    this.editTextTanggalkontrol = editTextTanggalkontrol;
    this.imageViewTanggalkontrol = imageViewTanggalkontrol;
    this.linearLayoutAlertDialogTanggalKontrol = linearLayoutAlertDialogTanggalKontrol;
    this.linearLayoutBpjs = linearLayoutBpjs;
    this.linearLayoutJenispemeriksaan = linearLayoutJenispemeriksaan;
    this.linearLayoutKetkartu = linearLayoutKetkartu;
    this.linearLayoutKetrujukan = linearLayoutKetrujukan;
    this.linearLayoutNamapasien = linearLayoutNamapasien;
    this.linearLayoutPilihpemeriksaan = linearLayoutPilihpemeriksaan;
    this.radioButtonLabpa = radioButtonLabpa;
    this.radioButtonLabpk = radioButtonLabpk;
    this.radioButtonPenunjang = radioButtonPenunjang;
    this.radioButtonRadiologi = radioButtonRadiologi;
    this.radioButtonRawatjalan = radioButtonRawatjalan;
    this.radioButtonRehabmedik = radioButtonRehabmedik;
    this.radioGroupJenispemeriksaan = radioGroupJenispemeriksaan;
    this.radioGroupPilihpemeriksaan = radioGroupPilihpemeriksaan;
    this.spinnerNamapasien = spinnerNamapasien;
    this.spinnerPenjamin = spinnerPenjamin;
    this.spinnerTanggal = spinnerTanggal;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView9 = textView9;
    this.textViewAlertDialogTanggalKontrol = textViewAlertDialogTanggalKontrol;
    this.textViewKetkartu = textViewKetkartu;
    this.textViewKetrujukan = textViewKetrujukan;
    this.textViewKetrujukan1 = textViewKetrujukan1;
    this.textViewNamapasien = textViewNamapasien;
    this.textViewNokartu = textViewNokartu;
    this.textViewNorujukan = textViewNorujukan;
    this.textViewTempatPemeriksaan = textViewTempatPemeriksaan;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same root that was bound, not a copy or a fresh inflation.
    return rootView;
  }

  /**
   * Convenience form for a tree with no parent.
   */
  @NonNull
  public static ActivityPendaftaranRawatJalanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, LayoutInflater builds no LayoutParams for
    // the root from the layout's own attributes, and the root is left unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  /**
   * Builds a new tree on every call; nothing is cached between calls.
   */
  @NonNull
  public static ActivityPendaftaranRawatJalanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attachToParent is true. The parent is still
    // passed so that LayoutParams are generated for it. Attaching happens separately below, so the
    // returned root is always the layout's ScrollView rather than the parent.
    View root = inflater.inflate(R.layout.activity_pendaftaran_rawat_jalan, parent, false);
    // Attaching is the caller's choice. A caller passing true must also pass a non-null parent,
    // because the next line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the fresh root. Whether or not it was attached, its descendants are the same,
    // so the binding is identical.
    return bind(root);
  }

  /**
   * Works on any root whose tree has these IDs, not only one built by inflate. The root itself
   * must be a ScrollView, and every ID looked up below must be present among its descendants.
   */
  @NonNull
  public static ActivityPendaftaranRawatJalanBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException before any lookup if the root is not a ScrollView, so the
    // missing-ID message never appears for a wrong root type.
    ScrollView activityPendaftaranRawatJalan = (ScrollView) rootView;

    // Holds the ID of the current lookup. After a break out of the block, it still names the
    // lookup that failed, which the message below relies on.
    int id;
    // Labeled block: each failed lookup breaks out past the return and lands on the throw. The
    // only normal exit is the return at the end of the block.
    missingId: {
      // Lookups run in this fixed order, and only the first missing one is reported. For example,
      // if both add_pasien and spinner_tanggal are absent, the message names add_pasien and the
      // later lookups never run.
      id = R.id.add_pasien;
      // findChildViewById searches the descendants of rootView. The target type comes from the
      // assignment, so a view of a different class under this ID ends in ClassCastException, not
      // in null and the break.
      ImageView addPasien = ViewBindings.findChildViewById(rootView, id);
      if (addPasien == null) {
        break missingId;
      }

      id = R.id.button_pendaftaran_kontrol;
      Button buttonPendaftaranKontrol = ViewBindings.findChildViewById(rootView, id);
      if (buttonPendaftaranKontrol == null) {
        break missingId;
      }

      id = R.id.button_penjamin;
      Button buttonPenjamin = ViewBindings.findChildViewById(rootView, id);
      if (buttonPenjamin == null) {
        break missingId;
      }

      id = R.id.button_tanggal;
      Button buttonTanggal = ViewBindings.findChildViewById(rootView, id);
      if (buttonTanggal == null) {
        break missingId;
      }

      id = R.id.datepicker;
      LinearLayout datepicker = ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.datespinner;
      LinearLayout datespinner = ViewBindings.findChildViewById(rootView, id);
      if (datespinner == null) {
        break missingId;
      }

      id = R.id.edit_text_nokartu;
      EditText editTextNokartu = ViewBindings.findChildViewById(rootView, id);
      if (editTextNokartu == null) {
        break missingId;
      }

      id = R.id.edit_text_norujukan;
      EditText editTextNorujukan = ViewBindings.findChildViewById(rootView, id);
      if (editTextNorujukan == null) {
        break missingId;
      }

      id = R.id.edit_text_tanggalkontrol;
      EditText editTextTanggalkontrol = ViewBindings.findChildViewById(rootView, id);
      if (editTextTanggalkontrol == null) {
        break missingId;
      }

      id = R.id.image_view_tanggalkontrol;
      ImageView imageViewTanggalkontrol = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTanggalkontrol == null) {
        break missingId;
      }

      // Same check-and-break pattern as the rest. Each lookup needs a view with exactly this ID
      // somewhere below the root, whatever nesting the layout uses.
      id = R.id.linear_layout_alert_dialog_tanggal_kontrol;
      LinearLayout linearLayoutAlertDialogTanggalKontrol = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAlertDialogTanggalKontrol == null) {
        break missingId;
      }

      id = R.id.linear_layout_bpjs;
      LinearLayout linearLayoutBpjs = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBpjs == null) {
        break missingId;
      }

      id = R.id.linear_layout_jenispemeriksaan;
      LinearLayout linearLayoutJenispemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutJenispemeriksaan == null) {
        break missingId;
      }

      id = R.id.linear_layout_ketkartu;
      LinearLayout linearLayoutKetkartu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutKetkartu == null) {
        break missingId;
      }

      id = R.id.linear_layout_ketrujukan;
      LinearLayout linearLayoutKetrujukan = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutKetrujukan == null) {
        break missingId;
      }

      id = R.id.linear_layout_namapasien;
      LinearLayout linearLayoutNamapasien = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNamapasien == null) {
        break missingId;
      }

      id = R.id.linear_layout_pilihpemeriksaan;
      LinearLayout linearLayoutPilihpemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPilihpemeriksaan == null) {
        break missingId;
      }

      // The radio buttons are looked up from the root directly, not through their groups, so they
      // are found however the layout nests them under radio_group_jenispemeriksaan or
      // radio_group_pilihpemeriksaan.
      id = R.id.radio_button_labpa;
      RadioButton radioButtonLabpa = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLabpa == null) {
        break missingId;
      }

      id = R.id.radio_button_labpk;
      RadioButton radioButtonLabpk = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLabpk == null) {
        break missingId;
      }

      id = R.id.radio_button_penunjang;
      RadioButton radioButtonPenunjang = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPenunjang == null) {
        break missingId;
      }

      id = R.id.radio_button_radiologi;
      RadioButton radioButtonRadiologi = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRadiologi == null) {
        break missingId;
      }

      id = R.id.radio_button_rawatjalan;
      RadioButton radioButtonRawatjalan = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRawatjalan == null) {
        break missingId;
      }

      id = R.id.radio_button_rehabmedik;
      RadioButton radioButtonRehabmedik = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRehabmedik == null) {
        break missingId;
      }

      // The groups are bound on their own as well. Callers can read a selection from a group and
      // compare it with the individual buttons bound above.
      id = R.id.radio_group_jenispemeriksaan;
      RadioGroup radioGroupJenispemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupJenispemeriksaan == null) {
        break missingId;
      }

      id = R.id.radio_group_pilihpemeriksaan;
      RadioGroup radioGroupPilihpemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPilihpemeriksaan == null) {
        break missingId;
      }

      id = R.id.spinner_namapasien;
      Spinner spinnerNamapasien = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNamapasien == null) {
        break missingId;
      }

      id = R.id.spinner_penjamin;
      Spinner spinnerPenjamin = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPenjamin == null) {
        break missingId;
      }

      id = R.id.spinner_tanggal;
      Spinner spinnerTanggal = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTanggal == null) {
        break missingId;
      }

      // These IDs have generic names, but they are still required: a layout without textView,
      // textView2 or textView9 fails here like any other missing view.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.text_view_alert_dialog_tanggal_kontrol;
      TextView textViewAlertDialogTanggalKontrol = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertDialogTanggalKontrol == null) {
        break missingId;
      }

      id = R.id.text_view_ketkartu;
      TextView textViewKetkartu = ViewBindings.findChildViewById(rootView, id);
      if (textViewKetkartu == null) {
        break missingId;
      }

      id = R.id.text_view_ketrujukan;
      TextView textViewKetrujukan = ViewBindings.findChildViewById(rootView, id);
      if (textViewKetrujukan == null) {
        break missingId;
      }

      id = R.id.text_view_ketrujukan1;
      TextView textViewKetrujukan1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewKetrujukan1 == null) {
        break missingId;
      }

      id = R.id.text_view_namapasien;
      TextView textViewNamapasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewNamapasien == null) {
        break missingId;
      }

      id = R.id.text_view_nokartu;
      TextView textViewNokartu = ViewBindings.findChildViewById(rootView, id);
      if (textViewNokartu == null) {
        break missingId;
      }

      id = R.id.text_view_norujukan;
      TextView textViewNorujukan = ViewBindings.findChildViewById(rootView, id);
      if (textViewNorujukan == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every one of the lookups returned a view.
      id = R.id.text_view_tempat_pemeriksaan;
      TextView textViewTempatPemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (textViewTempatPemeriksaan == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as the public alias. The remaining
      // arguments follow the constructor's parameter order exactly.
      return new ActivityPendaftaranRawatJalanBinding((ScrollView) rootView,
          activityPendaftaranRawatJalan, addPasien, buttonPendaftaranKontrol, buttonPenjamin,
          buttonTanggal, datepicker, datespinner, editTextNokartu, editTextNorujukan,
          editTextTanggalkontrol, imageViewTanggalkontrol, linearLayoutAlertDialogTanggalKontrol,
          linearLayoutBpjs, linearLayoutJenispemeriksaan, linearLayoutKetkartu,
          linearLayoutKetrujukan, linearLayoutNamapasien, linearLayoutPilihpemeriksaan,
          radioButtonLabpa, radioButtonLabpk, radioButtonPenunjang, radioButtonRadiologi,
          radioButtonRawatjalan, radioButtonRehabmedik, radioGroupJenispemeriksaan,
          radioGroupPilihpemeriksaan, spinnerNamapasien, spinnerPenjamin, spinnerTanggal, textView,
          textView2, textView9, textViewAlertDialogTanggalKontrol, textViewKetkartu,
          textViewKetrujukan, textViewKetrujukan1, textViewNamapasien, textViewNokartu,
          textViewNorujukan, textViewTempatPemeriksaan);
    }
    // This turns the numeric ID into its full resource name for the message. For example, a
    // missing add_pasien would read "Missing required view with ID:
    // com.fentabex.sim.rsmsapp:id/add_pasien".
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a required view that is absent. A caller cannot tell this
    // apart from any other NullPointerException except by the message text, which starts with the
    // fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
