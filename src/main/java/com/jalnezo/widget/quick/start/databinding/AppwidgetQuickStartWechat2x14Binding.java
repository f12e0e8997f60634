/*
 * Keeps typed references into a RelativeLayout-rooted layout made of two LinearLayout boxes and a
 * background ImageView, with the root exposed a second time as parentLayout. inflate creates the
 * tree and hands it to bind. bind requires box_qrcode, box_scan and pay_bg_img to be present,
 * checks them in that order, and builds the binding only when all three are found.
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

public final class AppwidgetQuickStartWechat2x14Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout boxQrcode;

  public final LinearLayout boxScan;

  public final RelativeLayout parentLayout;

  public final ImageView payBgImg;

  private AppwidgetQuickStartWechat2x14Binding(RelativeLayout rootView,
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

  public static AppwidgetQuickStartWechat2x14Binding inflate(LayoutInflater inflater) {
    // Detached inflation: the root has no parent and takes no layout params from one.
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartWechat2x14Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so the actual attaching is done by addView; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.appwidget_quick_start_wechat_2x1_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartWechat2x14Binding bind(View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    // A failure at pay_bg_img happens after both boxes were found; those references are dropped,
    // and only pay_bg_img is reported.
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

      // The same root object fills parentLayout and rootView, so both fields point to one view.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pay_bg_img;
      ImageView payBgImg = rootView.findViewById(id);
      if (payBgImg == null) {
        break missingId;
      }

      return new AppwidgetQuickStartWechat2x14Binding((RelativeLayout) rootView, boxQrcode, boxScan,
          parentLayout, payBgImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name so the layout missing the child can be traced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
