/*
 * Gives typed access to the views of layout activity_riwayat_order_homecare, whose root is a
 * LinearLayout holding two buttons, a list view and a nested layout with a text view. inflate
 * creates the tree and passes it to bind; bind casts the root, looks up the five child ids in a
 * fixed order and either builds the binding or throws NullPointerException naming the first id not
 * found. Fields are final, so a binding keeps the same views once made.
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

public final class ActivityRiwayatOrderHomecareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root cast in bind rather than from a child lookup, so it is never checked against
   * an id.
   */
  @NonNull
  public final LinearLayout activityPendaftaranAktif;

  @NonNull
  public final Button buttonPendaftaranOnlineBaru;

  @NonNull
  public final Button buttonRiwayatHomecare;

  @NonNull
  public final LinearLayout linearLayoutInformationDialogPendaftaranAktif;

  @NonNull
  public final ListView listViewRiwayatHomecare;

  @NonNull
  public final TextView textViewInformationDialogPendaftaranAktif;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityRiwayatOrderHomecareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPendaftaranAktif,
      @NonNull Button buttonPendaftaranOnlineBaru, @NonNull Button buttonRiwayatHomecare,
      @NonNull LinearLayout linearLayoutInformationDialogPendaftaranAktif,
      @NonNull ListView listViewRiwayatHomecare,
      @NonNull TextView textViewInformationDialogPendaftaranAktif) {
    this.rootView = rootView;
    this.activityPendaftaranAktif = activityPendaftaranAktif;
    this.buttonPendaftaranOnlineBaru = buttonPendaftaranOnlineBaru;
    this.buttonRiwayatHomecare = buttonRiwayatHomecare;
    this.linearLayoutInformationDialogPendaftaranAktif = linearLayoutInformationDialogPendaftaranAktif;
    this.listViewRiwayatHomecare = listViewRiwayatHomecare;
    this.textViewInformationDialogPendaftaranAktif = textViewInformationDialogPendaftaranAktif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiwayatOrderHomecareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiwayatOrderHomecareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false because attach true would return parent instead of the new view,
    // which bind then could not cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_riwayat_order_homecare, parent, false);
    // parent must be non-null when attachToParent is true; the view is added before bind runs, so
    // it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiwayatOrderHomecareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root of any type other than LinearLayout throws ClassCastException here, before the
      // children are searched.
      LinearLayout activityPendaftaranAktif = (LinearLayout) rootView;

      // Setting id before each lookup keeps it pointing at the failing view when a break jumps
      // past the return.
      id = R.id.button_pendaftaran_online_baru;
      Button buttonPendaftaranOnlineBaru = ViewBindings.findChildViewById(rootView, id);
      if (buttonPendaftaranOnlineBaru == null) {
        break missingId;
      }

      id = R.id.button_riwayat_homecare;
      Button buttonRiwayatHomecare = ViewBindings.findChildViewById(rootView, id);
      if (buttonRiwayatHomecare == null) {
        break missingId;
      }

      id = R.id.linear_layout_information_dialog_pendaftaran_aktif;
      // The nested layout and the text view looked up next are both searched from the root, so
      // each must sit somewhere below it.
      LinearLayout linearLayoutInformationDialogPendaftaranAktif = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInformationDialogPendaftaranAktif == null) {
        break missingId;
      }

      id = R.id.list_view_riwayat_homecare;
      ListView listViewRiwayatHomecare = ViewBindings.findChildViewById(rootView, id);
      if (listViewRiwayatHomecare == null) {
        break missingId;
      }

      id = R.id.text_view_information_dialog_pendaftaran_aktif;
      TextView textViewInformationDialogPendaftaranAktif = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformationDialogPendaftaranAktif == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityRiwayatOrderHomecareBinding((LinearLayout) rootView,
          activityPendaftaranAktif, buttonPendaftaranOnlineBaru, buttonRiwayatHomecare,
          linearLayoutInformationDialogPendaftaranAktif, listViewRiwayatHomecare,
          textViewInformationDialogPendaftaranAktif);
    }
    // Example: if list_view_riwayat_homecare is absent, the two buttons and the nested layout
    // pass, id is R.id.list_view_riwayat_homecare and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
