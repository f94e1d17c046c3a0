/*
 * Holds final references to the views of a layout whose root is a SwipeRefreshLayout: one
 * ImageView, three LinearLayouts, two RecyclerViews and four TextViews. inflate inflates the
 * layout and passes the root to bind. bind casts the root, looks up the ten child IDs in a fixed
 * order, and either returns a binding with all of them or throws naming the first one that is
 * missing. getRoot returns the SwipeRefreshLayout type rather than a plain View.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityJadwalKlinikBinding implements ViewBinding {
    /**
     * Typed as SwipeRefreshLayout so that getRoot's covariant return gives callers the refresh
     * methods without a cast.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final SwipeRefreshLayout activityJadwalKlinik;

    @NonNull
    public final ImageView imageNotConnectedShowweb;

    @NonNull
    public final LinearLayout linearLayoutDisconnect;

    @NonNull
    public final LinearLayout linearLayoutKetjadwaldokter;

    @NonNull
    public final LinearLayout linearLayoutKetjadwaldokter1;

    /**
     * Both RecyclerViews are only located here. The binding sets no adapter or layout manager on
     * either of them.
     */
    @NonNull
    public final RecyclerView recyclerviewDaftarDokter;

    @NonNull
    public final RecyclerView recyclerviewJadwalKlinik;

    @NonNull
    public final TextView textViewJudulDokter;

    @NonNull
    public final TextView textViewJudulPopup;

    @NonNull
    public final TextView textViewKetjadwaldokter;

    @NonNull
    public final TextView textViewKetjadwaldokter1;

    /**
     * Only bind calls this constructor, after every lookup has succeeded. As a result, no field is
     * ever null and none is reassigned.
     */
    private ActivityJadwalKlinikBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout activityJadwalKlinik, @NonNull ImageView imageNotConnectedShowweb,
      @NonNull LinearLayout linearLayoutDisconnect,
      @NonNull LinearLayout linearLayoutKetjadwaldokter,
      @NonNull LinearLayout linearLayoutKetjadwaldokter1,
      @NonNull RecyclerView recyclerviewDaftarDokter,
      @NonNull RecyclerView recyclerviewJadwalKlinik, @NonNull TextView textViewJudulDokter,
      @NonNull TextView textViewJudulPopup, @NonNull TextView textViewKetjadwaldokter,
      @NonNull TextView textViewKetjadwaldokter1) {
    this.rootView = rootView;
    this.activityJadwalKlinik = activityJadwalKlinik;
    this.imageNotConnectedShowweb = imageNotConnectedShowweb;
    this.linearLayoutDisconnect = linearLayoutDisconnect;
    this.linearLayoutKetjadwaldokter = linearLayoutKetjadwaldokter;
    this.linearLayoutKetjadwaldokter1 = linearLayoutKetjadwaldokter1;
    this.recyclerviewDaftarDokter = recyclerviewDaftarDokter;
    this.recyclerviewJadwalKlinik = recyclerviewJadwalKlinik;
    this.textViewJudulDokter = textViewJudulDokter;
    this.textViewJudulPopup = textViewJudulPopup;
    this.textViewKetjadwaldokter = textViewKetjadwaldokter;
    this.textViewKetjadwaldokter1 = textViewKetjadwaldokter1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJadwalKlinikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJadwalKlinikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built. If attaching is
    // requested, it goes through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jadwal_klinik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJadwalKlinikBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // A layout whose root is not a SwipeRefreshLayout fails this cast with ClassCastException
      // instead of reaching the missing-view exception.
      SwipeRefreshLayout activityJadwalKlinik = (SwipeRefreshLayout) rootView;

      id = R.id.image_not_connected_showweb;
      ImageView imageNotConnectedShowweb = ViewBindings.findChildViewById(rootView, id);
      if (imageNotConnectedShowweb == null) {
        break missingId;
      }

      id = R.id.linear_layout_disconnect;
      LinearLayout linearLayoutDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDisconnect == null) {
        break missingId;
      }

      id = R.id.linear_layout_ketjadwaldokter;
      LinearLayout linearLayoutKetjadwaldokter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutKetjadwaldokter == null) {
        break missingId;
      }

      // This ID and linear_layout_ketjadwaldokter differ only by a trailing 1, as do the two
      // TextView IDs further down. Each one is looked up separately, and all of them must exist.
      id = R.id.linear_layout_ketjadwaldokter1;
      LinearLayout linearLayoutKetjadwaldokter1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutKetjadwaldokter1 == null) {
        break missingId;
      }

      id = R.id.recyclerview_daftar_dokter;
      RecyclerView recyclerviewDaftarDokter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDaftarDokter == null) {
        break missingId;
      }

      // Like every lookup here, a view with this ID but of a class other than RecyclerView fails
      // the implied cast with ClassCastException rather than returning null.
      id = R.id.recyclerview_jadwal_klinik;
      RecyclerView recyclerviewJadwalKlinik = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewJadwalKlinik == null) {
        break missingId;
      }

      id = R.id.text_view_judul_dokter;
      TextView textViewJudulDokter = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulDokter == null) {
        break missingId;
      }

      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      id = R.id.text_view_ketjadwaldokter;
      TextView textViewKetjadwaldokter = ViewBindings.findChildViewById(rootView, id);
      if (textViewKetjadwaldokter == null) {
        break missingId;
      }

      id = R.id.text_view_ketjadwaldokter1;
      TextView textViewKetjadwaldokter1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewKetjadwaldokter1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups have found their views. The root is cast once more for
      // the rootView parameter and is the same object as activityJadwalKlinik.
      return new ActivityJadwalKlinikBinding((SwipeRefreshLayout) rootView, activityJadwalKlinik,
          imageNotConnectedShowweb, linearLayoutDisconnect, linearLayoutKetjadwaldokter,
          linearLayoutKetjadwaldokter1, recyclerviewDaftarDokter, recyclerviewJadwalKlinik,
          textViewJudulDokter, textViewJudulPopup, textViewKetjadwaldokter,
          textViewKetjadwaldokter1);
    }
    // Reached only through a break. For example, if recyclerview_jadwal_klinik is absent, the
    // block breaks at the sixth lookup. id then holds that ID, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a catch aimed at ClassCastException from the
    // casts above does not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
