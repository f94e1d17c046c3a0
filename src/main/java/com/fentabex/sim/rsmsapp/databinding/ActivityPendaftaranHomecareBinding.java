/*
 * Connects the activity_pendaftaran_homecare layout to typed fields, so callers can reach its
 * views without their own ID lookups. Control runs from either inflate overload into bind. bind
 * looks up each required child by ID and either builds the binding through the private constructor
 * or throws for the first view it cannot find. Every field is final and set once in that
 * constructor, so a binding either holds every view or never exists. The only ordering rule is
 * that the layout must contain every listed ID under a ScrollView root before bind runs.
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
 * Implements ViewBinding so a host can reach the layout root through getRoot(). Instances come
 * only from bind, since the constructor is private and both inflate overloads end in bind.
 */
public final class ActivityPendaftaranHomecareBinding implements ViewBinding {
  /**
   * Root returned by getRoot(). When built by bind, it is the same object as
   * activityPendaftaranHomecare, because both come from the one rootView argument.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * bind fills this by casting rootView itself rather than by searching its children, so this
   * field and getRoot() return the same ScrollView.
   */
  @NonNull
  public final ScrollView activityPendaftaranHomecare;

  /**
   * Like every public field here, this is final and non-null once bind has succeeded, so callers
   * need no null checks on it.
   */
  @NonNull
  public final Button buttonPendaftaranHomecare;

  @NonNull
  public final Button buttonRefreshData;

  @NonNull
  public final Button buttonTanggal;

  @NonNull
  public final LinearLayout datepicker;

  @NonNull
  public final LinearLayout datespinner;

  @NonNull
  public final EditText editTextAlamat;

  @NonNull
  public final EditText editTextJarak;

  @NonNull
  public final EditText editTextPenjamin;

  @NonNull
  public final EditText editTextPesanAlamat;

  @NonNull
  public final EditText editTextTanggalkontrol;

  @NonNull
  public final EditText editTextWhatsapp;

  @NonNull
  public final ImageView imageViewTanggalkontrol;

  @NonNull
  public final LinearLayout linearLayoutAlamat;

  @NonNull
  public final LinearLayout linearLayoutAlertDialog;

  @NonNull
  public final LinearLayout linearLayoutAlertDialogJarak;

  @NonNull
  public final LinearLayout linearLayoutDetailAlamat;

  @NonNull
  public final LinearLayout linearLayoutJarak;

  @NonNull
  public final LinearLayout linearLayoutPenjamin;

  @NonNull
  public final LinearLayout linearLayoutWhatsapp;

  @NonNull
  public final Spinner spinnerTanggal;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewAlamat;

  @NonNull
  public final TextView textViewAlertDialog;

  @NonNull
  public final TextView textViewAlertDialogJarak;

  @NonNull
  public final TextView textViewJarak;

  @NonNull
  public final TextView textViewNamapasien;

  @NonNull
  public final TextView textViewPesanAlamat;

  @NonNull
  public final TextView textViewWhatsapp;

