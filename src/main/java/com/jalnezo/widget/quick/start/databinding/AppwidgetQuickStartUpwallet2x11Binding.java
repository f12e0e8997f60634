/*
 * Binds the appwidget_quick_start_upwallet_2x1_1 layout: its RelativeLayout root, also exposed as
 * parentLayout, and two ImageView children found by ID, img_hand and pay_bg_img. inflate builds
 * the tree and calls bind, which throws NullPointerException naming the first missing ID.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartUpwallet2x11Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgHand;

  public final RelativeLayout parentLayout;

  public final ImageView payBgImg;

  private AppwidgetQuickStartUpwallet2x11Binding(RelativeLayout rootView,
      ImageView imgHand, RelativeLayout parentLayout,
      ImageView payBgImg) {
    this.rootView = rootView;
    this.imgHand = imgHand;
    this.parentLayout = parentLayout;
    this.payBgImg = payBgImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetQuickStartUpwallet2x11Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with the attach flag set to false and added by hand, so bind receives the
   * inflated root even when attaching.
   */
  public static AppwidgetQuickStartUpwallet2x11Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_quick_start_upwallet_2x1_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartUpwallet2x11Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_hand;
      ImageView imgHand = rootView.findViewById(id);
      if (imgHand == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException, after img_hand has been
      // found and before pay_bg_img is checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pay_bg_img;
      ImageView payBgImg = rootView.findViewById(id);
      if (payBgImg == null) {
        break missingId;
      }

      return new AppwidgetQuickStartUpwallet2x11Binding((RelativeLayout) rootView, imgHand,
          parentLayout, payBgImg);
    }
    // id is img_hand or pay_bg_img, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
