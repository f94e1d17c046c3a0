/*
 * Binds the activity_pengaturan layout to typed fields: a RelativeLayout root and the three
 * TextViews buttonLogout, buttonSuntingProfil and buttonUbahPassword. Both inflate methods lead to
 * bind. bind finds each of the three ids under the root or throws a NullPointerException naming
 * the first one missing, and a built instance keeps the same references for its whole life.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class ActivityPengaturanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both, without any lookup.
   */
  @NonNull
  public final RelativeLayout activityMenuProfilUser;

  @NonNull
  public final TextView buttonLogout;

  @NonNull
  public final TextView buttonSuntingProfil;

  @NonNull
  public final TextView buttonUbahPassword;

  private ActivityPengaturanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMenuProfilUser, @NonNull TextView buttonLogout,
      @NonNull TextView buttonSuntingProfil, @NonNull TextView buttonUbahPassword) {
    this.rootView = rootView;
    this.activityMenuProfilUser = activityMenuProfilUser;
    this.buttonLogout = buttonLogout;
    this.buttonSuntingProfil = buttonSuntingProfil;
    this.buttonUbahPassword = buttonUbahPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPengaturanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengaturanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts to RelativeLayout.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pengaturan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPengaturanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // Lookups run in the order logout, sunting profil, ubah password. If the first is present but
    // the second is not, id ends as R.id.button_sunting_profil, that name appears in the
    // exception, and the third id is never checked.
    missingId: {
      RelativeLayout activityMenuProfilUser = (RelativeLayout) rootView;

      id = R.id.button_logout;
      // The TextView type is checked only by the implicit cast on assignment, so a different
      // widget type under this id throws ClassCastException rather than reaching the missing-view
      // message.
      TextView buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.button_sunting_profil;
      TextView buttonSuntingProfil = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuntingProfil == null) {
        break missingId;
      }

      id = R.id.button_ubah_password;
      TextView buttonUbahPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonUbahPassword == null) {
        break missingId;
      }

      return new ActivityPengaturanBinding((RelativeLayout) rootView, activityMenuProfilUser,
          buttonLogout, buttonSuntingProfil, buttonUbahPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
