/*
 * Maps the 2x1_3 quick-start layout onto fields: the box_qrcode and box_scan LinearLayouts, the
 * pay_bg_img ImageView and the RelativeLayout root, which also serves as parentLayout. inflate
 * always hands the unattached root to bind; bind fills each field or throws, so a constructed
 * binding has every field set.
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

/**
 * Binding for appwidget_quick_start_alipay_2x1_3. Its children are the same as in the 2x1_4 and
 * 2x1_5 bindings.
 */
public final class AppwidgetQuickStartAlipay2x13Binding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Set from the box_qrcode lookup, the first child bind checks.
   */
  public final LinearLayout boxQrcode;

  /**
   * Checked second; an absent box_scan is only reported when box_qrcode was found.
   */
  public final LinearLayout boxScan;

  /**
   * The root view itself, the same object getRoot returns.
   */
  public final RelativeLayout parentLayout;

  public final ImageView payBgImg;

  private AppwidgetQuickStartAlipay2x13Binding(RelativeLayout rootView,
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
   * No parent: the root is neither attached nor given a container's layout params.
   */
  public static AppwidgetQuickStartAlipay2x13Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach off keeps the returned view the layout root; addView then attaches it. A
   * null parent with attachToParent true throws NullPointerException.
   */
  public static AppwidgetQuickStartAlipay2x13Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_quick_start_alipay_2x1_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartAlipay2x13Binding bind(View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first absent view. If several are missing, only
    // box_qrcode, then box_scan, then pay_bg_img is named.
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

      // The root doubles as parentLayout, so no id is checked here. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pay_bg_img;
      ImageView payBgImg = rootView.findViewById(id);
      if (payBgImg == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast a second time for rootView.
      return new AppwidgetQuickStartAlipay2x13Binding((RelativeLayout) rootView, boxQrcode, boxScan,
          parentLayout, payBgImg);
    }
    // id still holds the failing lookup's id, for example R.id.box_scan when only box_scan was
    // absent; getResourceName turns it into the package:id/box_scan form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
