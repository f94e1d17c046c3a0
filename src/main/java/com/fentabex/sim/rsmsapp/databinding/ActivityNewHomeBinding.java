/*
 * Binds the activity_new_home layout, whose root is a ScrollView, to one private root field and 28
 * public view fields: the root again, 13 ImageViews and 14 LinearLayouts. Each inflate overload
 * ends in bind. bind checks 27 ids one after another, all ImageViews first and then all
 * LinearLayouts, and throws a NullPointerException naming the first id that is not found. The
 * instance is built only after every lookup succeeds, so no public field of a returned binding is
 * null. Each ImageView name pairs with a LinearLayout of the same menu suffix, except
 * linearLayoutMenuPasienAktif, which has no ImageView counterpart.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityNewHomeBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind stores the same ScrollView in activityHome.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This is filled by casting the root, not by an id lookup, so it can never be the view reported
   * as missing.
   */
  @NonNull
  public final ScrollView activityHome;

  /**
   * The ImageView fields are declared in alphabetical order of name. bind looks them up and the
   * constructor takes them in that same order.
   */
  @NonNull
  public final ImageView imageButtonMenuAntrian;

  @NonNull
  public final ImageView imageButtonMenuDatapasien;

  @NonNull
  public final ImageView imageButtonMenuGawatdaruratstroke;

  @NonNull
  public final ImageView imageButtonMenuHasilLaboratorium;

  @NonNull
  public final ImageView imageButtonMenuHasilRadiologi;

  @NonNull
  public final ImageView imageButtonMenuHomecare;

  @NonNull
  public final ImageView imageButtonMenuInfofasilitas;

  @NonNull
  public final ImageView imageButtonMenuInformasipublik;

  @NonNull
  public final ImageView imageButtonMenuInfotempattidur;

  @NonNull
  public final ImageView imageButtonMenuJadwalklinik;

  @NonNull
  public final ImageView imageButtonMenuPasienHariIni;

  @NonNull
  public final ImageView imageButtonMenuPendaftarankontrol;

  @NonNull
  public final ImageView imageButtonMenuRiwayatkontrol;

  /**
   * The LinearLayout fields follow the ImageViews in the same alphabetical order. There are 14 of
   * them against 13 ImageViews because linearLayoutMenuPasienAktif has no matching ImageView
   * field.
   */
  @NonNull
  public final LinearLayout linearLayoutMenuAntrian;

  @NonNull
  public final LinearLayout linearLayoutMenuDatapasien;

  @NonNull
  public final LinearLayout linearLayoutMenuGawatdaruratstroke;

  @NonNull
  public final LinearLayout linearLayoutMenuHasilLaboratorium;

  @NonNull
  public final LinearLayout linearLayoutMenuHasilRadiologi;

  @NonNull
  public final LinearLayout linearLayoutMenuHomecare;

  @NonNull
  public final LinearLayout linearLayoutMenuInfofasilitas;

  @NonNull
  public final LinearLayout linearLayoutMenuInformasipublik;

  @NonNull
  public final LinearLayout linearLayoutMenuInfotempattidur;

  @NonNull
  public final LinearLayout linearLayoutMenuJadwalklinik;

  /**
   * This is the only menu LinearLayout without a paired ImageView. Its lookup in bind sits between
   * the jadwalklinik and pasien_hari_ini lookups.
   */
  @NonNull
  public final LinearLayout linearLayoutMenuPasienAktif;

  @NonNull
  public final LinearLayout linearLayoutMenuPasienHariIni;

  @NonNull
  public final LinearLayout linearLayoutMenuPendaftarankontrol;

  @NonNull
  public final LinearLayout linearLayoutMenuRiwayatkontrol;

  /**
   * The constructor is private and takes 29 positional parameters, and many of them share the type
   * ImageView or LinearLayout. A reordering here or in the call in bind still compiles but assigns
   * a view to the wrong field.
   */
  private ActivityNewHomeBinding(@NonNull ScrollView rootView, @NonNull ScrollView activityHome,
      @NonNull ImageView imageButtonMenuAntrian, @NonNull ImageView imageButtonMenuDatapasien,
      @NonNull ImageView imageButtonMenuGawatdaruratstroke,
      @NonNull ImageView imageButtonMenuHasilLaboratorium,
      @NonNull ImageView imageButtonMenuHasilRadiologi, @NonNull ImageView imageButtonMenuHomecare,
      @NonNull ImageView imageButtonMenuInfofasilitas,
      @NonNull ImageView imageButtonMenuInformasipublik,
      @NonNull ImageView imageButtonMenuInfotempattidur,
      @NonNull ImageView imageButtonMenuJadwalklinik,
      @NonNull ImageView imageButtonMenuPasienHariIni,
      @NonNull ImageView imageButtonMenuPendaftarankontrol,
      @NonNull ImageView imageButtonMenuRiwayatkontrol,
      @NonNull LinearLayout linearLayoutMenuAntrian,
      @NonNull LinearLayout linearLayoutMenuDatapasien,
      @NonNull LinearLayout linearLayoutMenuGawatdaruratstroke,
      @NonNull LinearLayout linearLayoutMenuHasilLaboratorium,
      @NonNull LinearLayout linearLayoutMenuHasilRadiologi,
      @NonNull LinearLayout linearLayoutMenuHomecare,
      @NonNull LinearLayout linearLayoutMenuInfofasilitas,
      @NonNull LinearLayout linearLayoutMenuInformasipublik,
      @NonNull LinearLayout linearLayoutMenuInfotempattidur,
      @NonNull LinearLayout linearLayoutMenuJadwalklinik,
      @NonNull LinearLayout linearLayoutMenuPasienAktif,
      @NonNull LinearLayout linearLayoutMenuPasienHariIni,
      @NonNull LinearLayout linearLayoutMenuPendaftarankontrol,
      @NonNull LinearLayout linearLayoutMenuRiwayatkontrol) {
    this.rootView = rootView;
    this.activityHome = activityHome;
    this.imageButtonMenuAntrian = imageButtonMenuAntrian;
    this.imageButtonMenuDatapasien = imageButtonMenuDatapasien;
    this.imageButtonMenuGawatdaruratstroke = imageButtonMenuGawatdaruratstroke;
    this.imageButtonMenuHasilLaboratorium = imageButtonMenuHasilLaboratorium;
    this.imageButtonMenuHasilRadiologi = imageButtonMenuHasilRadiologi;
    this.imageButtonMenuHomecare = imageButtonMenuHomecare;
    this.imageButtonMenuInfofasilitas = imageButtonMenuInfofasilitas;
    this.imageButtonMenuInformasipublik = imageButtonMenuInformasipublik;
    this.imageButtonMenuInfotempattidur = imageButtonMenuInfotempattidur;
    this.imageButtonMenuJadwalklinik = imageButtonMenuJadwalklinik;
    this.imageButtonMenuPasienHariIni = imageButtonMenuPasienHariIni;
    this.imageButtonMenuPendaftarankontrol = imageButtonMenuPendaftarankontrol;
    this.imageButtonMenuRiwayatkontrol = imageButtonMenuRiwayatkontrol;
    this.linearLayoutMenuAntrian = linearLayoutMenuAntrian;
    this.linearLayoutMenuDatapasien = linearLayoutMenuDatapasien;
    this.linearLayoutMenuGawatdaruratstroke = linearLayoutMenuGawatdaruratstroke;
    this.linearLayoutMenuHasilLaboratorium = linearLayoutMenuHasilLaboratorium;
    this.linearLayoutMenuHasilRadiologi = linearLayoutMenuHasilRadiologi;
    this.linearLayoutMenuHomecare = linearLayoutMenuHomecare;
    this.linearLayoutMenuInfofasilitas = linearLayoutMenuInfofasilitas;
    this.linearLayoutMenuInformasipublik = linearLayoutMenuInformasipublik;
    this.linearLayoutMenuInfotempattidur = linearLayoutMenuInfotempattidur;
    this.linearLayoutMenuJadwalklinik = linearLayoutMenuJadwalklinik;
    this.linearLayoutMenuPasienAktif = linearLayoutMenuPasienAktif;
    this.linearLayoutMenuPasienHariIni = linearLayoutMenuPasienHariIni;
    this.linearLayoutMenuPendaftarankontrol = linearLayoutMenuPendaftarankontrol;
    this.linearLayoutMenuRiwayatkontrol = linearLayoutMenuRiwayatkontrol;
  }

  /**
   * The return type is ScrollView rather than View, so callers can use scrolling methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflate(inflater, null, false). There is no parent, so the root is not
   * attached and gets no layout parameters derived from a parent.
   */
  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout parameters only, since attachToRoot is passed as false
    // here.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    // Attachment happens after inflation and before bind. A true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException when rootView is not a ScrollView, and NullPointerException when any
   * of the 27 ids is absent beneath it.
   */
  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check break to the shared error path below, with id still
    // holding the failing lookup.
    missingId: {
      ScrollView activityHome = (ScrollView) rootView;

      // ImageView lookups come first. If both image_button_menu_antrian and
      // linear_layout_menu_antrian are missing, the error names image_button_menu_antrian.
      id = R.id.image_button_menu_antrian;
      // findChildViewById searches the descendants of rootView, not the root itself. A found view
      // of another class makes this assignment throw ClassCastException rather than take the
      // missing-id path.
      ImageView imageButtonMenuAntrian = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuAntrian == null) {
        break missingId;
      }

      id = R.id.image_button_menu_datapasien;
      ImageView imageButtonMenuDatapasien = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuDatapasien == null) {
        break missingId;
      }

      id = R.id.image_button_menu_gawatdaruratstroke;
      ImageView imageButtonMenuGawatdaruratstroke = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuGawatdaruratstroke == null) {
        break missingId;
      }

      id = R.id.image_button_menu_hasil_laboratorium;
      ImageView imageButtonMenuHasilLaboratorium = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuHasilLaboratorium == null) {
        break missingId;
      }

      id = R.id.image_button_menu_hasil_radiologi;
      ImageView imageButtonMenuHasilRadiologi = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuHasilRadiologi == null) {
        break missingId;
      }

      id = R.id.image_button_menu_homecare;
      ImageView imageButtonMenuHomecare = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuHomecare == null) {
        break missingId;
      }

      id = R.id.image_button_menu_infofasilitas;
      ImageView imageButtonMenuInfofasilitas = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuInfofasilitas == null) {
        break missingId;
      }

      id = R.id.image_button_menu_informasipublik;
      ImageView imageButtonMenuInformasipublik = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuInformasipublik == null) {
        break missingId;
      }

      id = R.id.image_button_menu_infotempattidur;
      ImageView imageButtonMenuInfotempattidur = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuInfotempattidur == null) {
        break missingId;
      }

      id = R.id.image_button_menu_jadwalklinik;
      ImageView imageButtonMenuJadwalklinik = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuJadwalklinik == null) {
        break missingId;
      }

      // The id name here differs from the LinearLayout id for the same menu only by prefix, and
      // the two are looked up far apart: this is the 11th check, and the LinearLayout is the 26th.
      id = R.id.image_button_menu_pasien_hari_ini;
      ImageView imageButtonMenuPasienHariIni = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuPasienHariIni == null) {
        break missingId;
      }

      id = R.id.image_button_menu_pendaftarankontrol;
      ImageView imageButtonMenuPendaftarankontrol = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuPendaftarankontrol == null) {
        break missingId;
      }

      // This is the last ImageView check. Passing it means all 13 ImageViews exist before any
      // LinearLayout is looked up.
      id = R.id.image_button_menu_riwayatkontrol;
      ImageView imageButtonMenuRiwayatkontrol = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenuRiwayatkontrol == null) {
        break missingId;
      }

      // From here on the LinearLayouts are checked, so a missing LinearLayout is reported only
      // when all 13 ImageViews were found.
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

      id = R.id.linear_layout_menu_hasil_laboratorium;
      LinearLayout linearLayoutMenuHasilLaboratorium = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuHasilLaboratorium == null) {
        break missingId;
      }

      id = R.id.linear_layout_menu_hasil_radiologi;
      LinearLayout linearLayoutMenuHasilRadiologi = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuHasilRadiologi == null) {
        break missingId;
      }

      id = R.id.linear_layout_menu_homecare;
      LinearLayout linearLayoutMenuHomecare = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuHomecare == null) {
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

      // This lookup sits between jadwalklinik and pasien_hari_ini, matching the position of
      // linearLayoutMenuPasienAktif in the field list and the constructor.
      id = R.id.linear_layout_menu_pasien_aktif;
      LinearLayout linearLayoutMenuPasienAktif = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuPasienAktif == null) {
        break missingId;
      }

      id = R.id.linear_layout_menu_pasien_hari_ini;
      LinearLayout linearLayoutMenuPasienHariIni = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuPasienHariIni == null) {
        break missingId;
      }

      id = R.id.linear_layout_menu_pendaftarankontrol;
      LinearLayout linearLayoutMenuPendaftarankontrol = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuPendaftarankontrol == null) {
        break missingId;
      }

      // This is the last of the 27 checks, and passing it is the only way to reach the constructor
      // call below.
      id = R.id.linear_layout_menu_riwayatkontrol;
      LinearLayout linearLayoutMenuRiwayatkontrol = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuRiwayatkontrol == null) {
        break missingId;
      }

      // The root is cast a second time here. This cast cannot fail, because the same cast already
      // succeeded at the start of the block.
      return new ActivityNewHomeBinding((ScrollView) rootView, activityHome,
          imageButtonMenuAntrian, imageButtonMenuDatapasien, imageButtonMenuGawatdaruratstroke,
          imageButtonMenuHasilLaboratorium, imageButtonMenuHasilRadiologi,
          imageButtonMenuHomecare, imageButtonMenuInfofasilitas, imageButtonMenuInformasipublik,
          imageButtonMenuInfotempattidur, imageButtonMenuJadwalklinik,
          imageButtonMenuPasienHariIni, imageButtonMenuPendaftarankontrol,
          imageButtonMenuRiwayatkontrol, linearLayoutMenuAntrian, linearLayoutMenuDatapasien,
          linearLayoutMenuGawatdaruratstroke, linearLayoutMenuHasilLaboratorium,
          linearLayoutMenuHasilRadiologi, linearLayoutMenuHomecare, linearLayoutMenuInfofasilitas,
          linearLayoutMenuInformasipublik, linearLayoutMenuInfotempattidur,
          linearLayoutMenuJadwalklinik, linearLayoutMenuPasienAktif, linearLayoutMenuPasienHariIni,
          linearLayoutMenuPendaftarankontrol, linearLayoutMenuRiwayatkontrol);
    }
    // This is reached only by a break, so id is one of the 27 lookup ids, and getResourceName
    // turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
