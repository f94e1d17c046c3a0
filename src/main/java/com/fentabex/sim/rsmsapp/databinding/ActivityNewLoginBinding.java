/*
 * Binds the login screen layout to typed fields. Either inflate call builds the view tree from
 * R.layout.activity_new_login and passes its root to bind. bind finds the sign-in button, three
 * LinearLayouts and two EditText inputs by id and keeps them in final fields. bind can also be
 * called on its own, on a tree that already exists. An instance is created only after all six
 * lookups succeed; otherwise bind throws.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final EditText namaakun;

  @NonNull
  public final EditText password;

  /**
   * Private, so bind is the only path to an instance, and every field it sets has already been
   * checked to be non-null.
   */
  private ActivityNewLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button emailSignInButton, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull EditText namaakun, @NonNull EditText password) {
    this.rootView = rootView;
    this.emailSignInButton = emailSignInButton;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.namaakun = namaakun;
    this.password = password;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is left detached and gets no layout params from a
    // container; the caller must place getRoot(), for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and any parent only supplies layout params for the root. This
    // keeps the layout's own root in hand for bind, since an inflater that attaches returns the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.email_sign_in_button;
      // Lookups search the views below rootView in this fixed order. id is set before each one, so
      // after a break it holds the id that was not found; if several are absent, only the first in
      // this order is reported.
      Button emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.namaakun;
      EditText namaakun = ViewBindings.findChildViewById(rootView, id);
      if (namaakun == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivityNewLoginBinding((RelativeLayout) rootView, emailSignInButton, ll1, ll2,
          ll3, namaakun, password);
    }
    // The full resource name reads like "com.fentabex.sim.rsmsapp:id/password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
