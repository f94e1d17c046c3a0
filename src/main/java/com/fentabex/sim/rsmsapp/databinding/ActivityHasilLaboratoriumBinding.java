/*
 * Binds the activity_hasil_laboratorium layout, a ScrollView holding a TableLayout, to typed
 * fields. inflate passes the inflated root to bind, which requires exactly one child, the
 * TableLayout, and throws a NullPointerException naming it if it is absent. No public field refers
 * to the root itself; callers reach it only through getRoot.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityHasilLaboratoriumBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableLayout tableLayoutHasilLaborat;

  /**
   * Private; bind calls it only after the table lookup succeeds.
   */
  private ActivityHasilLaboratoriumBinding(@NonNull ScrollView rootView,
      @NonNull TableLayout tableLayoutHasilLaborat) {
    this.rootView = rootView;
    this.tableLayoutHasilLaborat = tableLayoutHasilLaborat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHasilLaboratoriumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHasilLaboratoriumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the inflated root rather than parent; attachment follows
    // separately.
    View root = inflater.inflate(R.layout.activity_hasil_laboratorium, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHasilLaboratoriumBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The cast to ScrollView happens only at construction, after the lookup, so a root of another
    // type that also lacks the table reports the missing ID instead of failing the cast.
    missingId: {
      id = R.id.table_layout_hasil_laborat;
      TableLayout tableLayoutHasilLaborat = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutHasilLaborat == null) {
        break missingId;
      }

      // The cast root becomes the only root reference the binding keeps.
      return new ActivityHasilLaboratoriumBinding((ScrollView) rootView,
          tableLayoutHasilLaborat);
    }
    // Yields a name such as "com.fentabex.sim.rsmsapp:id/table_layout_hasil_laborat" for the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
