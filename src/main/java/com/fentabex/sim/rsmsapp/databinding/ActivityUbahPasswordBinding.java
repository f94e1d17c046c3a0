/*
 * Binds the activity_ubah_password layout, exposing a RelativeLayout root, a Button and three
 * EditTexts. bind fetches the button and then the three edit texts in a fixed order, and
 * constructs the binding only after all four are found, so every field is non-null for the life of
 * the instance. The inflate overloads create the tree from the layout and end in bind.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityUbahPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, from the single cast in bind.
   */
  @NonNull
  public final RelativeLayout activityUbahPassword;

  @NonNull
  public final Button buttonSimpanPasswordBaru;

  @NonNull
  public final EditText editTextConfirmPassword;

  @NonNull
  public final EditText editTextPasswordBaru;

  @NonNull
  public final EditText editTextPasswordLama;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private ActivityUbahPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUbahPassword, @NonNull Button buttonSimpanPasswordBaru,
      @NonNull EditText editTextConfirmPassword, @NonNull EditText editTextPasswordBaru,
      @NonNull EditText editTextPasswordLama) {
    this.rootView = rootView;
    this.activityUbahPassword = activityUbahPassword;
    this.buttonSimpanPasswordBaru = buttonSimpanPasswordBaru;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextPasswordBaru = editTextPasswordBaru;
    this.editTextPasswordLama = editTextPasswordLama;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUbahPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUbahPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root; with attachToParent true, the
    // explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ubah_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUbahPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here before any lookup runs.
      RelativeLayout activityUbahPassword = (RelativeLayout) rootView;

      id = R.id.button_simpan_password_baru;
      Button buttonSimpanPasswordBaru = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpanPasswordBaru == null) {
        break missingId;
      }

      // The edit texts are checked in the order confirm, new, old, which decides the message on
      // failure: with confirm and old both missing, it names edit_text_confirm_password.
      id = R.id.edit_text_confirm_password;
      EditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_password_baru;
      EditText editTextPasswordBaru = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordBaru == null) {
        break missingId;
      }

      id = R.id.edit_text_password_lama;
      EditText editTextPasswordLama = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordLama == null) {
        break missingId;
      }

      return new ActivityUbahPasswordBinding((RelativeLayout) rootView, activityUbahPassword,
          buttonSimpanPasswordBaru, editTextConfirmPassword, editTextPasswordBaru,
          editTextPasswordLama);
    }
    // Reached only through a break; the message carries the full resource name of the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
