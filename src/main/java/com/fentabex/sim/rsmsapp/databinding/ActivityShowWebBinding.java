/*
 * Binds the activity_show_web layout by collecting its root LinearLayout and seven descendant
 * views (three ImageViews, two LinearLayouts, a ProgressBar and a WebView) into final fields.
 * inflate builds the tree and hands it to bind. bind looks up each view in a fixed order and
 * either returns a fully populated binding or throws, so a returned instance never holds a null
 * view.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityShowWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the one cast root to both fields.
   */
  @NonNull
  public final LinearLayout activityWebView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageNotAvailable;

  @NonNull
  public final ImageView imageNotConnectedShowweb;

  @NonNull
  public final LinearLayout linearLayoutDisconnect;

  @NonNull
  public final LinearLayout linearLayoutWebPageNotAvailable;

  @NonNull
  public final ProgressBar progressBarShowWeb;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is its only caller and passes views that it has already checked for null.
   */
  private ActivityShowWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityWebView, @NonNull ImageView imageClose,
      @NonNull ImageView imageNotAvailable, @NonNull ImageView imageNotConnectedShowweb,
      @NonNull LinearLayout linearLayoutDisconnect,
      @NonNull LinearLayout linearLayoutWebPageNotAvailable,
      @NonNull ProgressBar progressBarShowWeb, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityWebView = activityWebView;
    this.imageClose = imageClose;
    this.imageNotAvailable = imageNotAvailable;
    this.imageNotConnectedShowweb = imageNotConnectedShowweb;
    this.linearLayoutDisconnect = linearLayoutDisconnect;
    this.linearLayoutWebPageNotAvailable = linearLayoutWebPageNotAvailable;
    this.progressBarShowWeb = progressBarShowWeb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the inflated root gets no parent-derived layout params and is
   * left for the caller to place.
   */
  @NonNull
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done by the addView below, so bind always
    // receives the layout's own root rather than the parent; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_show_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowWebBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // The root itself is cast rather than looked up; a root of another type throws
      // ClassCastException here instead of the NullPointerException below.
      LinearLayout activityWebView = (LinearLayout) rootView;

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first missing view is reported: if
      // image_not_available and webView were both absent, this check breaks first and the message
      // names image_not_available.
      id = R.id.image_not_available;
      ImageView imageNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (imageNotAvailable == null) {
        break missingId;
      }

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

      id = R.id.linear_layout_WebPageNotAvailable;
      LinearLayout linearLayoutWebPageNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWebPageNotAvailable == null) {
        break missingId;
      }

      id = R.id.progressBar_showWeb;
      ProgressBar progressBarShowWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressBarShowWeb == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityShowWebBinding((LinearLayout) rootView, activityWebView, imageClose,
          imageNotAvailable, imageNotConnectedShowweb, linearLayoutDisconnect,
          linearLayoutWebPageNotAvailable, progressBarShowWeb, webView);
    }
    // Reached only through one of the breaks; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
