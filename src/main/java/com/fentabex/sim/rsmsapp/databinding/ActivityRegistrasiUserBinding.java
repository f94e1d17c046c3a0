/*
 * Gives typed access to the views of layout activity_registrasi_user so callers skip repeated id
 * lookups. A caller either calls inflate, which builds the layout and passes the new tree to bind,
 * or calls bind directly on a tree that already exists. bind looks up every required child by id
 * and either returns a binding with all fields filled or throws. All fields are final and set once
 * in the private constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityRegistrasiUserBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView activityRegistrasiUser;

  @NonNull
  public final Button buttonRegistrasiUser;

  @NonNull
  public final EditText editTextAlamat;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextNama;

  @NonNull
  public final EditText editTextNoktp;

  @NonNull
  public final EditText editTextNotelp;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPasswordUlang;

  @NonNull
  public final EditText editTextUsername;

  @NonNull
  public final LinearLayout linearLayoutPanduanNohpEmail;

  @NonNull
  public final LinearLayout linearLayoutPanduanPassword;

  @NonNull
  public final LinearLayout linearLayoutPanduanUsername;

  @NonNull
  public final TextView textViewPanduanNohpEmail;

  @NonNull
  public final TextView textViewPanduanPassword;

  @NonNull
  public final TextView textViewPanduanUsername;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling.
   */
  private ActivityRegistrasiUserBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityRegistrasiUser, @NonNull Button buttonRegistrasiUser,
      @NonNull EditText editTextAlamat, @NonNull EditText editTextEmail,
      @NonNull EditText editTextNama, @NonNull EditText editTextNoktp,
      @NonNull EditText editTextNotelp, @NonNull EditText editTextPassword,
      @NonNull EditText editTextPasswordUlang, @NonNull EditText editTextUsername,
      @NonNull LinearLayout linearLayoutPanduanNohpEmail,
      @NonNull LinearLayout linearLayoutPanduanPassword,
      @NonNull LinearLayout linearLayoutPanduanUsername,
      @NonNull TextView textViewPanduanNohpEmail, @NonNull TextView textViewPanduanPassword,
      @NonNull TextView textViewPanduanUsername) {
    this.rootView = rootView;
    this.activityRegistrasiUser = activityRegistrasiUser;
    this.buttonRegistrasiUser = buttonRegistrasiUser;
    this.editTextAlamat = editTextAlamat;
    this.editTextEmail = editTextEmail;
    this.editTextNama = editTextNama;
    this.editTextNoktp = editTextNoktp;
    this.editTextNotelp = editTextNotelp;
    this.editTextPassword = editTextPassword;
    this.editTextPasswordUlang = editTextPasswordUlang;
    this.editTextUsername = editTextUsername;
    this.linearLayoutPanduanNohpEmail = linearLayoutPanduanNohpEmail;
    this.linearLayoutPanduanPassword = linearLayoutPanduanPassword;
    this.linearLayoutPanduanUsername = linearLayoutPanduanUsername;
    this.textViewPanduanNohpEmail = textViewPanduanNohpEmail;
    this.textViewPanduanPassword = textViewPanduanPassword;
    this.textViewPanduanUsername = textViewPanduanUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrasiUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrasiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, because inflating with
    // attach true returns the parent rather than the new view, and bind could not cast that parent
    // to ScrollView; passing parent still lets it supply layout params for the root.
    View root = inflater.inflate(R.layout.activity_registrasi_user, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the add happens before bind, so a layout with a missing id is still left attached to parent
    // when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrasiUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here even if every child
      // id is present.
      ScrollView activityRegistrasiUser = (ScrollView) rootView;

      // Each step assigns id before its lookup so that, on a null result, id still names the
      // absent view when control jumps to the exception below.
      id = R.id.button_registrasi_user;
      // findChildViewById searches the views below the root, so an id that only the root itself
      // carries would not satisfy this check.
      Button buttonRegistrasiUser = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistrasiUser == null) {
        break missingId;
      }

      id = R.id.edit_text_alamat;
      EditText editTextAlamat = ViewBindings.findChildViewById(rootView, id);
      if (editTextAlamat == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_nama;
      EditText editTextNama = ViewBindings.findChildViewById(rootView, id);
      if (editTextNama == null) {
        break missingId;
      }

      id = R.id.edit_text_noktp;
      EditText editTextNoktp = ViewBindings.findChildViewById(rootView, id);
      if (editTextNoktp == null) {
        break missingId;
      }

      id = R.id.edit_text_notelp;
      EditText editTextNotelp = ViewBindings.findChildViewById(rootView, id);
      if (editTextNotelp == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_password_ulang;
      EditText editTextPasswordUlang = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordUlang == null) {
        break missingId;
      }

      id = R.id.edit_text_username;
      EditText editTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsername == null) {
        break missingId;
      }

      id = R.id.linear_layout_panduan_nohp_email;
      LinearLayout linearLayoutPanduanNohpEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPanduanNohpEmail == null) {
        break missingId;
      }

      id = R.id.linear_layout_panduan_password;
      LinearLayout linearLayoutPanduanPassword = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPanduanPassword == null) {
        break missingId;
      }

      id = R.id.linear_layout_panduan_username;
      LinearLayout linearLayoutPanduanUsername = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPanduanUsername == null) {
        break missingId;
      }

      id = R.id.text_view_panduan_nohp_email;
      TextView textViewPanduanNohpEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewPanduanNohpEmail == null) {
        break missingId;
      }

      id = R.id.text_view_panduan_password;
      TextView textViewPanduanPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewPanduanPassword == null) {
        break missingId;
      }

      id = R.id.text_view_panduan_username;
      TextView textViewPanduanUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewPanduanUsername == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root is passed twice, once
      // for the private root and once for the public field.
      return new ActivityRegistrasiUserBinding((ScrollView) rootView, activityRegistrasiUser,
          buttonRegistrasiUser, editTextAlamat, editTextEmail, editTextNama, editTextNoktp,
          editTextNotelp, editTextPassword, editTextPasswordUlang, editTextUsername,
          linearLayoutPanduanNohpEmail, linearLayoutPanduanPassword, linearLayoutPanduanUsername,
          textViewPanduanNohpEmail, textViewPanduanPassword, textViewPanduanUsername);
    }
    // Example: if edit_text_alamat is absent, id still holds R.id.edit_text_alamat and
    // getResourceName yields its full name in package:id/edit_text_alamat form; if
    // button_registrasi_user is absent too, its earlier check breaks first and only the button is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no catch and a layout mismatch fails when the
    // binding is made rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
