/*
 * Keeps typed references into a RelativeLayout-rooted layout: a FrameLayout, two LinearLayout
 * boxes and an ImageView, with the root exposed again as parentLayout. inflate creates the tree
 * and passes the root to bind. bind checks bg_layout, box_qrcode, box_scan and square in that
 * order and builds the binding only when all four are found. Apart from the added FrameLayout, the
 * structure matches the 2x13 to 2x15 bindings, with square in place of pay_bg_img.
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

public final class AppwidgetQuickStartWechat2x2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final LinearLayout boxQrcode;

  public final LinearLayout boxScan;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  private AppwidgetQuickStartWechat2x2Binding(RelativeLayout rootView,
      FrameLayout bgLayout, LinearLayout boxQrcode, LinearLayout boxScan,
      RelativeLayout parentLayout, ImageView square) {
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

  public static AppwidgetQuickStartWechat2x2Binding inflate(LayoutInflater inflater) {
    // Inflates detached: the root gets no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartWechat2x2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so addView does the attaching and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_quick_start_wechat_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartWechat2x2Binding bind(View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    // Four children are checked in order, so a tree lacking only square passes three lookups
    // before id is reported as square.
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

      // parentLayout is the same object as rootView and involves no lookup.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      // Both the root cast here and the one for parentLayout throw ClassCastException if the root
      // is not a RelativeLayout.
      return new AppwidgetQuickStartWechat2x2Binding((RelativeLayout) rootView, bgLayout, boxQrcode,
          boxScan, parentLayout, square);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message includes the full resource name of the first child that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
