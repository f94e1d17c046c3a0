/*
 * Binds the activity_nama_paket_homecare layout, a LinearLayout root containing a ListView and a
 * RecyclerView, to final typed fields. Both inflate overloads end in bind, which looks up the two
 * children by id in order and throws a NullPointerException naming the first id not found.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityNamaPaketHomecareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the cast root rather than from
   * an id lookup.
   */
  @NonNull
  public final LinearLayout activityNamaPaketHomecare;

  @NonNull
  public final ListView listViewPaketHomecare;

  @NonNull
  public final RecyclerView recyclerviewDaftarPaket;

  private ActivityNamaPaketHomecareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityNamaPaketHomecare,
      @NonNull ListView listViewPaketHomecare,
      @NonNull RecyclerView recyclerviewDaftarPaket) {
    this.rootView = rootView;
    this.activityNamaPaketHomecare = activityNamaPaketHomecare;
    this.listViewPaketHomecare = listViewPaketHomecare;
    this.recyclerviewDaftarPaket = recyclerviewDaftarPaket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamaPaketHomecareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamaPaketHomecareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only shapes the layout parameters. Asking to attach with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_nama_paket_homecare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamaPaketHomecareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout activityNamaPaketHomecare = (LinearLayout) rootView;

      // The ListView is checked before the RecyclerView, so if both are missing the error names
      // list_view_paket_homecare.
      id = R.id.list_view_paket_homecare;
      ListView listViewPaketHomecare = ViewBindings.findChildViewById(rootView, id);
      if (listViewPaketHomecare == null) {
        break missingId;
      }

      id = R.id.recyclerview_daftar_paket;
      RecyclerView recyclerviewDaftarPaket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDaftarPaket == null) {
        break missingId;
      }

      return new ActivityNamaPaketHomecareBinding((LinearLayout) rootView,
          activityNamaPaketHomecare, listViewPaketHomecare, recyclerviewDaftarPaket);
    }
    // This is reached only through a break, so id is one of the two lookup ids, and
    // getResourceName returns its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
