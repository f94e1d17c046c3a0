/*
 * Wraps the pop_up_rincian_paket_homecare layout, whose root is a CardView, and exposes seven
 * TextView children: three tvCol fields and four others. inflate builds the tree and bind resolves
 * the children in a set order. The binding is created only when all seven exist; otherwise bind
 * throws a NullPointerException with the missing entry's name.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class PopUpRincianPaketHomecareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView, so this field and getRoot() are interchangeable.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvColGolongan;

  @NonNull
  public final TextView tvColJumlahkamar;

  @NonNull
  public final TextView tvColKamarterisi;

  @NonNull
  public final TextView tvGolongan;

  @NonNull
  public final TextView tvJumlahkamar;

  @NonNull
  public final TextView tvKamarterisi;

  @NonNull
  public final TextView tvNamakamar;

  private PopUpRincianPaketHomecareBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView tvColGolongan, @NonNull TextView tvColJumlahkamar,
      @NonNull TextView tvColKamarterisi, @NonNull TextView tvGolongan,
      @NonNull TextView tvJumlahkamar, @NonNull TextView tvKamarterisi,
      @NonNull TextView tvNamakamar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvColGolongan = tvColGolongan;
    this.tvColJumlahkamar = tvColJumlahkamar;
    this.tvColKamarterisi = tvColKamarterisi;
    this.tvGolongan = tvGolongan;
    this.tvJumlahkamar = tvJumlahkamar;
    this.tvKamarterisi = tvKamarterisi;
    this.tvNamakamar = tvNamakamar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpRincianPaketHomecareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpRincianPaketHomecareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_rincian_paket_homecare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpRincianPaketHomecareBinding bind(@NonNull View rootView) {
    // Tracks the ID of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Java's definite-assignment rules accept the read of id after the block only because every
      // break comes after an assignment to id. A break added before this first assignment would
      // not compile. A root of another type fails here with ClassCastException before any ID is
      // set.
      CardView cardView = (CardView) rootView;

      // The tv_col_ views are checked before the remaining tv_ views, following field order.
      id = R.id.tv_col_golongan;
      TextView tvColGolongan = ViewBindings.findChildViewById(rootView, id);
      if (tvColGolongan == null) {
        break missingId;
      }

      id = R.id.tv_col_jumlahkamar;
      TextView tvColJumlahkamar = ViewBindings.findChildViewById(rootView, id);
      if (tvColJumlahkamar == null) {
        break missingId;
      }

      id = R.id.tv_col_kamarterisi;
      TextView tvColKamarterisi = ViewBindings.findChildViewById(rootView, id);
      if (tvColKamarterisi == null) {
        break missingId;
      }

      id = R.id.tv_golongan;
      TextView tvGolongan = ViewBindings.findChildViewById(rootView, id);
      if (tvGolongan == null) {
        break missingId;
      }

      id = R.id.tv_jumlahkamar;
      TextView tvJumlahkamar = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahkamar == null) {
        break missingId;
      }

      id = R.id.tv_kamarterisi;
      TextView tvKamarterisi = ViewBindings.findChildViewById(rootView, id);
      if (tvKamarterisi == null) {
        break missingId;
      }

      // tv_namakamar is checked last, so it is reported only when all six earlier views exist.
      id = R.id.tv_namakamar;
      TextView tvNamakamar = ViewBindings.findChildViewById(rootView, id);
      if (tvNamakamar == null) {
        break missingId;
      }

      // (CardView) rootView repeats the cast behind cardView, so both constructor arguments
      // reference one object.
      return new PopUpRincianPaketHomecareBinding((CardView) rootView, cardView, tvColGolongan,
          tvColJumlahkamar, tvColKamarterisi, tvGolongan, tvJumlahkamar, tvKamarterisi,
          tvNamakamar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
