/*
 * Binds the activity_tentang_aplikasi layout, which has a ScrollView root and two TextViews,
 * tentangaplikasi and versiaplikasi. inflate builds the tree and passes it to bind. bind checks
 * that both text views exist before it constructs the binding and throws otherwise, so the public
 * fields are non-null once an instance exists.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityTentangAplikasiBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the same ScrollView as rootView; bind assigns the one cast root to both.
   */
  @NonNull
  public final ScrollView activityMenuProfilUser;

  @NonNull
  public final TextView tentangaplikasi;

  @NonNull
  public final TextView versiaplikasi;

  private ActivityTentangAplikasiBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityMenuProfilUser, @NonNull TextView tentangaplikasi,
      @NonNull TextView versiaplikasi) {
    this.rootView = rootView;
    this.activityMenuProfilUser = activityMenuProfilUser;
    this.tentangaplikasi = tentangaplikasi;
    this.versiaplikasi = versiaplikasi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTentangAplikasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTentangAplikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout root; addView then attaches it on request and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tentang_aplikasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTentangAplikasiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ScrollView fails here with ClassCastException rather than with the
      // missing-view exception.
      ScrollView activityMenuProfilUser = (ScrollView) rootView;

      id = R.id.tentangaplikasi;
      TextView tentangaplikasi = ViewBindings.findChildViewById(rootView, id);
      if (tentangaplikasi == null) {
        break missingId;
      }

      // Looked up after tentangaplikasi, so when both are absent only tentangaplikasi is named in
      // the exception.
      id = R.id.versiaplikasi;
      TextView versiaplikasi = ViewBindings.findChildViewById(rootView, id);
      if (versiaplikasi == null) {
        break missingId;
      }

      return new ActivityTentangAplikasiBinding((ScrollView) rootView, activityMenuProfilUser,
          tentangaplikasi, versiaplikasi);
    }
    // Only a break reaches this point, and id is still the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
