/*
 * Holds final references to the views of one layout rooted in a ScrollView: two Buttons, an
 * EditText, two LinearLayouts, two TableLayouts and five TextViews. A caller gets an instance from
 * inflate, which inflates the layout and forwards the root to bind, or from bind on an existing
 * root. bind resolves the twelve child IDs in a fixed order and returns a binding only when all of
 * them resolve; otherwise it throws, naming the first ID it could not find. The binding reads no
 * text and handles no clicks itself; it only exposes the views to the caller.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityInformedConsentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * The root ScrollView under a named field. bind sets this field and rootView from the same
     * object.
     */
    @NonNull
    public final ScrollView activityViewJadwalTelemedicine;

    @NonNull
    public final Button buttonBatal;

    @NonNull
    public final Button buttonSetuju;

    /**
     * Typed as EditText, so the view with this ID must be an EditText or a subclass. Any other
     * class fails the implied cast in bind with ClassCastException.
     */
    @NonNull
    public final EditText editTextKeluhanUtama;

    @NonNull
    public final LinearLayout llHorizontal;

    @NonNull
    public final LinearLayout llInformedConsent;

    @NonNull
    public final TableLayout tableLayoutDataTelemedicine;

    @NonNull
    public final TableLayout tableLayoutInformedConsent;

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
     * Receives only views that bind has already checked. No other path creates an instance, so the
     * NonNull annotations on the fields hold for every instance.
     */
    private ActivityInformedConsentBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityViewJadwalTelemedicine, @NonNull Button buttonBatal,
      @NonNull Button buttonSetuju, @NonNull EditText editTextKeluhanUtama,
      @NonNull LinearLayout llHorizontal, @NonNull LinearLayout llInformedConsent,
      @NonNull TableLayout tableLayoutDataTelemedicine,
      @NonNull TableLayout tableLayoutInformedConsent, @NonNull TextView textViewDokter,
      @NonNull TextView textViewKlinik, @NonNull TextView textViewNamaPasien,
      @NonNull TextView textViewTempatPemeriksaan, @NonNull TextView textViewWaktuTelemedicine) {
    this.rootView = rootView;
    this.activityViewJadwalTelemedicine = activityViewJadwalTelemedicine;
    this.buttonBatal = buttonBatal;
    this.buttonSetuju = buttonSetuju;
    this.editTextKeluhanUtama = editTextKeluhanUtama;
    this.llHorizontal = llHorizontal;
    this.llInformedConsent = llInformedConsent;
    this.tableLayoutDataTelemedicine = tableLayoutDataTelemedicine;
    this.tableLayoutInformedConsent = tableLayoutInformedConsent;
    this.textViewDokter = textViewDokter;
    this.textViewKlinik = textViewKlinik;
    this.textViewNamaPasien = textViewNamaPasien;
    this.textViewTempatPemeriksaan = textViewTempatPemeriksaan;
    this.textViewWaktuTelemedicine = textViewWaktuTelemedicine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityInformedConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformedConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_informed_consent, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException. addView
    // runs before bind, so the view remains attached even if bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformedConsentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and leaves the
    // failing ID in id for the error path.
    missingId: {
      ScrollView activityViewJadwalTelemedicine = (ScrollView) rootView;

      id = R.id.button_batal;
      Button buttonBatal = ViewBindings.findChildViewById(rootView, id);
      if (buttonBatal == null) {
        break missingId;
      }

      id = R.id.button_setuju;
      Button buttonSetuju = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetuju == null) {
        break missingId;
      }

      id = R.id.edit_text_keluhan_utama;
      EditText editTextKeluhanUtama = ViewBindings.findChildViewById(rootView, id);
      if (editTextKeluhanUtama == null) {
        break missingId;
      }

      id = R.id.ll_horizontal;
      LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.ll_informed_consent;
      LinearLayout llInformedConsent = ViewBindings.findChildViewById(rootView, id);
      if (llInformedConsent == null) {
        break missingId;
      }

      // The TableLayout and LinearLayout lookups do not depend on each other. Their order only
      // decides which ID the error names when more than one is absent.
      id = R.id.table_layout_data_telemedicine;
      TableLayout tableLayoutDataTelemedicine = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutDataTelemedicine == null) {
        break missingId;
      }

      id = R.id.table_layout_informed_consent;
      TableLayout tableLayoutInformedConsent = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutInformedConsent == null) {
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

      // At this point all twelve lookups have succeeded. The root is cast again for the rootView
      // parameter, which gives the same object as activityViewJadwalTelemedicine.
      return new ActivityInformedConsentBinding((ScrollView) rootView,
          activityViewJadwalTelemedicine, buttonBatal, buttonSetuju, editTextKeluhanUtama,
          llHorizontal, llInformedConsent, tableLayoutDataTelemedicine, tableLayoutInformedConsent,
          textViewDokter, textViewKlinik, textViewNamaPasien, textViewTempatPemeriksaan,
          textViewWaktuTelemedicine);
    }
    // For example, if only button_setuju were missing, the block breaks at the second lookup with
    // id set to R.id.button_setuju. getResourceName turns that into the app package followed by
    // :id/button_setuju for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