  /**
   * Only stores references and does no checks, so the non-null guarantee on the fields rests
   * entirely on bind having found every view first. Many parameters share a type, so the argument
   * order in bind must match this list exactly; a swap would still compile but bind the wrong
   * view.
   */
  private ActivityPendaftaranHomecareBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityPendaftaranHomecare, @NonNull Button buttonPendaftaranHomecare,
      @NonNull Button buttonRefreshData, @NonNull Button buttonTanggal,
      @NonNull LinearLayout datepicker, @NonNull LinearLayout datespinner,
      @NonNull EditText editTextAlamat, @NonNull EditText editTextJarak,
      @NonNull EditText editTextPenjamin, @NonNull EditText editTextPesanAlamat,
      @NonNull EditText editTextTanggalkontrol, @NonNull EditText editTextWhatsapp,
      @NonNull ImageView imageViewTanggalkontrol, @NonNull LinearLayout linearLayoutAlamat,
      @NonNull LinearLayout linearLayoutAlertDialog,
      @NonNull LinearLayout linearLayoutAlertDialogJarak,
      @NonNull LinearLayout linearLayoutDetailAlamat, @NonNull LinearLayout linearLayoutJarak,
      @NonNull LinearLayout linearLayoutPenjamin, @NonNull LinearLayout linearLayoutWhatsapp,
      @NonNull Spinner spinnerTanggal, @NonNull TextView textView2, @NonNull TextView textView9,
      @NonNull TextView textViewAlamat, @NonNull TextView textViewAlertDialog,
      @NonNull TextView textViewAlertDialogJarak, @NonNull TextView textViewJarak,
      @NonNull TextView textViewNamapasien, @NonNull TextView textViewPesanAlamat,
      @NonNull TextView textViewWhatsapp) {
    this.rootView = rootView;
    this.activityPendaftaranHomecare = activityPendaftaranHomecare;
    this.buttonPendaftaranHomecare = buttonPendaftaranHomecare;
    this.buttonRefreshData = buttonRefreshData;
    this.buttonTanggal = buttonTanggal;
    this.datepicker = datepicker;
    this.datespinner = datespinner;
    this.editTextAlamat = editTextAlamat;
    this.editTextJarak = editTextJarak;
    this.editTextPenjamin = editTextPenjamin;
    this.editTextPesanAlamat = editTextPesanAlamat;
    this.editTextTanggalkontrol = editTextTanggalkontrol;
    this.editTextWhatsapp = editTextWhatsapp;
    this.imageViewTanggalkontrol = imageViewTanggalkontrol;
    this.linearLayoutAlamat = linearLayoutAlamat;
    this.linearLayoutAlertDialog = linearLayoutAlertDialog;
    this.linearLayoutAlertDialogJarak = linearLayoutAlertDialogJarak;
    this.linearLayoutDetailAlamat = linearLayoutDetailAlamat;
    this.linearLayoutJarak = linearLayoutJarak;
    this.linearLayoutPenjamin = linearLayoutPenjamin;
    this.linearLayoutWhatsapp = linearLayoutWhatsapp;
    this.spinnerTanggal = spinnerTanggal;
    this.textView2 = textView2;
    this.textView9 = textView9;
    this.textViewAlamat = textViewAlamat;
    this.textViewAlertDialog = textViewAlertDialog;
    this.textViewAlertDialogJarak = textViewAlertDialogJarak;
    this.textViewJarak = textViewJarak;
    this.textViewNamapasien = textViewNamapasien;
    this.textViewPesanAlamat = textViewPesanAlamat;
    this.textViewWhatsapp = textViewWhatsapp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root without any lookup, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static ActivityPendaftaranHomecareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must attach it, for
    // example through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendaftaranHomecareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root itself. Passing
    // true would make inflate return parent instead, and the ScrollView cast in bind would then
    // fail. A non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_pendaftaran_homecare, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException
    // before any binding, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a lookup in bind fails, the root has already been
    // added to parent when the exception propagates.
    return bind(root);
  }

  /**
   * Requires rootView to be a ScrollView whose descendants include every ID checked below.
   * Otherwise the cast throws ClassCastException, or the method throws NullPointerException naming
   * the first missing ID in the order checked.
   */
  @NonNull
  public static ActivityPendaftaranHomecareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error path while id
    // still holds the failing ID. Only a run in which every view is found reaches the return
    // inside the block.
    missingId: {
      // The cast comes first and has no null check, so a root of another type fails here with
      // ClassCastException before any child lookup.
      ScrollView activityPendaftaranHomecare = (ScrollView) rootView;

      id = R.id.button_pendaftaran_homecare;
      // findChildViewById searches rootView's descendants for the ID and returns null when it is
      // absent. The result is cast to the local variable's type at this call, so a view of another
      // class under this ID fails with ClassCastException rather than being reported as missing.
      Button buttonPendaftaranHomecare = ViewBindings.findChildViewById(rootView, id);
      if (buttonPendaftaranHomecare == null) {
        break missingId;
      }

      id = R.id.button_refresh_data;
      Button buttonRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefreshData == null) {
        break missingId;
      }

      id = R.id.button_tanggal;
      Button buttonTanggal = ViewBindings.findChildViewById(rootView, id);
      if (buttonTanggal == null) {
        break missingId;
      }

      id = R.id.datepicker;
      // Takes the same path as the other lookups; its type comes from the variable, so it must be
      // a LinearLayout in the layout.
      LinearLayout datepicker = ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.datespinner;
      LinearLayout datespinner = ViewBindings.findChildViewById(rootView, id);
      if (datespinner == null) {
        break missingId;
      }

      id = R.id.edit_text_alamat;
      EditText editTextAlamat = ViewBindings.findChildViewById(rootView, id);
      if (editTextAlamat == null) {
        break missingId;
      }

      id = R.id.edit_text_jarak;
      EditText editTextJarak = ViewBindings.findChildViewById(rootView, id);
      if (editTextJarak == null) {
        break missingId;
      }

      id = R.id.edit_text_penjamin;
      EditText editTextPenjamin = ViewBindings.findChildViewById(rootView, id);
      if (editTextPenjamin == null) {
        break missingId;
      }

      id = R.id.edit_text_pesan_alamat;
      EditText editTextPesanAlamat = ViewBindings.findChildViewById(rootView, id);
      if (editTextPesanAlamat == null) {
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
      // The lookup is by ID alone, so if the layout has several views with this ID, whichever the
      // search reaches first is bound.
      ImageView imageViewTanggalkontrol = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTanggalkontrol == null) {
        break missingId;
      }

      id = R.id.linear_layout_alamat;
      LinearLayout linearLayoutAlamat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAlamat == null) {
        break missingId;
      }

      id = R.id.linear_layout_alert_dialog;
      LinearLayout linearLayoutAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAlertDialog == null) {
        break missingId;
      }

      id = R.id.linear_layout_alert_dialog_jarak;
      LinearLayout linearLayoutAlertDialogJarak = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAlertDialogJarak == null) {
        break missingId;
      }

      id = R.id.linear_layout_detail_alamat;
      LinearLayout linearLayoutDetailAlamat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDetailAlamat == null) {
        break missingId;
      }

      id = R.id.linear_layout_jarak;
      LinearLayout linearLayoutJarak = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutJarak == null) {
        break missingId;
      }

      id = R.id.linear_layout_penjamin;
      LinearLayout linearLayoutPenjamin = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPenjamin == null) {
        break missingId;
      }

      id = R.id.linear_layout_whatsapp;
      LinearLayout linearLayoutWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWhatsapp == null) {
        break missingId;
      }

      id = R.id.spinner_tanggal;
      // The Spinner is bound as found; its adapter and selection are left entirely to the caller.
      Spinner spinnerTanggal = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTanggal == null) {
        break missingId;
      }

      id = R.id.textView2;
      // Lookups run in a fixed sequence. For example, if both textView2 and text_view_whatsapp
      // were absent, only textView2's ID would be named in the exception, because the first null
      // ends the search.
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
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

      id = R.id.text_view_alert_dialog_jarak;
      TextView textViewAlertDialogJarak = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertDialogJarak == null) {
        break missingId;
      }

      id = R.id.text_view_jarak;
      TextView textViewJarak = ViewBindings.findChildViewById(rootView, id);
      if (textViewJarak == null) {
        break missingId;
      }

      id = R.id.text_view_namapasien;
      TextView textViewNamapasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewNamapasien == null) {
        break missingId;
      }

      id = R.id.text_view_pesan_alamat;
      TextView textViewPesanAlamat = ViewBindings.findChildViewById(rootView, id);
      if (textViewPesanAlamat == null) {
        break missingId;
      }

      id = R.id.text_view_whatsapp;
      // This is the last check; passing it means all required children were found and the block
      // returns.
      TextView textViewWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhatsapp == null) {
        break missingId;
      }

      // Passes rootView twice, once as the private root and once as the public ScrollView field,
      // so both refer to one view.
      return new ActivityPendaftaranHomecareBinding((ScrollView) rootView, activityPendaftaranHomecare,
          buttonPendaftaranHomecare, buttonRefreshData, buttonTanggal, datepicker, datespinner,
          editTextAlamat, editTextJarak, editTextPenjamin, editTextPesanAlamat,
          editTextTanggalkontrol, editTextWhatsapp, imageViewTanggalkontrol, linearLayoutAlamat,
          linearLayoutAlertDialog, linearLayoutAlertDialogJarak, linearLayoutDetailAlamat,
          linearLayoutJarak, linearLayoutPenjamin, linearLayoutWhatsapp, spinnerTanggal, textView2,
          textView9, textViewAlamat, textViewAlertDialog, textViewAlertDialogJarak, textViewJarak,
          textViewNamapasien, textViewPesanAlamat, textViewWhatsapp);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full
    // package:type/entry name so the message is readable; for an ID these resources do not know,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate always get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
