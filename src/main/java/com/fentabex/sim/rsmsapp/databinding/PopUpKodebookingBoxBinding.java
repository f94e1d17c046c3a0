/*
 * Gives typed access to the views of the pop_up_kodebooking_box layout: the root LinearLayout, an
 * EditText and a title TextView. The inflate overloads inflate that layout and hand its root to
 * bind. bind casts the root, then finds the two children by id, and either returns a binding with
 * all fields set or throws with the name of the first missing id.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class PopUpKodebookingBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final EditText editTextKodebookingPopup;

  @NonNull
  public final TextView textViewJudulPopup;

  private PopUpKodebookingBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDialogLayoutDesignUserInput,
      @NonNull EditText editTextKodebookingPopup, @NonNull TextView textViewJudulPopup) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.editTextKodebookingPopup = editTextKodebookingPopup;
    this.textViewJudulPopup = textViewJudulPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpKodebookingBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpKodebookingBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout's root, because attachToRoot is false. parent only
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_up_kodebooking_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpKodebookingBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The cast comes before both lookups. A root that is not a LinearLayout fails here with
      // ClassCastException even if its children are all present.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      id = R.id.edit_text_kodebooking_popup;
      EditText editTextKodebookingPopup = ViewBindings.findChildViewById(rootView, id);
      if (editTextKodebookingPopup == null) {
        break missingId;
      }

      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      // The root object goes in twice, as rootView and as customDialogLayoutDesignUserInput.
      return new PopUpKodebookingBoxBinding((LinearLayout) rootView,
          customDialogLayoutDesignUserInput, editTextKodebookingPopup, textViewJudulPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
