/*
 * Holds typed references to a ScrollView root and three required children of one layout: a
 * TableLayout and two TextViews. inflate inflates that layout and passes the root to bind. bind
 * checks the three IDs in order and builds the binding only when all are found; otherwise it
 * throws with the missing view's resource name.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityInfoTempatTidurBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Same object as rootView, because bind casts the one root view for both.
     */
    @NonNull
    public final ScrollView activityInfoTempatTidur;

    @NonNull
    public final TableLayout tableLayoutJumlahtempattidur;

    @NonNull
    public final TextView textViewInfoKlikDetail;

    @NonNull
    public final TextView textViewInfoUpdateTt;

    private ActivityInfoTempatTidurBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityInfoTempatTidur,
      @NonNull TableLayout tableLayoutJumlahtempattidur,
      @NonNull TextView textViewInfoKlikDetail, @NonNull TextView textViewInfoUpdateTt) {
    this.rootView = rootView;
    this.activityInfoTempatTidur = activityInfoTempatTidur;
    this.tableLayoutJumlahtempattidur = tableLayoutJumlahtempattidur;
    this.textViewInfoKlikDetail = textViewInfoKlikDetail;
    this.textViewInfoUpdateTt = textViewInfoUpdateTt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoTempatTidurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoTempatTidurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only so the root's layout params can be built. Attaching happens
    // through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_info_tempat_tidur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoTempatTidurBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Fails with ClassCastException if the layout root is not a ScrollView, before any child is
      // checked.
      ScrollView activityInfoTempatTidur = (ScrollView) rootView;

      id = R.id.table_layout_jumlahtempattidur;
      TableLayout tableLayoutJumlahtempattidur = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutJumlahtempattidur == null) {
        break missingId;
      }

      id = R.id.text_view_info_klik_detail;
      TextView textViewInfoKlikDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoKlikDetail == null) {
        break missingId;
      }

      // If only this TextView is missing, the block breaks at the third check and the message
      // names text_view_info_update_tt.
      id = R.id.text_view_info_update_tt;
      TextView textViewInfoUpdateTt = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoUpdateTt == null) {
        break missingId;
      }

      return new ActivityInfoTempatTidurBinding((ScrollView) rootView, activityInfoTempatTidur,
          tableLayoutJumlahtempattidur, textViewInfoKlikDetail, textViewInfoUpdateTt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
