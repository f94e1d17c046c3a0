/*
 * Wraps one inflated layout whose root is a ScrollView and gives typed, final references to
 * fifteen ImageViews and one MapView inside it. A caller gets an instance from inflate, which
 * inflates the layout resource and hands the root to bind, or calls bind directly on a root that
 * is already inflated. bind looks up each child by ID in a fixed order. It either builds the
 * binding with all of them or throws at the first one it cannot find, so an instance never holds a
 * null view. The root is stored twice: once as rootView for getRoot and once under its own public
 * field.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.fentabex.sim.rsmsapp.R;

public final class ActivityHubungiKamiBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same cast root for both parameters, so this is the same
     * ScrollView object as activityMenuProfilUser.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ScrollView activityMenuProfilUser;

    @NonNull
    public final ImageView imageViewTentangBangunanGeri;

    @NonNull
    public final ImageView imageViewTentangBangunanRsms;

    @NonNull
    public final ImageView imageViewTentangEmailGeri;

    @NonNull
    public final ImageView imageViewTentangEmailRsms;

    @NonNull
    public final ImageView imageViewTentangFaxGeri;

    @NonNull
    public final ImageView imageViewTentangFaxRsms;

    @NonNull
    public final ImageView imageViewTentangHumas1;

    @NonNull
    public final ImageView imageViewTentangHumas2;

    @NonNull
    public final ImageView imageViewTentangHumas3;

    @NonNull
    public final ImageView imageViewTentangTeleponGeri;

    @NonNull
    public final ImageView imageViewTentangTeleponRsms;

    /**
     * The binding only holds this MapView and never drives it. The host still has to forward
     * lifecycle calls such as onCreate and onResume to it for the map to work.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final ImageView mediaFacebook;

    @NonNull
    public final ImageView mediaInstagram;

    @NonNull
    public final ImageView mediaTwitter;

    @NonNull
    public final ImageView mediaYoutube;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * Each field is assigned once and never changes afterwards.
     */
    private ActivityHubungiKamiBinding(@NonNull ScrollView rootView, @NonNull ScrollView activityMenuProfilUser,
      @NonNull ImageView imageViewTentangBangunanGeri, @NonNull ImageView imageViewTentangBangunanRsms,
      @NonNull ImageView imageViewTentangEmailGeri, @NonNull ImageView imageViewTentangEmailRsms,
      @NonNull ImageView imageViewTentangFaxGeri, @NonNull ImageView imageViewTentangFaxRsms,
      @NonNull ImageView imageViewTentangHumas1, @NonNull ImageView imageViewTentangHumas2,
      @NonNull ImageView imageViewTentangHumas3, @NonNull ImageView imageViewTentangTeleponGeri,
      @NonNull ImageView imageViewTentangTeleponRsms, @NonNull MapView mapView,
      @NonNull ImageView mediaFacebook, @NonNull ImageView mediaInstagram,
      @NonNull ImageView mediaTwitter, @NonNull ImageView mediaYoutube) {
    this.rootView = rootView;
    this.activityMenuProfilUser = activityMenuProfilUser;
    this.imageViewTentangBangunanGeri = imageViewTentangBangunanGeri;
    this.imageViewTentangBangunanRsms = imageViewTentangBangunanRsms;
    this.imageViewTentangEmailGeri = imageViewTentangEmailGeri;
    this.imageViewTentangEmailRsms = imageViewTentangEmailRsms;
    this.imageViewTentangFaxGeri = imageViewTentangFaxGeri;
    this.imageViewTentangFaxRsms = imageViewTentangFaxRsms;
    this.imageViewTentangHumas1 = imageViewTentangHumas1;
    this.imageViewTentangHumas2 = imageViewTentangHumas2;
    this.imageViewTentangHumas3 = imageViewTentangHumas3;
    this.imageViewTentangTeleponGeri = imageViewTentangTeleponGeri;
    this.imageViewTentangTeleponRsms = imageViewTentangTeleponRsms;
    this.mapView = mapView;
    this.mediaFacebook = mediaFacebook;
    this.mediaInstagram = mediaInstagram;
    this.mediaTwitter = mediaTwitter;
    this.mediaYoutube = mediaYoutube;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityHubungiKamiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHubungiKamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build layout params for the
    // root from that parent without adding the root. The add, if any, is done explicitly below.
    View root = inflater.inflate(R.layout.activity_hubungi_kami, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is attached before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a ScrollView or a subclass. Any other root fails the cast at the start
   * of the block with ClassCastException, before any child is looked up.
   */
  @NonNull
  public static ActivityHubungiKamiBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, while id still
    // holds the ID that was being searched for.
    missingId: {
      ScrollView activityMenuProfilUser = (ScrollView) rootView;

      // The lookups run in this fixed order. If several views are missing, the message names only
      // the earliest one in this sequence. findChildViewById searches beneath rootView and yields
      // null when no view there has the ID.
      id = R.id.image_view_tentang_bangunan_geri;
      ImageView imageViewTentangBangunanGeri = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTentangBangunanGeri == null) {
        break missingId;
      }

      id = R.id.image_view_tentang_bangunan_rsms;
      ImageView imageViewTentangBangunanRsms = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTentangBangunanRsms == null) {
        break missingId;
      }

      id = R.id.image_view_tentang_email_geri;
      ImageView imageViewTentangEmailGeri = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTentangEmailGeri == null) {
        break missingId;
      }

      id = R.id.image_view_tentang_email_rsms;
      ImageView imageViewTentangEmailRsms = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTentangEmailRsms == null) {
        break missingId;
      }

      id = R.id.image_view_tentang_fax_geri;
      ImageView imageViewTentangFaxGeri = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTentangFaxGeri == null) {
        break missingId;
      }

      id = R.id.image_view_tentang_fax_rsms;
      ImageView imageViewTentangFaxRsms = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTentangFaxRsms == null) {
        break missingId;
      }

      id = R.id.image_view_tentang_humas1;
      ImageView imageViewTentangHumas1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTentangHumas1 == null) {
        break missingId;
      }

      id = R.id.image_view_tentang_humas2;
      ImageView imageViewTentangHumas2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTentangHumas2 == null) {
        break missingId;
      }

      id = R.id.image_view_tentang_humas3;
      ImageView imageViewTentangHumas3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTentangHumas3 == null) {
        break missingId;
      }

      id = R.id.image_view_tentang_telepon_geri;
      ImageView imageViewTentangTeleponGeri = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTentangTeleponGeri == null) {
        break missingId;
      }

      id = R.id.image_view_tentang_telepon_rsms;
      ImageView imageViewTentangTeleponRsms = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTentangTeleponRsms == null) {
        break missingId;
      }

      // The result is cast to MapView through the generic return type. A view with this ID but of
      // another class fails here with ClassCastException instead of taking the missing-view path.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.media_facebook;
      ImageView mediaFacebook = ViewBindings.findChildViewById(rootView, id);
      if (mediaFacebook == null) {
        break missingId;
      }

      id = R.id.media_instagram;
      ImageView mediaInstagram = ViewBindings.findChildViewById(rootView, id);
      if (mediaInstagram == null) {
        break missingId;
      }

      id = R.id.media_twitter;
      ImageView mediaTwitter = ViewBindings.findChildViewById(rootView, id);
      if (mediaTwitter == null) {
        break missingId;
      }

      id = R.id.media_youtube;
      ImageView mediaYoutube = ViewBindings.findChildViewById(rootView, id);
      if (mediaYoutube == null) {
        break missingId;
      }

      return new ActivityHubungiKamiBinding((ScrollView) rootView, activityMenuProfilUser,
          imageViewTentangBangunanGeri, imageViewTentangBangunanRsms,
          imageViewTentangEmailGeri, imageViewTentangEmailRsms,
          imageViewTentangFaxGeri, imageViewTentangFaxRsms, imageViewTentangHumas1,
          imageViewTentangHumas2, imageViewTentangHumas3, imageViewTentangTeleponGeri,
          imageViewTentangTeleponRsms, mapView, mediaFacebook, mediaInstagram, mediaTwitter,
          mediaYoutube);
    }
    // Reached only through a break. For example, if media_twitter is absent, id is
    // R.id.media_twitter here and getResourceName returns its full name in package:type/entry form
    // for the message. The label and this local share a name without clashing, because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
