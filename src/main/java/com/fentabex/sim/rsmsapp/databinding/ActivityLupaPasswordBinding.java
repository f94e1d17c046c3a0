/*
 * Wraps the view tree of the activity_lupa_password layout and exposes its LinearLayout root, one
 * button and one text input as final fields. Both inflate overloads defer to bind, which checks
 * the two children in order. bind returns a binding only when both are found and otherwise throws
 * a NullPointerException with the missing ID's resource name.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityLupaPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final LinearLayout activityLupaPassword;

  @NonNull
  public final Button buttonLupaPassword;

  @NonNull
  public final EditText editTextUsername;

  /**
   * The parameter types are all distinct apart from the two LinearLayouts. Those two receive the
   * same object from bind.
   */
  private ActivityLupaPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLupaPassword, @NonNull Button buttonLupaPassword,
      @NonNull EditText editTextUsername) {
    this.rootView = rootView;
    this.activityLupaPassword = activityLupaPassword;
    this.buttonLupaPassword = buttonLupaPassword;
    this.editTextUsername = editTextUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLupaPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false in the inflater call. When attachToParent is true, the view is added
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityLupaPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lupa_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLupaPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // On any failed lookup the break skips the return, and id still holds the ID that was being
    // looked up.
    missingId: {
      LinearLayout activityLupaPassword = (LinearLayout) rootView;

      // With both children absent, button_lupa_password is the one reported, because it is checked
      // first.
      id = R.id.button_lupa_password;
      Button buttonLupaPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonLupaPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_username;
      EditText editTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsername == null) {
        break missingId;
      }

      return new ActivityLupaPasswordBinding((LinearLayout) rootView, activityLupaPassword,
          buttonLupaPassword, editTextUsername);
    }
    // Reached only through a break. The int ID is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
