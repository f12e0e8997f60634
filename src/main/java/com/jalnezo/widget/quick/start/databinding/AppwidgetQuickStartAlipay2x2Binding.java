/*
 * Binds a square widget layout made of a background frame, two box layouts and a square image,
 * either through inflate or through bind on an existing tree. bind confirms that bg_layout,
 * box_qrcode, box_scan and square exist, in that order, and takes the root itself as parentLayout.
 * It throws on the first absent id, so the binding is either complete or not created.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartAlipay2x2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final LinearLayout boxQrcode;

  public final LinearLayout boxScan;

  public final RelativeLayout parentLayout;

  /**
   * Required view; bind fails when the tree has no view with id square.
   */
  public final ImageView square;

  private AppwidgetQuickStartAlipay2x2Binding(RelativeLayout rootView,
      FrameLayout bgLayout, LinearLayout boxQrcode,
      LinearLayout boxScan, RelativeLayout parentLayout,
      ImageView square) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.boxQrcode = boxQrcode;
    this.boxScan = boxScan;
    this.parentLayout = parentLayout;
    this.square = square;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetQuickStartAlipay2x2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartAlipay2x2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the addView below; the inflater never attaches, so the root
    // keeps the LayoutParams built from parent.
    View root = inflater.inflate(R.layout.appwidget_quick_start_alipay_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartAlipay2x2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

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

      // Cast before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetQuickStartAlipay2x2Binding((RelativeLayout) rootView, bgLayout, boxQrcode,
          boxScan, parentLayout, square);
    }
    // With bg_layout missing, id is R.id.bg_layout, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
