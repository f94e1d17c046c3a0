/*
 * Wraps the progress_dialog_transparent layout, whose whole tree is a single ProgressBar, so bind
 * only null-checks and casts the root and looks nothing up by id.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentabex.sim.rsmsapp.R;

public final class ProgressDialogTransparentBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ProgressDialogTransparentBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the bar layout params for that container, while attachToRoot false keeps
    // the bar itself as the value handed to bind.
    View root = inflater.inflate(R.layout.progress_dialog_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogTransparentBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this explicit check is what stops a null root from being
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ProgressBar.
    return new ProgressDialogTransparentBinding((ProgressBar) rootView);
  }
}
