/*
 * Holds typed references to the views of the activity_jadwal_operasi layout, so callers never look
 * views up by id themselves. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be called on a tree that is already inflated. It finds each required child
 * by id in a fixed order and hands them all to the private constructor. Every field is final and
 * non-null once an instance exists, because bind throws before construction if any child is
 * absent.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityJadwalOperasiBinding implements ViewBinding {
  /**
   * Same object as activityJadwalOperasi; kept private and handed out through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityJadwalOperasi;

  @NonNull
  public final Button buttonJadwaloperasi;

  @NonNull
  public final ImageView imageViewDisconnected;

  @NonNull
  public final ImageView ivNotFound;

  @NonNull
  public final LinearLayout linearLayoutDisconnectOperasi;

  @NonNull
  public final RecyclerView recyclerviewDetailJadwalOperasi;

  @NonNull
  public final Spinner spinnerNamapoliklinik;

  @NonNull
  public final TextView tvJadwalOperasiNotFound;

  @NonNull
  public final TextView tvTitleNamaPoli;

  /**
   * Private, so bind is the only way to get an instance, and the non-null promise on every field
   * rests on its checks.
   */
  private ActivityJadwalOperasiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityJadwalOperasi, @NonNull Button buttonJadwaloperasi,
      @NonNull ImageView imageViewDisconnected, @NonNull ImageView ivNotFound,
      @NonNull LinearLayout linearLayoutDisconnectOperasi,
      @NonNull RecyclerView recyclerviewDetailJadwalOperasi, @NonNull Spinner spinnerNamapoliklinik,
      @NonNull TextView tvJadwalOperasiNotFound, @NonNull TextView tvTitleNamaPoli) {
    this.rootView = rootView;
    this.activityJadwalOperasi = activityJadwalOperasi;
    this.buttonJadwaloperasi = buttonJadwaloperasi;
    this.imageViewDisconnected = imageViewDisconnected;
    this.ivNotFound = ivNotFound;
    this.linearLayoutDisconnectOperasi = linearLayoutDisconnectOperasi;
    this.recyclerviewDetailJadwalOperasi = recyclerviewDetailJadwalOperasi;
    this.spinnerNamapoliklinik = spinnerNamapoliklinik;
    this.tvJadwalOperasiNotFound = tvJadwalOperasiNotFound;
    this.tvTitleNamaPoli = tvTitleNamaPoli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJadwalOperasiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJadwalOperasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true so that the inflater returns the layout's
    // own root instead of parent. parent is still used to build the root's layout params, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_jadwal_operasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJadwalOperasiBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The given view is the layout root itself, so this cast throws ClassCastException for any
      // view that is not a LinearLayout; it fills both rootView and activityJadwalOperasi.
      LinearLayout activityJadwalOperasi = (LinearLayout) rootView;

      // id is overwritten before each lookup, so after a break it holds the first id not found.
      // For example, if button_jadwaloperasi is found but image_view_disconnected is not, id ends
      // as R.id.image_view_disconnected and the later ids are never checked.
      id = R.id.button_jadwaloperasi;
      Button buttonJadwaloperasi = ViewBindings.findChildViewById(rootView, id);
      if (buttonJadwaloperasi == null) {
        break missingId;
      }

      id = R.id.image_view_disconnected;
      ImageView imageViewDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDisconnected == null) {
        break missingId;
      }

      id = R.id.ivNotFound;
      ImageView ivNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFound == null) {
        break missingId;
      }

      id = R.id.linear_layout_disconnect_operasi;
      LinearLayout linearLayoutDisconnectOperasi = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDisconnectOperasi == null) {
        break missingId;
      }

      id = R.id.recyclerview_detail_jadwal_operasi;
      RecyclerView recyclerviewDetailJadwalOperasi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDetailJadwalOperasi == null) {
        break missingId;
      }

      id = R.id.spinner_namapoliklinik;
      Spinner spinnerNamapoliklinik = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNamapoliklinik == null) {
        break missingId;
      }

      id = R.id.tvJadwalOperasiNotFound;
      TextView tvJadwalOperasiNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvJadwalOperasiNotFound == null) {
        break missingId;
      }

      id = R.id.tvTitleNamaPoli;
      TextView tvTitleNamaPoli = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNamaPoli == null) {
        break missingId;
      }

      return new ActivityJadwalOperasiBinding((LinearLayout) rootView, activityJadwalOperasi,
          buttonJadwaloperasi, imageViewDisconnected, ivNotFound, linearLayoutDisconnectOperasi,
          recyclerviewDetailJadwalOperasi, spinnerNamapoliklinik, tvJadwalOperasiNotFound,
          tvTitleNamaPoli);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
