/*
 * Binds the activity_antrian_farmasi layout, whose root is a LinearLayout, to twelve typed child
 * view fields. inflate() builds the tree and passes it to bind(). bind() checks each id in a fixed
 * order and either builds the binding or throws naming the first missing id. All fields are final
 * and set once in the private constructor, so a binding either holds every view or is never
 * created.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityAntrianFarmasiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView antrian1;

  @NonNull
  public final TextView antrian2;

  @NonNull
  public final TextView antrian3;

  @NonNull
  public final TextView antrianSekarangB;

  @NonNull
  public final TextView antrianSekarangC;

  @NonNull
  public final TextView antrianSekarangD;

  @NonNull
  public final LinearLayout nomorAntrian;

  /**
   * Typed as LinearLayout, not TextView. bind() looks up text_view_judul with that type, so
   * callers must treat it as a container.
   */
  @NonNull
  public final LinearLayout textViewJudul;

  @NonNull
  public final TextView textViewTimer;

  @NonNull
  public final TextView totalAntrianB;

  @NonNull
  public final TextView totalAntrianC;

  @NonNull
  public final TextView totalAntrianD;

  /**
   * Private, so instances come only from bind(), which has already found every view passed here.
   */
  private ActivityAntrianFarmasiBinding(@NonNull LinearLayout rootView, @NonNull TextView antrian1,
      @NonNull TextView antrian2, @NonNull TextView antrian3, @NonNull TextView antrianSekarangB,
      @NonNull TextView antrianSekarangC, @NonNull TextView antrianSekarangD,
      @NonNull LinearLayout nomorAntrian, @NonNull LinearLayout textViewJudul,
      @NonNull TextView textViewTimer, @NonNull TextView totalAntrianB,
      @NonNull TextView totalAntrianC, @NonNull TextView totalAntrianD) {
    this.rootView = rootView;
    this.antrian1 = antrian1;
    this.antrian2 = antrian2;
    this.antrian3 = antrian3;
    this.antrianSekarangB = antrianSekarangB;
    this.antrianSekarangC = antrianSekarangC;
    this.antrianSekarangD = antrianSekarangD;
    this.nomorAntrian = nomorAntrian;
    this.textViewJudul = textViewJudul;
    this.textViewTimer = textViewTimer;
    this.totalAntrianB = totalAntrianB;
    this.totalAntrianC = totalAntrianC;
    this.totalAntrianD = totalAntrianD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntrianFarmasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so the root itself is returned, with parent
   * used only for layout parameters; attaching happens by hand. With attachToParent true and a
   * null parent, addView is called on null.
   */
  @NonNull
  public static ActivityAntrianFarmasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_antrian_farmasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntrianFarmasiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is ever
    // reported even if several are absent.
    missingId: {
      id = R.id.antrian1;
      TextView antrian1 = ViewBindings.findChildViewById(rootView, id);
      if (antrian1 == null) {
        break missingId;
      }

      id = R.id.antrian2;
      TextView antrian2 = ViewBindings.findChildViewById(rootView, id);
      if (antrian2 == null) {
        break missingId;
      }

      id = R.id.antrian3;
      TextView antrian3 = ViewBindings.findChildViewById(rootView, id);
      if (antrian3 == null) {
        break missingId;
      }

      id = R.id.antrian_sekarang_B;
      TextView antrianSekarangB = ViewBindings.findChildViewById(rootView, id);
      if (antrianSekarangB == null) {
        break missingId;
      }

      id = R.id.antrian_sekarang_C;
      TextView antrianSekarangC = ViewBindings.findChildViewById(rootView, id);
      if (antrianSekarangC == null) {
        break missingId;
      }

      id = R.id.antrian_sekarang_D;
      TextView antrianSekarangD = ViewBindings.findChildViewById(rootView, id);
      if (antrianSekarangD == null) {
        break missingId;
      }

      id = R.id.nomor_antrian;
      LinearLayout nomorAntrian = ViewBindings.findChildViewById(rootView, id);
      if (nomorAntrian == null) {
        break missingId;
      }

      id = R.id.text_view_judul;
      // findChildViewById is generic, so the view found is cast to the declared LinearLayout. A
      // different view class under text_view_judul fails with ClassCastException, not with the
      // missing-view error.
      LinearLayout textViewJudul = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudul == null) {
        break missingId;
      }

      id = R.id.text_view_timer;
      TextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      id = R.id.total_antrian_B;
      TextView totalAntrianB = ViewBindings.findChildViewById(rootView, id);
      if (totalAntrianB == null) {
        break missingId;
      }

      id = R.id.total_antrian_C;
      TextView totalAntrianC = ViewBindings.findChildViewById(rootView, id);
      if (totalAntrianC == null) {
        break missingId;
      }

      id = R.id.total_antrian_D;
      TextView totalAntrianD = ViewBindings.findChildViewById(rootView, id);
      if (totalAntrianD == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found. A root that is not a
      // LinearLayout therefore fails here with ClassCastException, not with a missing-view error.
      return new ActivityAntrianFarmasiBinding((LinearLayout) rootView, antrian1, antrian2,
          antrian3, antrianSekarangB, antrianSekarangC, antrianSekarangD, nomorAntrian,
          textViewJudul, textViewTimer, totalAntrianB, totalAntrianC, totalAntrianD);
    }
    // Example: if total_antrian_C is missing, total_antrian_B has already been found and the D
    // lookup never runs. The message names total_antrian_C by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
