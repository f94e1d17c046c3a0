/*
 * Binds the code-entry screen layout to typed fields. Either inflate call builds the view tree
 * from R.layout.activity_new_verifikasi and passes its root to bind. bind finds seven views by id:
 * a Button, an ImageView, the EditText for the code, a LinearLayout and three TextViews. It builds
 * the binding only when every one of them is present, and otherwise throws with the name of the
 * first id that was missing.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityNewVerifikasiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerifyKode;

  @NonNull
  public final ImageView imageViewResend;

  @NonNull
  public final EditText inputKode;

  @NonNull
  public final LinearLayout linearLayoutResend;

  @NonNull
  public final TextView textViewKeteranganVerifikasi;

  @NonNull
  public final TextView textViewResend;

  @NonNull
  public final TextView tvKontakVerifikasiAkun;

  private ActivityNewVerifikasiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVerifyKode, @NonNull ImageView imageViewResend,
      @NonNull EditText inputKode, @NonNull LinearLayout linearLayoutResend,
      @NonNull TextView textViewKeteranganVerifikasi, @NonNull TextView textViewResend,
      @NonNull TextView tvKontakVerifikasiAkun) {
    this.rootView = rootView;
    this.btnVerifyKode = btnVerifyKode;
    this.imageViewResend = imageViewResend;
    this.inputKode = inputKode;
    this.linearLayoutResend = linearLayoutResend;
    this.textViewKeteranganVerifikasi = textViewKeteranganVerifikasi;
    this.textViewResend = textViewResend;
    this.tvKontakVerifikasiAkun = tvKontakVerifikasiAkun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVerifikasiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must place getRoot()
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVerifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so the call returns the layout's own
    // root for bind rather than the parent. The parent, if present, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_new_verifikasi, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVerifikasiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_verify_kode;
      // id is updated before each lookup, so a break leaves it on the first id in this order that
      // has no matching view below rootView. Later views are not checked in that case.
      Button btnVerifyKode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyKode == null) {
        break missingId;
      }

      id = R.id.image_view_resend;
      ImageView imageViewResend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResend == null) {
        break missingId;
      }

      id = R.id.inputKode;
      EditText inputKode = ViewBindings.findChildViewById(rootView, id);
      if (inputKode == null) {
        break missingId;
      }

      id = R.id.linear_layout_resend;
      LinearLayout linearLayoutResend = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutResend == null) {
        break missingId;
      }

      id = R.id.text_view_keterangan_verifikasi;
      TextView textViewKeteranganVerifikasi = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeteranganVerifikasi == null) {
        break missingId;
      }

      id = R.id.text_view_resend;
      TextView textViewResend = ViewBindings.findChildViewById(rootView, id);
      if (textViewResend == null) {
        break missingId;
      }

      id = R.id.tv_kontak_verifikasi_akun;
      TextView tvKontakVerifikasiAkun = ViewBindings.findChildViewById(rootView, id);
      if (tvKontakVerifikasiAkun == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown, even though every child was found.
      return new ActivityNewVerifikasiBinding((LinearLayout) rootView, btnVerifyKode,
          imageViewResend, inputKode, linearLayoutResend, textViewKeteranganVerifikasi,
          textViewResend, tvKontakVerifikasiAkun);
    }
    // The message carries the full resource name, such as "com.fentabex.sim.rsmsapp:id/inputKode",
    // which points to the XML id to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
