/*
 * Gives typed access to the views of the pop_up_catatan_gadarstroke layout through final fields.
 * Both inflate overloads inflate that layout and pass its root to bind, and bind can also be
 * called on a view tree that already exists. bind finds each child by id in a fixed order and
 * either returns a binding with every field set or throws. The constructor is private and bind is
 * its only caller, so no field of a built instance is null.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class PopUpCatatanGadarstrokeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catatan;

  @NonNull
  public final EditText editCatatan;

  @NonNull
  public final LinearLayout linearLayoutCatatan;

  /**
   * Not found by id: bind stores the root itself here, so this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout popUpVerifikasiNomorWhatsapp;

  @NonNull
  public final TextView textViewJudulPopup;

  private PopUpCatatanGadarstrokeBinding(@NonNull LinearLayout rootView, @NonNull TextView catatan,
      @NonNull EditText editCatatan, @NonNull LinearLayout linearLayoutCatatan,
      @NonNull LinearLayout popUpVerifikasiNomorWhatsapp, @NonNull TextView textViewJudulPopup) {
    this.rootView = rootView;
    this.catatan = catatan;
    this.editCatatan = editCatatan;
    this.linearLayoutCatatan = linearLayoutCatatan;
    this.popUpVerifikasiNomorWhatsapp = popUpVerifikasiNomorWhatsapp;
    this.textViewJudulPopup = textViewJudulPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpCatatanGadarstrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpCatatanGadarstrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and that root is what bind needs. parent is still passed so the root can take layout params
    // from it, and addView below does the attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_catatan_gadarstroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpCatatanGadarstrokeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.catatan;
      TextView catatan = ViewBindings.findChildViewById(rootView, id);
      if (catatan == null) {
        break missingId;
      }

      id = R.id.edit_catatan;
      EditText editCatatan = ViewBindings.findChildViewById(rootView, id);
      if (editCatatan == null) {
        break missingId;
      }

      id = R.id.linear_layout_catatan;
      LinearLayout linearLayoutCatatan = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCatatan == null) {
        break missingId;
      }

      // There is no lookup here: the root itself must be a LinearLayout, or this cast throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout popUpVerifikasiNomorWhatsapp = (LinearLayout) rootView;

      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      return new PopUpCatatanGadarstrokeBinding((LinearLayout) rootView, catatan, editCatatan,
          linearLayoutCatatan, popUpVerifikasiNomorWhatsapp, textViewJudulPopup);
    }
    // id still holds the last id tried, which is the missing one. For example, if catatan and
    // edit_catatan are found but linear_layout_catatan is not, the message carries the full
    // resource name of linear_layout_catatan, and text_view_judul_popup is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
