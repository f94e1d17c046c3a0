/*
 * Binds the activity_tempat_tidur layout. Its root is a DrawerLayout with a NavigationView, a
 * TabHost, a tab strip, a content frame, a ViewPager and an included toolbar as descendants. The
 * toolbar is not stored as a plain view: bind finds it and wraps it in a ToolBarBinding, so
 * callers reach its children through that nested binding. bind checks each required view in order
 * and throws, naming the first one missing.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.fentabex.sim.rsmsapp.R;

public final class ActivityTempatTidurBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same DrawerLayout as rootView.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  /**
   * Holds a nested binding for the included toolbar instead of the toolbar view itself.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityTempatTidurBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull NavigationView navigationView, @NonNull FrameLayout tabcontent,
      @NonNull TabHost tabhost, @NonNull TabWidget tabs, @NonNull ToolBarBinding toolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.navigationView = navigationView;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempatTidurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempatTidurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tempat_tidur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempatTidurBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a DrawerLayout fails here with ClassCastException before any lookup.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // These three lookups use platform ids from android.R rather than the app's own, as TabHost
      // expects its tab widget and content frame under android.R.id.tabs and
      // android.R.id.tabcontent.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because it is only handed to ToolBarBinding.bind, never stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the viewpager lookup, so a toolbar binding is created even when the
      // method then throws for a missing viewpager; that instance is discarded.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityTempatTidurBinding((DrawerLayout) rootView, drawer, navigationView,
          tabcontent, tabhost, tabs, binding_toolbar, viewpager);
    }
    // id here is whichever lookup broke out last, including toolbar, whose null check comes before
    // the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
