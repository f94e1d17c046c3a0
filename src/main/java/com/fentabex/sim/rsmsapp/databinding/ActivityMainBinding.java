/*
 * Wraps the view tree of the activity_main layout, whose root is a DrawerLayout holding a
 * FrameLayout, a NavigationView and an included toolbar. bind looks up the three children in order
 * and passes the toolbar's view to ToolBarBinding.bind. The result is stored as a nested binding
 * rather than as a raw view. Any missing child makes bind throw a NullPointerException naming the
 * first absent ID.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.fentabex.sim.rsmsapp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView; bind casts the root once for this field and again for
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Holds a nested binding, not a View. The toolbar's views are reached through this object's own
   * fields.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull FrameLayout frame, @NonNull NavigationView navigationView,
      @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.frame = frame;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, and parent only supplies LayoutParams. When attachToParent is
   * true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The root must be a DrawerLayout, or this cast throws ClassCastException before any child
      // is checked.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the toolbar ID marks an included layout. Only its presence
      // is checked here; its type is handled by ToolBarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolBarBinding.bind always receives a non-null view.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new ActivityMainBinding((DrawerLayout) rootView, drawer, frame, navigationView,
          binding_toolbar);
    }
    // Reached only through a break. id names whichever of frame, navigation_view or toolbar failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
