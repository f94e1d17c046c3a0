/*
 * Binds the activity_profil_user layout: a ScrollView root, six EditTexts, a CircleImageView from
 * the de.hdodenhof circleimageview library, and one TextView. Both inflate methods end in bind.
 * bind finds the eight child ids in a fixed order and builds an instance only when all are
 * present; otherwise it throws a NullPointerException naming the first missing one. The references
 * are final, so a binding always refers to the views found when it was built.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfilUserBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ScrollView activityProfilUser;

  @NonNull
  public final EditText editTextAlamatUserProfil;

  @NonNull
  public final EditText editTextEmailUserProfil;

  @NonNull
  public final EditText editTextNamaUserProfil;

  @NonNull
  public final EditText editTextNamaUsername;

  @NonNull
  public final EditText editTextNoktpUserProfil;

  @NonNull
  public final EditText editTextNotelpUserProfil;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textViewUbahFoto;

  /**
   * Private, so instances come only from bind. The argument order must match bind's final call:
   * six of the parameters are EditTexts, and a swap would still compile but wire the wrong field.
   */
  private ActivityProfilUserBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityProfilUser, @NonNull EditText editTextAlamatUserProfil,
      @NonNull EditText editTextEmailUserProfil, @NonNull EditText editTextNamaUserProfil,
      @NonNull EditText editTextNamaUsername, @NonNull EditText editTextNoktpUserProfil,
      @NonNull EditText editTextNotelpUserProfil, @NonNull CircleImageView profileImage,
      @NonNull TextView textViewUbahFoto) {
    this.rootView = rootView;
    this.activityProfilUser = activityProfilUser;
    this.editTextAlamatUserProfil = editTextAlamatUserProfil;
    this.editTextEmailUserProfil = editTextEmailUserProfil;
    this.editTextNamaUserProfil = editTextNamaUserProfil;
    this.editTextNamaUsername = editTextNamaUsername;
    this.editTextNoktpUserProfil = editTextNoktpUserProfil;
    this.editTextNotelpUserProfil = editTextNotelpUserProfil;
    this.profileImage = profileImage;
    this.textViewUbahFoto = textViewUbahFoto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the ScrollView root that bind casts. When
    // attachToParent is true the root is added by hand, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_profil_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Failure example: if edit_text_alamat_user_profil through edit_text_nama_username are found but
   * edit_text_noktp_user_profil is not, id is left at R.id.edit_text_noktp_user_profil and the
   * exception names it. The three ids after it are never checked.
   */
  @NonNull
  public static ActivityProfilUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      ScrollView activityProfilUser = (ScrollView) rootView;

      id = R.id.edit_text_alamat_user_profil;
      EditText editTextAlamatUserProfil = ViewBindings.findChildViewById(rootView, id);
      if (editTextAlamatUserProfil == null) {
        break missingId;
      }

      id = R.id.edit_text_email_user_profil;
      EditText editTextEmailUserProfil = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailUserProfil == null) {
        break missingId;
      }

      id = R.id.edit_text_nama_user_profil;
      EditText editTextNamaUserProfil = ViewBindings.findChildViewById(rootView, id);
      if (editTextNamaUserProfil == null) {
        break missingId;
      }

      id = R.id.edit_text_nama_username;
      EditText editTextNamaUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextNamaUsername == null) {
        break missingId;
      }

      id = R.id.edit_text_noktp_user_profil;
      EditText editTextNoktpUserProfil = ViewBindings.findChildViewById(rootView, id);
      if (editTextNoktpUserProfil == null) {
        break missingId;
      }

      id = R.id.edit_text_notelp_user_profil;
      EditText editTextNotelpUserProfil = ViewBindings.findChildViewById(rootView, id);
      if (editTextNotelpUserProfil == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The view is taken as the library's CircleImageView type. A plain ImageView under this id
      // would throw ClassCastException on assignment instead of taking the missing-view path.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.text_view_ubah_foto;
      TextView textViewUbahFoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewUbahFoto == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast again for the private
      // field.
      return new ActivityProfilUserBinding((ScrollView) rootView, activityProfilUser,
          editTextAlamatUserProfil, editTextEmailUserProfil, editTextNamaUserProfil,
          editTextNamaUsername, editTextNoktpUserProfil, editTextNotelpUserProfil, profileImage,
          textViewUbahFoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
