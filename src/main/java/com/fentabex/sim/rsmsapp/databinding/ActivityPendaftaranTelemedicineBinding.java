/*
 * Binds the views of the activity_pendaftaran_telemedicine layout to typed final fields, so
 * callers reach each widget without their own findViewById calls. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or hand an already
 * inflated root to bind directly. bind looks for every required id below the root. It either
 * builds an instance holding all twenty-eight public references or throws a NullPointerException
 * naming the first id it could not find. Once built, an instance never changes which views it
 * refers to, though the widgets themselves stay mutable.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

/**
 * Holds the root ScrollView plus one final reference per widget. Instances come only from bind, so
 * every field is non-null once a caller has one.
 */
public final class ActivityPendaftaranTelemedicineBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as activityPendaftaranTelemedicine, since bind
   * passes the root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView activityPendaftaranTelemedicine;

  @NonNull
  public final Button buttonPendaftaranKontrol;

  @NonNull
  public final Button buttonRefreshData;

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
  public final EditText editTextWhatsapp;

  @NonNull
  public final ImageView imageViewTanggalkontrol;

  @NonNull
  public final LinearLayout linearLayoutAlertDialog;

  @NonNull
  public final LinearLayout linearLayoutBpjs;

  @NonNull
  public final LinearLayout linearLayoutKetkartu;

  @NonNull
  public final LinearLayout linearLayoutKetrujukan;

  @NonNull
  public final LinearLayout linearLayoutWhatsapp;

  @NonNull
  public final Spinner spinnerPenjamin;

  @NonNull
  public final Spinner spinnerRs;

  @NonNull
  public final Spinner spinnerTanggal;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewAlertDialog;

  @NonNull
  public final TextView textViewKetkartu;

  @NonNull
  public final TextView textViewKetrujukan;

  @NonNull
  public final TextView textViewKetrujukan1;

  @NonNull
  public final TextView textViewNamapasien;

  @NonNull
  public final TextView textViewNokartu;

  @NonNull
  public final TextView textViewNorujukan;

  @NonNull
  public final TextView textViewWhatsapp;

  /**
   * Private, so only bind can create an instance, after it has checked every view. The argument
   * order must match the call at the end of bind exactly: many arguments share a type, and a swap
   * would still compile but wire the wrong field.
   */
  private ActivityPendaftaranTelemedicineBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityPendaftaranTelemedicine, @NonNull Button buttonPendaftaranKontrol,
      @NonNull Button buttonRefreshData, @NonNull LinearLayout datepicker,
      @NonNull LinearLayout datespinner, @NonNull EditText editTextNokartu,
      @NonNull EditText editTextNorujukan, @NonNull EditText editTextTanggalkontrol,
      @NonNull EditText editTextWhatsapp, @NonNull ImageView imageViewTanggalkontrol,
      @NonNull LinearLayout linearLayoutAlertDialog, @NonNull LinearLayout linearLayoutBpjs,
      @NonNull LinearLayout linearLayoutKetkartu, @NonNull LinearLayout linearLayoutKetrujukan,
      @NonNull LinearLayout linearLayoutWhatsapp, @NonNull Spinner spinnerPenjamin,
      @NonNull Spinner spinnerRs, @NonNull Spinner spinnerTanggal, @NonNull TextView textView2,
      @NonNull TextView textView9, @NonNull TextView textViewAlertDialog,
      @NonNull TextView textViewKetkartu, @NonNull TextView textViewKetrujukan,
      @NonNull TextView textViewKetrujukan1, @NonNull TextView textViewNamapasien,
      @NonNull TextView textViewNokartu, @NonNull TextView textViewNorujukan,
      @NonNull TextView textViewWhatsapp) {
    this.rootView = rootView;
    this.activityPendaftaranTelemedicine = activityPendaftaranTelemedicine;
    this.buttonPendaftaranKontrol = buttonPendaftaranKontrol;
    this.buttonRefreshData = buttonRefreshData;
    this.datepicker = datepicker;
    this.datespinner = datespinner;
    this.editTextNokartu = editTextNokartu;
    this.editTextNorujukan = editTextNorujukan;
    this.editTextTanggalkontrol = editTextTanggalkontrol;
    this.editTextWhatsapp = editTextWhatsapp;
    this.imageViewTanggalkontrol = imageViewTanggalkontrol;
    this.linearLayoutAlertDialog = linearLayoutAlertDialog;
    this.linearLayoutBpjs = linearLayoutBpjs;
    this.linearLayoutKetkartu = linearLayoutKetkartu;
    this.linearLayoutKetrujukan = linearLayoutKetrujukan;
    this.linearLayoutWhatsapp = linearLayoutWhatsapp;
    this.spinnerPenjamin = spinnerPenjamin;
    this.spinnerRs = spinnerRs;
    this.spinnerTanggal = spinnerTanggal;
    this.textView2 = textView2;
    this.textView9 = textView9;
    this.textViewAlertDialog = textViewAlertDialog;
    this.textViewKetkartu = textViewKetkartu;
    this.textViewKetrujukan = textViewKetrujukan;
    this.textViewKetrujukan1 = textViewKetrujukan1;
    this.textViewNamapasien = textViewNamapasien;
    this.textViewNokartu = textViewNokartu;
    this.textViewNorujukan = textViewNorujukan;
    this.textViewWhatsapp = textViewWhatsapp;
  }

  /**
   * Returns the layout's root ScrollView for the caller to display or attach. It is the same
   * object as the public activityPendaftaranTelemedicine field.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated for a parent and is not
   * attached anywhere; placing it is left to the caller.
   */
  @NonNull
  public static ActivityPendaftaranTelemedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to generate the root's layout params;
   * attachment is left to the addView below and happens only when attachToParent is true. parent
   * must therefore be non-null whenever attachToParent is true, or addView is called on null.
   */
  @NonNull
  public static ActivityPendaftaranTelemedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. bind needs
    // that, because it casts the view it receives to ScrollView.
    View root = inflater.inflate(R.layout.activity_pendaftaran_telemedicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a ScrollView whose subtree holds all 27 required ids; a root of another type fails at
   * the first cast with ClassCastException before any lookup. Lookups run in a fixed order and the
   * first missing one ends the search. For example, if both buttons are found but datepicker is
   * not, id still holds R.id.datepicker when control leaves the block, and that name goes into the
   * error message.
   */
  @NonNull
  public static ActivityPendaftaranTelemedicineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // The labelled block lets each failed lookup jump to the one shared error path after it. A
    // full set of views returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      // The root doubles as the activityPendaftaranTelemedicine field, so no lookup is needed for
      // it.
      ScrollView activityPendaftaranTelemedicine = (ScrollView) rootView;

      id = R.id.button_pendaftaran_kontrol;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. The result is assigned to Button with only an implicit cast, so a view of another
      // type under this id throws ClassCastException instead of taking the missing-view path.
      Button buttonPendaftaranKontrol = ViewBindings.findChildViewById(rootView, id);
      if (buttonPendaftaranKontrol == null) {
        break missingId;
      }

      id = R.id.button_refresh_data;
      Button buttonRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefreshData == null) {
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

      id = R.id.edit_text_whatsapp;
      EditText editTextWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (editTextWhatsapp == null) {
        break missingId;
      }

      id = R.id.image_view_tanggalkontrol;
      ImageView imageViewTanggalkontrol = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTanggalkontrol == null) {
        break missingId;
      }

      id = R.id.linear_layout_alert_dialog;
      LinearLayout linearLayoutAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAlertDialog == null) {
        break missingId;
      }

      id = R.id.linear_layout_bpjs;
      LinearLayout linearLayoutBpjs = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBpjs == null) {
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

      id = R.id.linear_layout_whatsapp;
      LinearLayout linearLayoutWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWhatsapp == null) {
        break missingId;
      }

      id = R.id.spinner_penjamin;
      Spinner spinnerPenjamin = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPenjamin == null) {
        break missingId;
      }

      id = R.id.spinner_rs;
      Spinner spinnerRs = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRs == null) {
        break missingId;
      }

      id = R.id.spinner_tanggal;
      Spinner spinnerTanggal = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTanggal == null) {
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

      id = R.id.text_view_alert_dialog;
      TextView textViewAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertDialog == null) {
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

      id = R.id.text_view_whatsapp;
      TextView textViewWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhatsapp == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The root is cast again for the private
      // rootView field, and the same object is also passed as the second argument.
      return new ActivityPendaftaranTelemedicineBinding((ScrollView) rootView,
          activityPendaftaranTelemedicine, buttonPendaftaranKontrol, buttonRefreshData, datepicker,
          datespinner, editTextNokartu, editTextNorujukan, editTextTanggalkontrol, editTextWhatsapp,
          imageViewTanggalkontrol, linearLayoutAlertDialog, linearLayoutBpjs, linearLayoutKetkartu,
          linearLayoutKetrujukan, linearLayoutWhatsapp, spinnerPenjamin, spinnerRs, spinnerTanggal,
          textView2, textView9, textViewAlertDialog, textViewKetkartu, textViewKetrujukan,
          textViewKetrujukan1, textViewNamapasien, textViewNokartu, textViewNorujukan,
          textViewWhatsapp);
    }
    // id still holds the resource whose lookup failed. getResourceName turns it into the full
    // package:type/entry name, so the message reads "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
