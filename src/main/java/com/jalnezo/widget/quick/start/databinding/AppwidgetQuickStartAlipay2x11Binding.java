/*
 * Gives typed access to the views of one quick-start layout: the img_hand ImageView, the
 * pay_bg_img ImageView and the RelativeLayout root, exposed twice as rootView and parentLayout.
 * Both inflate overloads funnel into bind, which checks the children before the private
 * constructor runs, so no instance exists with a null field.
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
 * Binding for appwidget_quick_start_alipay_2x1_1. It has the same children as
 * AppwidgetQuickStartAlipay2x12Binding and differs only in the layout it inflates.
 */
public final class AppwidgetQuickStartAlipay2x11Binding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Non-null in every instance; bind throws rather than build one without it.
   */
  public final ImageView imgHand;

  /**
   * The same object as rootView; bind assigns both from the one root cast.
   */
  public final RelativeLayout parentLayout;

  public final ImageView payBgImg;

  private AppwidgetQuickStartAlipay2x11Binding(RelativeLayout rootView,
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
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  public static AppwidgetQuickStartAlipay2x11Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind gets the layout root, not the parent. attachToParent true
   * with a null parent throws NullPointerException.
   */
  public static AppwidgetQuickStartAlipay2x11Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_quick_start_alipay_2x1_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartAlipay2x11Binding bind(View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_hand;
      ImageView imgHand = rootView.findViewById(id);
      if (imgHand == null) {
        break missingId;
      }

      // parentLayout is the root itself, not a lookup, so it can never be missing and id keeps the
      // previous value. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pay_bg_img;
      ImageView payBgImg = rootView.findViewById(id);
      if (payBgImg == null) {
        break missingId;
      }

      // rootView and parentLayout are the same reference, cast twice.
      return new AppwidgetQuickStartAlipay2x11Binding((RelativeLayout) rootView, imgHand,
          parentLayout, payBgImg);
    }
    // getResourceName gives the full package:type/entry form, for example package:id/pay_bg_img,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
