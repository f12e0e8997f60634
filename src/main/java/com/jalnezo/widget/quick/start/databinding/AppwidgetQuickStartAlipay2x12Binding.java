/*
 * Binds the 2x1_2 quick-start layout to typed fields: the img_hand and pay_bg_img ImageViews plus
 * its RelativeLayout root, held as both rootView and parentLayout. Callers either inflate or bind;
 * bind checks each required child before constructing, so the fields are never null in an
 * instance.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for appwidget_quick_start_alipay_2x1_2. Its children match
 * AppwidgetQuickStartAlipay2x11Binding; only the inflated layout differs.
 */
public final class AppwidgetQuickStartAlipay2x12Binding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * bind throws before construction when this view is absent, so it is set in every instance.
   */
  public final ImageView imgHand;

  /**
   * Holds the root itself; parentLayout == rootView is always true.
   */
  public final RelativeLayout parentLayout;

  public final ImageView payBgImg;

  private AppwidgetQuickStartAlipay2x12Binding(RelativeLayout rootView,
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

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  public static AppwidgetQuickStartAlipay2x12Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and then added by hand, so bind always receives it. Passing true
   * with a null parent throws NullPointerException.
   */
  public static AppwidgetQuickStartAlipay2x12Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_quick_start_alipay_2x1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartAlipay2x12Binding bind(View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_hand;
      ImageView imgHand = rootView.findViewById(id);
      if (imgHand == null) {
        break missingId;
      }

      // This is a cast of the root, not a search, so it adds no missing-view case and leaves id
      // untouched. A root of another type throws ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pay_bg_img;
      ImageView payBgImg = rootView.findViewById(id);
      if (payBgImg == null) {
        break missingId;
      }

      // The root is passed both as rootView and as parentLayout.
      return new AppwidgetQuickStartAlipay2x12Binding((RelativeLayout) rootView, imgHand,
          parentLayout, payBgImg);
    }
    // Reached only through a break, with id holding the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
