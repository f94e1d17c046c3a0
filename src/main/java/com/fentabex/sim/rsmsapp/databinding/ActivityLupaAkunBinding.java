/*
 * Wraps the view tree of the activity_lupa_akun layout and exposes its LinearLayout root, a
 * button, two text inputs, a container and a text view as typed final fields. inflate creates the
 * views and hands the root to bind. bind looks up the five children in a fixed order and creates
 * the binding only if none is missing; otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityLupaAkunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout activityLupaAkun;

  @NonNull
  public final Button buttonLupaAkun;

  /**
   * Both edit_text_email and edit_text_notelp are required. bind fails if the layout drops either
   * one, even if a screen uses only one of them.
   */
  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextNotelp;

  @NonNull
  public final LinearLayout linearLayoutPanduan;

  @NonNull
  public final TextView textViewPanduanNohpEmail;

  /**
   * Stores the seven references unchanged. editTextEmail and editTextNotelp share a type, so
   * swapping those two arguments would compile but bind each field to the other input.
   */
  private ActivityLupaAkunBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLupaAkun, @NonNull Button buttonLupaAkun,
      @NonNull EditText editTextEmail, @NonNull EditText editTextNotelp,
      @NonNull LinearLayout linearLayoutPanduan, @NonNull TextView textViewPanduanNohpEmail) {
    this.rootView = rootView;
    this.activityLupaAkun = activityLupaAkun;
    this.buttonLupaAkun = buttonLupaAkun;
    this.editTextEmail = editTextEmail;
    this.editTextNotelp = editTextNotelp;
    this.linearLayoutPanduan = linearLayoutPanduan;
    this.textViewPanduanNohpEmail = textViewPanduanNohpEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLupaAkunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attach set to false, so a non-null parent only provides
   * LayoutParams. Manual attachment then needs parent to be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivityLupaAkunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lupa_akun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLupaAkunBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from this block leaves id set to the failed lookup. Falling out of the block never
    // happens on success because the block ends in a return.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // checked.
      LinearLayout activityLupaAkun = (LinearLayout) rootView;

      id = R.id.button_lupa_akun;
      Button buttonLupaAkun = ViewBindings.findChildViewById(rootView, id);
      if (buttonLupaAkun == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_notelp;
      EditText editTextNotelp = ViewBindings.findChildViewById(rootView, id);
      if (editTextNotelp == null) {
        break missingId;
      }

      id = R.id.linear_layout_panduan;
      LinearLayout linearLayoutPanduan = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPanduan == null) {
        break missingId;
      }

      // This is the last check. If it passes, all five children exist and the return below runs.
      id = R.id.text_view_panduan_nohp_email;
      TextView textViewPanduanNohpEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewPanduanNohpEmail == null) {
        break missingId;
      }

      return new ActivityLupaAkunBinding((LinearLayout) rootView, activityLupaAkun, buttonLupaAkun,
          editTextEmail, editTextNotelp, linearLayoutPanduan, textViewPanduanNohpEmail);
    }
    // Runs only after a break. The resource name, such as an entry ending in id/edit_text_notelp,
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
