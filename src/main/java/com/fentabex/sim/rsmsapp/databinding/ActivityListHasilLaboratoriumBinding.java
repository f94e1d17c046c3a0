/*
 * Wraps the view tree of the activity_list_hasil_laboratorium layout and exposes its LinearLayout
 * root plus three required children as final fields. Both inflate overloads end in bind, which
 * checks each child by ID and builds the binding only when all three are present. A missing child
 * makes bind throw a NullPointerException naming the first ID it could not find.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityListHasilLaboratoriumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, taken from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout activityRiwayatListHasilLaboratorium;

  @NonNull
  public final LinearLayout linearLayoutCekHasilLaborat;

  @NonNull
  public final ListView listViewHasilLaboratorium;

  @NonNull
  public final TextView textViewCekHasilLaborat;

  /**
   * Only assigns fields; bind guarantees all five arguments are non-null before calling it.
   */
  private ActivityListHasilLaboratoriumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRiwayatListHasilLaboratorium,
      @NonNull LinearLayout linearLayoutCekHasilLaborat, @NonNull ListView listViewHasilLaboratorium,
      @NonNull TextView textViewCekHasilLaborat) {
    this.rootView = rootView;
    this.activityRiwayatListHasilLaboratorium = activityRiwayatListHasilLaboratorium;
    this.linearLayoutCekHasilLaborat = linearLayoutCekHasilLaborat;
    this.listViewHasilLaboratorium = listViewHasilLaboratorium;
    this.textViewCekHasilLaborat = textViewCekHasilLaborat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListHasilLaboratoriumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, and parent only supplies LayoutParams. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityListHasilLaboratoriumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_hasil_laboratorium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListHasilLaboratoriumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so after a break it names the child that failed.
    missingId: {
      // Casting the root first means a non-LinearLayout root fails with ClassCastException before
      // any ID check.
      LinearLayout activityRiwayatListHasilLaboratorium = (LinearLayout) rootView;

      id = R.id.linear_layout_cek_hasil_laborat;
      LinearLayout linearLayoutCekHasilLaborat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCekHasilLaborat == null) {
        break missingId;
      }

      // If both the list view and text_view_cek_hasil_laborat were missing, only
      // list_view_hasil_laboratorium would be reported, since it is checked earlier.
      id = R.id.list_view_hasil_laboratorium;
      ListView listViewHasilLaboratorium = ViewBindings.findChildViewById(rootView, id);
      if (listViewHasilLaboratorium == null) {
        break missingId;
      }

      id = R.id.text_view_cek_hasil_laborat;
      TextView textViewCekHasilLaborat = ViewBindings.findChildViewById(rootView, id);
      if (textViewCekHasilLaborat == null) {
        break missingId;
      }

      return new ActivityListHasilLaboratoriumBinding((LinearLayout) rootView,
          activityRiwayatListHasilLaboratorium, linearLayoutCekHasilLaborat, listViewHasilLaboratorium,
          textViewCekHasilLaborat);
    }
    // getResourceName expands the int ID into package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
