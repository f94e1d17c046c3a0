/*
 * Gives typed access to the views of the pop_up_detail_tempat_tidur layout: a RecyclerView, a
 * title TextView and the root LinearLayout. The inflate overloads inflate that layout and pass the
 * root to bind. bind finds the two children by id and builds the binding only if both are present;
 * otherwise it throws with the name of the missing id.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class PopUpDetailTempatTidurBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailkamar;

  /**
   * Not found by id: this is the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout popUpDetailTempatTidur;

  @NonNull
  public final TextView textViewJudulPopup;

  private PopUpDetailTempatTidurBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailkamar, @NonNull LinearLayout popUpDetailTempatTidur,
      @NonNull TextView textViewJudulPopup) {
    this.rootView = rootView;
    this.detailkamar = detailkamar;
    this.popUpDetailTempatTidur = popUpDetailTempatTidur;
    this.textViewJudulPopup = textViewJudulPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpDetailTempatTidurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpDetailTempatTidurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the root LinearLayout. Attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_up_detail_tempat_tidur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpDetailTempatTidurBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Looked up first, so if both detailkamar and text_view_judul_popup are missing, only
      // detailkamar appears in the exception.
      id = R.id.detailkamar;
      RecyclerView detailkamar = ViewBindings.findChildViewById(rootView, id);
      if (detailkamar == null) {
        break missingId;
      }

      // There is no lookup here: the root must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      LinearLayout popUpDetailTempatTidur = (LinearLayout) rootView;

      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      return new PopUpDetailTempatTidurBinding((LinearLayout) rootView, detailkamar,
          popUpDetailTempatTidur, textViewJudulPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
