/*
 * Binds the activity_firebase layout, rooted in a RelativeLayout, to typed fields for two buttons
 * and a text input. inflate passes the inflated root to bind. bind looks up buttonRegister,
 * deleteToken and editTextEmail in that order and constructs the binding only if all three exist;
 * otherwise it throws a NullPointerException with the resource name of the first view it could not
 * find.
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

public final class ActivityFirebaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityFirebase;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final Button deleteToken;

  @NonNull
  public final EditText editTextEmail;

  /**
   * Only bind calls this. buttonRegister and deleteToken share the Button type, so swapping them
   * at the call site would compile yet bind each field to the other view.
   */
  private ActivityFirebaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFirebase, @NonNull Button buttonRegister,
      @NonNull Button deleteToken, @NonNull EditText editTextEmail) {
    this.rootView = rootView;
    this.activityFirebase = activityFirebase;
    this.buttonRegister = buttonRegister;
    this.deleteToken = deleteToken;
    this.editTextEmail = editTextEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirebaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the return value is the inflated root, which bind casts to
    // RelativeLayout; attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_firebase, parent, false);
    // A true attachToParent with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirebaseBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    RelativeLayout rootView2 = (RelativeLayout) rootView;
    // Assigned before each lookup so that after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.buttonRegister;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      // Example: if buttonRegister exists but this lookup fails, id is R.id.deleteToken at the
      // break and editTextEmail is never searched for.
      id = R.id.deleteToken;
      Button deleteToken = ViewBindings.findChildViewById(rootView, id);
      if (deleteToken == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      // The same cast root fills both rootView and activityFirebase.
      return new ActivityFirebaseBinding(rootView2, rootView2, buttonRegister,
          deleteToken, editTextEmail);
    }
    // getResourceName turns the int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
