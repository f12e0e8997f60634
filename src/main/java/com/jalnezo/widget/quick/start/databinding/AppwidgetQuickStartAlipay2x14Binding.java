/*
 * Wraps one inflated widget layout in typed fields. inflate builds the view tree and passes it to
 * bind, which finds each required child by id and only then constructs the binding. The root must
 * be a RelativeLayout, and a missing child makes bind throw, so a half-filled instance is never
 * returned.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartAlipay2x14Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout boxQrcode;

  public final LinearLayout boxScan;

  /**
   * Not looked up by id; bind fills it with the root view itself.
   */
  public final RelativeLayout parentLayout;

  public final ImageView payBgImg;

  private AppwidgetQuickStartAlipay2x14Binding(RelativeLayout rootView,
      LinearLayout boxQrcode, LinearLayout boxScan,
      RelativeLayout parentLayout, ImageView payBgImg) {
    this.rootView = rootView;
    this.boxQrcode = boxQrcode;
    this.boxScan = boxScan;
    this.parentLayout = parentLayout;
    this.payBgImg = payBgImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetQuickStartAlipay2x14Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartAlipay2x14Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_quick_start_alipay_2x1_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartAlipay2x14Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.box_qrcode;
      LinearLayout boxQrcode = rootView.findViewById(id);
      if (boxQrcode == null) {
        break missingId;
      }

      id = R.id.box_scan;
      LinearLayout boxScan = rootView.findViewById(id);
      if (boxScan == null) {
        break missingId;
      }

      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pay_bg_img;
      ImageView payBgImg = rootView.findViewById(id);
      if (payBgImg == null) {
        break missingId;
      }

      return new AppwidgetQuickStartAlipay2x14Binding((RelativeLayout) rootView, boxQrcode,
          boxScan, parentLayout, payBgImg);
    }
    // If box_scan is absent, id still holds R.id.box_scan, so the message names that resource, in
    // the form package:id/box_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
