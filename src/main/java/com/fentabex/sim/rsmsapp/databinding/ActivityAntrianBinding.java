/*
 * Binds the activity_antrian layout to typed view fields. Either inflate overload builds the view
 * tree and passes it to bind(). bind() finds the six required children by id and builds the
 * binding, or throws naming the first id it cannot find. The root view doubles as
 * activityPendaftaranKontrol, so that field and rootView hold the same RelativeLayout. getRoot()
 * returns that root.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityAntrianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind() casts the root instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout activityPendaftaranKontrol;

  @NonNull
  public final LinearLayout antrian;

  @NonNull
  public final TextView noAntrianPasien;

  @NonNull
  public final TextView noAntrianSekarang;

  @NonNull
  public final TextView textViewJudul;

  @NonNull
  public final TextView textViewPenjamin;

  @NonNull
  public final TextView textViewTimer;

  private ActivityAntrianBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPendaftaranKontrol, @NonNull LinearLayout antrian,
      @NonNull TextView noAntrianPasien, @NonNull TextView noAntrianSekarang,
      @NonNull TextView textViewJudul, @NonNull TextView textViewPenjamin,
      @NonNull TextView textViewTimer) {
    this.rootView = rootView;
    this.activityPendaftaranKontrol = activityPendaftaranKontrol;
    this.antrian = antrian;
    this.noAntrianPasien = noAntrianPasien;
    this.noAntrianSekarang = noAntrianSekarang;
    this.textViewJudul = textViewJudul;
    this.textViewPenjamin = textViewPenjamin;
    this.textViewTimer = textViewTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntrianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the inflated root itself is returned and
   * parent only supplies layout parameters. Attaching is then done by hand. With attachToParent
   * true and a null parent, addView is called on null.
   */
  @NonNull
  public static ActivityAntrianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_antrian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntrianBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump to the error path
    // below, with id still holding the failing resource.
    missingId: {
      // The root is cast without any lookup, so a root that is not a RelativeLayout fails here
      // with ClassCastException before any child is checked.
      RelativeLayout activityPendaftaranKontrol = (RelativeLayout) rootView;

      id = R.id.antrian;
      LinearLayout antrian = ViewBindings.findChildViewById(rootView, id);
      if (antrian == null) {
        break missingId;
      }

      id = R.id.no_antrian_pasien;
      TextView noAntrianPasien = ViewBindings.findChildViewById(rootView, id);
      if (noAntrianPasien == null) {
        break missingId;
      }

      id = R.id.no_antrian_sekarang;
      TextView noAntrianSekarang = ViewBindings.findChildViewById(rootView, id);
      if (noAntrianSekarang == null) {
        break missingId;
      }

      id = R.id.text_view_judul;
      TextView textViewJudul = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudul == null) {
        break missingId;
      }

      id = R.id.text_view_penjamin;
      TextView textViewPenjamin = ViewBindings.findChildViewById(rootView, id);
      if (textViewPenjamin == null) {
        break missingId;
      }

      id = R.id.text_view_timer;
      TextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      return new ActivityAntrianBinding((RelativeLayout) rootView, activityPendaftaranKontrol,
          antrian, noAntrianPasien, noAntrianSekarang, textViewJudul, textViewPenjamin,
          textViewTimer);
    }
    // Example: if text_view_penjamin is absent, id holds R.id.text_view_penjamin and the message
    // ends with its full resource name. The timer lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
