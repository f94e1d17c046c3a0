/*
 * Binds the layout for the active-registration screen to typed fields. Either inflate call builds
 * the view tree from R.layout.activity_pendaftaran_aktif and passes its root to bind. bind casts
 * the root to LinearLayout for activityPendaftaranAktif, then finds nine more views by id: a
 * Button, four LinearLayouts, two ListViews and two TextViews. It builds the binding only when all
 * nine are present. If one is absent, bind throws NullPointerException naming the first missing
 * id, and no instance exists.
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

public final class ActivityPendaftaranAktifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because the layout's top element carries this id. getRoot()
   * and this field both refer to it.
   */
  @NonNull
  public final LinearLayout activityPendaftaranAktif;

  @NonNull
  public final Button buttonPendaftaranOnlineBaru;

  @NonNull
  public final LinearLayout linearLayoutInformationDialogPendaftaranAktif;

  @NonNull
  public final LinearLayout linearLayoutInformationRencanaKontrol;

  @NonNull
  public final LinearLayout linearLayoutPendaftaranAktif;

  @NonNull
  public final LinearLayout linearLayoutRencanaKontrol;

  @NonNull
  public final ListView listViewPendaftaranAktif;

  @NonNull
  public final ListView listViewRencanaKontrol;

  @NonNull
  public final TextView textViewInformationDialogPendaftaranAktif;

  @NonNull
  public final TextView textViewInformationRencanaKontrol;

  /**
   * Only bind calls this, and it passes rootView twice: once as the root and once as
   * activityPendaftaranAktif.
   */
  private ActivityPendaftaranAktifBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPendaftaranAktif, @NonNull Button buttonPendaftaranOnlineBaru,
      @NonNull LinearLayout linearLayoutInformationDialogPendaftaranAktif,
      @NonNull LinearLayout linearLayoutInformationRencanaKontrol,
      @NonNull LinearLayout linearLayoutPendaftaranAktif,
      @NonNull LinearLayout linearLayoutRencanaKontrol, @NonNull ListView listViewPendaftaranAktif,
      @NonNull ListView listViewRencanaKontrol,
      @NonNull TextView textViewInformationDialogPendaftaranAktif,
      @NonNull TextView textViewInformationRencanaKontrol) {
    this.rootView = rootView;
    this.activityPendaftaranAktif = activityPendaftaranAktif;
    this.buttonPendaftaranOnlineBaru = buttonPendaftaranOnlineBaru;
    this.linearLayoutInformationDialogPendaftaranAktif = linearLayoutInformationDialogPendaftaranAktif;
    this.linearLayoutInformationRencanaKontrol = linearLayoutInformationRencanaKontrol;
    this.linearLayoutPendaftaranAktif = linearLayoutPendaftaranAktif;
    this.linearLayoutRencanaKontrol = linearLayoutRencanaKontrol;
    this.listViewPendaftaranAktif = listViewPendaftaranAktif;
    this.listViewRencanaKontrol = listViewRencanaKontrol;
    this.textViewInformationDialogPendaftaranAktif = textViewInformationDialogPendaftaranAktif;
    this.textViewInformationRencanaKontrol = textViewInformationRencanaKontrol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendaftaranAktifBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a container, so the caller must
    // add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendaftaranAktifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root that bind expects. A parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pendaftaran_aktif, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendaftaranAktifBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned. A root that is not a
      // LinearLayout therefore fails with ClassCastException here, never with the missing-view
      // error below.
      LinearLayout activityPendaftaranAktif = (LinearLayout) rootView;

      id = R.id.button_pendaftaran_online_baru;
      // Each lookup searches only below rootView, in this fixed order. Setting id first means that
      // after a break it names the view that was absent; for example, a layout without
      // list_view_rencana_kontrol passes the first six checks and breaks at the seventh.
      Button buttonPendaftaranOnlineBaru = ViewBindings.findChildViewById(rootView, id);
      if (buttonPendaftaranOnlineBaru == null) {
        break missingId;
      }

      id = R.id.linear_layout_information_dialog_pendaftaran_aktif;
      LinearLayout linearLayoutInformationDialogPendaftaranAktif = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInformationDialogPendaftaranAktif == null) {
        break missingId;
      }

      id = R.id.linear_layout_information_rencana_kontrol;
      LinearLayout linearLayoutInformationRencanaKontrol = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInformationRencanaKontrol == null) {
        break missingId;
      }

      id = R.id.linear_layout_pendaftaran_aktif;
      LinearLayout linearLayoutPendaftaranAktif = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPendaftaranAktif == null) {
        break missingId;
      }

      id = R.id.linear_layout_rencana_kontrol;
      LinearLayout linearLayoutRencanaKontrol = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRencanaKontrol == null) {
        break missingId;
      }

      id = R.id.list_view_pendaftaran_aktif;
      ListView listViewPendaftaranAktif = ViewBindings.findChildViewById(rootView, id);
      if (listViewPendaftaranAktif == null) {
        break missingId;
      }

      id = R.id.list_view_rencana_kontrol;
      ListView listViewRencanaKontrol = ViewBindings.findChildViewById(rootView, id);
      if (listViewRencanaKontrol == null) {
        break missingId;
      }

      id = R.id.text_view_information_dialog_pendaftaran_aktif;
      TextView textViewInformationDialogPendaftaranAktif = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformationDialogPendaftaranAktif == null) {
        break missingId;
      }

      id = R.id.text_view_information_rencana_kontrol;
      TextView textViewInformationRencanaKontrol = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformationRencanaKontrol == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The repeated cast cannot fail here,
      // because the same cast already succeeded at the top of the block.
      return new ActivityPendaftaranAktifBinding((LinearLayout) rootView, activityPendaftaranAktif,
          buttonPendaftaranOnlineBaru, linearLayoutInformationDialogPendaftaranAktif,
          linearLayoutInformationRencanaKontrol, linearLayoutPendaftaranAktif,
          linearLayoutRencanaKontrol, listViewPendaftaranAktif, listViewRencanaKontrol,
          textViewInformationDialogPendaftaranAktif, textViewInformationRencanaKontrol);
    }
    // The message has the form "Missing required view with ID:
    // com.fentabex.sim.rsmsapp:id/list_view_rencana_kontrol". It is thrown as NullPointerException,
    // so callers that catch other exception types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
