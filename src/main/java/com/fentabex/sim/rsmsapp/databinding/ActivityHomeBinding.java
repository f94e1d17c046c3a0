/*
 * Binds the activity_home layout, a LinearLayout root holding nine ImageButtons and nine
 * LinearLayouts, to typed fields. inflate inflates the layout and passes the root to bind. bind
 * casts the root, then looks up all eighteen children by ID, every ImageButton first and then
 * every LinearLayout. It builds an instance only if all are found; otherwise it throws a
 * NullPointerException naming the first ID it could not find. The root is stored both as rootView,
 * returned by getRoot, and as the public activityHome field.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Same LinearLayout as activityHome; bind passes one reference for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityHome;

  /**
   * The ImageButton fields and the LinearLayout fields below pair up by name suffix, from antrian
   * to riwayatkontrol, nine suffixes each.
   */
  @NonNull
  public final ImageButton imageButtonMenuAntrian;

  @NonNull
  public final ImageButton imageButtonMenuDatapasien;

  @NonNull
  public final ImageButton imageButtonMenuGawatdaruratstroke;

  @NonNull
  public final ImageButton imageButtonMenuInfofasilitas;

  @NonNull
  public final ImageButton imageButtonMenuInformasipublik;

  @NonNull
  public final ImageButton imageButtonMenuInfotempattidur;

  @NonNull
  public final ImageButton imageButtonMenuJadwalklinik;

  @NonNull
  public final ImageButton imageButtonMenuPendaftarankontrol;

  @NonNull
  public final ImageButton imageButtonMenuRiwayatkontrol;

  /**
   * LinearLayout counterparts of the ImageButtons above, declared in the same suffix order.
   */
  @NonNull
  public final LinearLayout linearLayoutMenuAntrian;

  @NonNull
  public final LinearLayout linearLayoutMenuDatapasien;

  @NonNull
  public final LinearLayout linearLayoutMenuGawatdaruratstroke;

  @NonNull
  public final LinearLayout linearLayoutMenuInfofasilitas;

  @NonNull
  public final LinearLayout linearLayoutMenuInformasipublik;

  @NonNull
  public final LinearLayout linearLayoutMenuInfotempattidur;

  @NonNull
  public final LinearLayout linearLayoutMenuJadwalklinik;

  @NonNull
  public final LinearLayout linearLayoutMenuPendaftarankontrol;

  @NonNull
  public final LinearLayout linearLayoutMenuRiwayatkontrol;

  /**
   * Takes twenty views: the root twice, then nine ImageButtons, then nine LinearLayouts.
   * Parameters of the same type are matched only by position, so bind must pass them in exactly
   * this order; a swapped pair compiles but wires a field to the wrong view.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHome, @NonNull ImageButton imageButtonMenuAntrian,
      @NonNull ImageButton imageButtonMenuDatapasien,
      @NonNull ImageButton imageButtonMenuGawatdaruratstroke,
      @NonNull ImageButton imageButtonMenuInfofasilitas,
      @NonNull ImageButton imageButtonMenuInformasipublik,
      @NonNull ImageButton imageButtonMenuInfotempattidur,
      @NonNull ImageButton imageButtonMenuJadwalklinik,
      @NonNull ImageButton imageButtonMenuPendaftarankontrol,
      @NonNull ImageButton imageButtonMenuRiwayatkontrol,
      @NonNull LinearLayout linearLayoutMenuAntrian,
      @NonNull LinearLayout linearLayoutMenuDatapasien,
      @NonNull LinearLayout linearLayoutMenuGawatdaruratstroke,
      @NonNull LinearLayout linearLayoutMenuInfofasilitas,
      @NonNull LinearLayout linearLayoutMenuInformasipublik,
      @NonNull LinearLayout linearLayoutMenuInfotempattidur,
      @NonNull LinearLayout linearLayoutMenuJadwalklinik,
      @NonNull LinearLayout linearLayoutMenuPendaftarankontrol,
      @NonNull LinearLayout linearLayoutMenuRiwayatkontrol) {
    // @NonNull on the fields is not enforced at runtime; non-null holds only because bind throws
    // before calling this constructor with any missing view.
    this.rootView = rootView;
    this.activityHome = activityHome;
    this.imageButtonMenuAntrian = imageButtonMenuAntrian;
    this.imageButtonMenuDatapasien = imageButtonMenuDatapasien;
    this.imageButtonMenuGawatdaruratstroke = imageButtonMenuGawatdaruratstroke;
    this.imageButtonMenuInfofasilitas = imageButtonMenuInfofasilitas;
    this.imageButtonMenuInformasipublik = imageButtonMenuInformasipublik;
    this.imageButtonMenuInfotempattidur = imageButtonMenuInfotempattidur;
    this.imageButtonMenuJadwalklinik = imageButtonMenuJadwalklinik;
    this.imageButtonMenuPendaftarankontrol = imageButtonMenuPendaftarankontrol;
    this.imageButtonMenuRiwayatkontrol = imageButtonMenuRiwayatkontrol;
    this.linearLayoutMenuAntrian = linearLayoutMenuAntrian;
    this.linearLayoutMenuDatapasien = linearLayoutMenuDatapasien;
    this.linearLayoutMenuGawatdaruratstroke = linearLayoutMenuGawatdaruratstroke;
    this.linearLayoutMenuInfofasilitas = linearLayoutMenuInfofasilitas;
    this.linearLayoutMenuInformasipublik = linearLayoutMenuInformasipublik;
    this.linearLayoutMenuInfotempattidur = linearLayoutMenuInfotempattidur;
    this.linearLayoutMenuJadwalklinik = linearLayoutMenuJadwalklinik;
    this.linearLayoutMenuPendaftarankontrol = linearLayoutMenuPendaftarankontrol;
    this.linearLayoutMenuRiwayatkontrol = linearLayoutMenuRiwayatkontrol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the cast root given to bind, which is the same view as activityHome.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the inflated root rather than parent,
    // which bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    LinearLayout rootView2 = (LinearLayout) rootView;
    // Every lookup assigns id first, so at a break id holds the ID of the view that was not found.
    int id;
    // The block ends in a return, so the statements after it run only via a break.
    missingId: {
      // All nine ImageButtons are looked up before any LinearLayout, so if an ImageButton is
      // missing the report names an ImageButton even when a LinearLayout is also missing.
      id = R.id.image_button_menu_antrian;
      ImageButton imageButtonMenuAntrian = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuAntrian == null) {
        break missingId;
      }

      id = R.id.image_button_menu_datapasien;
      ImageButton imageButtonMenuDatapasien = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuDatapasien == null) {
        break missingId;
      }

      // Example: if the antrian and datapasien buttons exist but this one does not, two lookups
      // succeed, id is R.id.image_button_menu_gawatdaruratstroke at the break, and the remaining
      // fifteen lookups are skipped.
      id = R.id.image_button_menu_gawatdaruratstroke;
      ImageButton imageButtonMenuGawatdaruratstroke = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuGawatdaruratstroke == null) {
        break missingId;
      }

      id = R.id.image_button_menu_infofasilitas;
      ImageButton imageButtonMenuInfofasilitas = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuInfofasilitas == null) {
        break missingId;
      }

      id = R.id.image_button_menu_informasipublik;
      ImageButton imageButtonMenuInformasipublik = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuInformasipublik == null) {
        break missingId;
      }

      id = R.id.image_button_menu_infotempattidur;
      ImageButton imageButtonMenuInfotempattidur = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuInfotempattidur == null) {
        break missingId;
      }

      id = R.id.image_button_menu_jadwalklinik;
      ImageButton imageButtonMenuJadwalklinik = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuJadwalklinik == null) {
        break missingId;
      }

      id = R.id.image_button_menu_pendaftarankontrol;
      ImageButton imageButtonMenuPendaftarankontrol = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuPendaftarankontrol == null) {
        break missingId;
      }

      id = R.id.image_button_menu_riwayatkontrol;
      ImageButton imageButtonMenuRiwayatkontrol = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuRiwayatkontrol == null) {
        break missingId;
      }

      // Reached only when all nine ImageButtons were found; from here on, a failure names a
      // LinearLayout.
      id = R.id.linear_layout_menu_antrian;
      LinearLayout linearLayoutMenuAntrian = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuAntrian == null) {
        break missingId;
      }

      id = R.id.linear_layout_menu_datapasien;
      LinearLayout linearLayoutMenuDatapasien = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuDatapasien == null) {
        break missingId;
      }

      id = R.id.linear_layout_menu_gawatdaruratstroke;
      LinearLayout linearLayoutMenuGawatdaruratstroke = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuGawatdaruratstroke == null) {
        break missingId;
      }

      id = R.id.linear_layout_menu_infofasilitas;
      LinearLayout linearLayoutMenuInfofasilitas = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuInfofasilitas == null) {
        break missingId;
      }

      id = R.id.linear_layout_menu_informasipublik;
      LinearLayout linearLayoutMenuInformasipublik = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuInformasipublik == null) {
        break missingId;
      }

      id = R.id.linear_layout_menu_infotempattidur;
      LinearLayout linearLayoutMenuInfotempattidur = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuInfotempattidur == null) {
        break missingId;
      }

      id = R.id.linear_layout_menu_jadwalklinik;
      LinearLayout linearLayoutMenuJadwalklinik = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuJadwalklinik == null) {
        break missingId;
      }

      id = R.id.linear_layout_menu_pendaftarankontrol;
      LinearLayout linearLayoutMenuPendaftarankontrol = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuPendaftarankontrol == null) {
        break missingId;
      }

      // This is the eighteenth and last lookup; passing it is the only way to reach the return
      // below.
      id = R.id.linear_layout_menu_riwayatkontrol;
      LinearLayout linearLayoutMenuRiwayatkontrol = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuRiwayatkontrol == null) {
        break missingId;
      }

      // Argument order mirrors the constructor: the root twice, the ImageButtons in suffix order,
      // then the LinearLayouts in the same order.
      return new ActivityHomeBinding(rootView2, rootView2, imageButtonMenuAntrian,
          imageButtonMenuDatapasien, imageButtonMenuGawatdaruratstroke, imageButtonMenuInfofasilitas,
          imageButtonMenuInformasipublik, imageButtonMenuInfotempattidur,
          imageButtonMenuJadwalklinik, imageButtonMenuPendaftarankontrol,
          imageButtonMenuRiwayatkontrol, linearLayoutMenuAntrian, linearLayoutMenuDatapasien,
          linearLayoutMenuGawatdaruratstroke, linearLayoutMenuInfofasilitas,
          linearLayoutMenuInformasipublik, linearLayoutMenuInfotempattidur,
          linearLayoutMenuJadwalklinik, linearLayoutMenuPendaftarankontrol,
          linearLayoutMenuRiwayatkontrol);
    }
    // Yields a name such as "com.fentabex.sim.rsmsapp:id/image_button_menu_antrian" for the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries nothing but the fixed prefix and the resource name, so that name is the
    // only clue to which of the eighteen lookups failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
