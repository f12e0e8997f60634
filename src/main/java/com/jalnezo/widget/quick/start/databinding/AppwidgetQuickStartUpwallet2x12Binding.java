/*
 * Binds the layout appwidget_quick_start_upwallet_2x1_2 to typed references. The two inflate
 * methods build the view tree and pass its root to bind, which finds the two required images by id
 * and stores them with the root in final fields. The root RelativeLayout is stored twice, as
 * rootView and as parentLayout, so both fields name the same object. If a child view is absent,
 * bind throws a NullPointerException that names that view's resource.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartUpwallet2x12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView payBgImg;

  private AppwidgetQuickStartUpwallet2x12Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHand, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView payBgImg) {
    this.rootView = rootView;
    this.imgHand = imgHand;
    this.parentLayout = parentLayout;
    this.payBgImg = payBgImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetQuickStartUpwallet2x12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetQuickStartUpwallet2x12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The add is then done by hand below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_quick_start_upwallet_2x1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetQuickStartUpwallet2x12Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found. The exception below therefore names the first missing view in lookup order, img_hand
    // before pay_bg_img.
    missingId: {
      id = R.id.img_hand;
      ImageView imgHand = rootView.findViewById(id);
      if (imgHand == null) {
        break missingId;
      }

      // No lookup is needed here, because the root itself serves as the parent layout. The cast
      // throws ClassCastException if the layout's top-level view is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pay_bg_img;
      ImageView payBgImg = rootView.findViewById(id);
      if (payBgImg == null) {
        break missingId;
      }

      return new AppwidgetQuickStartUpwallet2x12Binding((RelativeLayout) rootView, imgHand,
          parentLayout, payBgImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
