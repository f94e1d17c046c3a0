/*
 * Binds the activity_detail_fasilitas_tt layout, rooted in a SwipeRefreshLayout, and exposes eight
 * required children. These are a PagerIndicator and a SliderLayout from the imported slider
 * library, two ImageViews, three LinearLayouts and a TextView. activityDetailFasilitasTempatTidur
 * is the root itself under another name. Both inflate overloads feed bind, which casts the root
 * and resolves the children by ID in field order. It then either returns a complete binding or
 * throws a NullPointerException naming the first missing ID.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.fentabex.sim.rsmsapp.R;

public final class ActivityDetailFasilitasTtBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This holds the same SwipeRefreshLayout as rootView, since bind passes the root for both.
   */
  @NonNull
  public final SwipeRefreshLayout activityDetailFasilitasTempatTidur;

  @NonNull
  public final PagerIndicator customIndicator2;

  @NonNull
  public final ImageView imageNotConnectedShowweb;

  @NonNull
  public final ImageView imageViewMoney;

  @NonNull
  public final LinearLayout linearLayoutDisconnectFasilitasTt;

  @NonNull
  public final LinearLayout linearLayoutFasilitas;

  @NonNull
  public final LinearLayout linearLayoutFasilitasTt;

  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final TextView textViewTarifTt;

  /**
   * Each view is stored unchanged. bind's argument order must match this parameter list, and
   * because the three LinearLayouts and the two ImageViews share types, a swap would still
   * compile.
   */
  private ActivityDetailFasilitasTtBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout activityDetailFasilitasTempatTidur,
      @NonNull PagerIndicator customIndicator2, @NonNull ImageView imageNotConnectedShowweb,
      @NonNull ImageView imageViewMoney, @NonNull LinearLayout linearLayoutDisconnectFasilitasTt,
      @NonNull LinearLayout linearLayoutFasilitas, @NonNull LinearLayout linearLayoutFasilitasTt,
      @NonNull SliderLayout slider, @NonNull TextView textViewTarifTt) {
    this.rootView = rootView;
    this.activityDetailFasilitasTempatTidur = activityDetailFasilitasTempatTidur;
    this.customIndicator2 = customIndicator2;
    this.imageNotConnectedShowweb = imageNotConnectedShowweb;
    this.imageViewMoney = imageViewMoney;
    this.linearLayoutDisconnectFasilitasTt = linearLayoutDisconnectFasilitasTt;
    this.linearLayoutFasilitas = linearLayoutFasilitas;
    this.linearLayoutFasilitasTt = linearLayoutFasilitasTt;
    this.slider = slider;
    this.textViewTarifTt = textViewTarifTt;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailFasilitasTtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailFasilitasTtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the SwipeRefreshLayout root that bind
    // expects. An attachToParent of true with a null parent fails in addView below.
    View root = inflater.inflate(R.layout.activity_detail_fasilitas_tt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailFasilitasTtBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a layout with a different root class throws a
      // ClassCastException even when every child ID exists.
      SwipeRefreshLayout activityDetailFasilitasTempatTidur = (SwipeRefreshLayout) rootView;
      id = R.id.custom_indicator2;
      // findChildViewById is generic, so this assignment casts to PagerIndicator. A view with this
      // ID of an unrelated class throws a ClassCastException instead of the missing-view error.
      PagerIndicator customIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (customIndicator2 == null) {
        break missingId;
      }

      id = R.id.image_not_connected_showweb;
      ImageView imageNotConnectedShowweb = ViewBindings.findChildViewById(rootView, id);
      if (imageNotConnectedShowweb == null) {
        break missingId;
      }

      id = R.id.image_view_money;
      ImageView imageViewMoney = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoney == null) {
        break missingId;
      }

      // If both linear_layout_disconnect_fasilitas_tt and slider are missing, this check breaks
      // first, so the message names only linear_layout_disconnect_fasilitas_tt.
      id = R.id.linear_layout_disconnect_fasilitas_tt;
      LinearLayout linearLayoutDisconnectFasilitasTt = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDisconnectFasilitasTt == null) {
        break missingId;
      }

      id = R.id.linear_layout_fasilitas;
      LinearLayout linearLayoutFasilitas = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFasilitas == null) {
        break missingId;
      }

      id = R.id.linear_layout_fasilitas_tt;
      LinearLayout linearLayoutFasilitasTt = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFasilitasTt == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.text_view_tarif_tt;
      TextView textViewTarifTt = ViewBindings.findChildViewById(rootView, id);
      if (textViewTarifTt == null) {
        break missingId;
      }

      return new ActivityDetailFasilitasTtBinding((SwipeRefreshLayout) rootView,
          activityDetailFasilitasTempatTidur, customIndicator2, imageNotConnectedShowweb,
          imageViewMoney, linearLayoutDisconnectFasilitasTt, linearLayoutFasilitas,
          linearLayoutFasilitasTt, slider, textViewTarifTt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here instead of returning, a caller never receives a binding with a null
    // field. The message is the fixed prefix plus the resource name of the ID still held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
