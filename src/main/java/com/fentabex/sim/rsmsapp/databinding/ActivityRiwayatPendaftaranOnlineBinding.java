/*
 * Gives typed access to the views of layout activity_riwayat_pendaftaran_online, whose
 * LinearLayout root holds three buttons, three list views and one text view. inflate creates the
 * tree and passes it to bind; bind casts the root, looks up the seven child ids one by one and
 * either builds the binding or throws NullPointerException naming the first id not found. Each
 * button and list view is a separate field, so finding one never depends on finding another; any
 * missing one stops bind.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityRiwayatPendaftaranOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRiwayatPendaftaranOnline;

  @NonNull
  public final Button buttonRiwayatHantaranObat;

  @NonNull
  public final Button buttonRiwayatRawatJalan;

  @NonNull
  public final Button buttonRiwayatTelemedicine;

  @NonNull
  public final ListView listViewRiwayatHantaranObat;

  @NonNull
  public final ListView listViewRiwayatRawatJalan;

  @NonNull
  public final ListView listViewRiwayatTelemedicine;

  @NonNull
  public final TextView textViewCekRiwayat;

  /**
   * Private so that every instance goes through bind and all its fields are known non-null.
   */
  private ActivityRiwayatPendaftaranOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRiwayatPendaftaranOnline,
      @NonNull Button buttonRiwayatHantaranObat, @NonNull Button buttonRiwayatRawatJalan,
      @NonNull Button buttonRiwayatTelemedicine, @NonNull ListView listViewRiwayatHantaranObat,
      @NonNull ListView listViewRiwayatRawatJalan, @NonNull ListView listViewRiwayatTelemedicine,
      @NonNull TextView textViewCekRiwayat) {
    this.rootView = rootView;
    this.activityRiwayatPendaftaranOnline = activityRiwayatPendaftaranOnline;
    this.buttonRiwayatHantaranObat = buttonRiwayatHantaranObat;
    this.buttonRiwayatRawatJalan = buttonRiwayatRawatJalan;
    this.buttonRiwayatTelemedicine = buttonRiwayatTelemedicine;
    this.listViewRiwayatHantaranObat = listViewRiwayatHantaranObat;
    this.listViewRiwayatRawatJalan = listViewRiwayatRawatJalan;
    this.listViewRiwayatTelemedicine = listViewRiwayatTelemedicine;
    this.textViewCekRiwayat = textViewCekRiwayat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiwayatPendaftaranOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiwayatPendaftaranOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is the new root; with attach true
    // inflate would return parent and the LinearLayout cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_riwayat_pendaftaran_online, parent, false);
    // Requires a non-null parent when attachToParent is true; the add comes before bind, so a
    // failed bind still leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiwayatPendaftaranOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Fails with ClassCastException for a non-LinearLayout root, before any id is checked.
      LinearLayout activityRiwayatPendaftaranOnline = (LinearLayout) rootView;

      // The buttons are checked before the list views; with both button_riwayat_hantaran_obat and
      // list_view_riwayat_hantaran_obat absent, only the button is reported.
      id = R.id.button_riwayat_hantaran_obat;
      Button buttonRiwayatHantaranObat = ViewBindings.findChildViewById(rootView, id);
      if (buttonRiwayatHantaranObat == null) {
        break missingId;
      }

      id = R.id.button_riwayat_rawat_jalan;
      Button buttonRiwayatRawatJalan = ViewBindings.findChildViewById(rootView, id);
      if (buttonRiwayatRawatJalan == null) {
        break missingId;
      }

      id = R.id.button_riwayat_telemedicine;
      Button buttonRiwayatTelemedicine = ViewBindings.findChildViewById(rootView, id);
      if (buttonRiwayatTelemedicine == null) {
        break missingId;
      }

      // Each list view is found independently of its button above, so a layout may order them any
      // way as long as both sit below the root.
      id = R.id.list_view_riwayat_hantaran_obat;
      ListView listViewRiwayatHantaranObat = ViewBindings.findChildViewById(rootView, id);
      if (listViewRiwayatHantaranObat == null) {
        break missingId;
      }

      id = R.id.list_view_riwayat_rawat_jalan;
      ListView listViewRiwayatRawatJalan = ViewBindings.findChildViewById(rootView, id);
      if (listViewRiwayatRawatJalan == null) {
        break missingId;
      }

      id = R.id.list_view_riwayat_telemedicine;
      ListView listViewRiwayatTelemedicine = ViewBindings.findChildViewById(rootView, id);
      if (listViewRiwayatTelemedicine == null) {
        break missingId;
      }

      id = R.id.text_view_cek_riwayat;
      TextView textViewCekRiwayat = ViewBindings.findChildViewById(rootView, id);
      if (textViewCekRiwayat == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null.
      return new ActivityRiwayatPendaftaranOnlineBinding((LinearLayout) rootView,
          activityRiwayatPendaftaranOnline, buttonRiwayatHantaranObat, buttonRiwayatRawatJalan,
          buttonRiwayatTelemedicine, listViewRiwayatHantaranObat, listViewRiwayatRawatJalan,
          listViewRiwayatTelemedicine, textViewCekRiwayat);
    }
    // Example: if only text_view_cek_riwayat is absent, six checks pass, id is
    // R.id.text_view_cek_riwayat and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
