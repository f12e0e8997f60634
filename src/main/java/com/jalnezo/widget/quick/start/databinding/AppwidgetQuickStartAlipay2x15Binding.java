/*
 * Binds this widget layout the same way as the other box-and-image bindings. bind checks
 * box_qrcode, box_scan and pay_bg_img in that order, casts the root to RelativeLayout and returns
 * a binding whose fields are final. A failed lookup throws instead of returning a partial binding.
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

public final class AppwidgetQuickStartAlipay2x15Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout boxQrcode;

  public final LinearLayout boxScan;

  /**
   * Same object as rootView, exposed under its layout name.
   */
  public final RelativeLayout parentLayout;

  public final ImageView payBgImg;

  private AppwidgetQuickStartAlipay2x15Binding(RelativeLayout rootView,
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

  /**
   * Passes a null parent, so the inflater has no parent from which to build LayoutParams for the
   * root.
   */
  public static AppwidgetQuickStartAlipay2x15Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartAlipay2x15Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_quick_start_alipay_2x1_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartAlipay2x15Binding bind(View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this labelled block leaves id pointing
    // at the first view that was not found.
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

      return new AppwidgetQuickStartAlipay2x15Binding((RelativeLayout) rootView, boxQrcode, boxScan,
          parentLayout, payBgImg);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
