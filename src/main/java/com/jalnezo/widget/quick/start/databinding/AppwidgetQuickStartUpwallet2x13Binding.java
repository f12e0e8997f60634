/*
 * Binds the layout appwidget_quick_start_upwallet_2x1_3 to typed fields: two LinearLayout boxes, a
 * background image, and the root RelativeLayout, which is held both as rootView and as
 * parentLayout. inflate creates the tree without attaching it, attaches it by hand when asked, and
 * then always delegates to bind, so both entry points share one lookup and validation path. bind
 * checks box_qrcode, box_scan and pay_bg_img in that order and stops at the first one that is
 * absent.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartUpwallet2x13Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boxQrcode;

  @NonNull
  public final LinearLayout boxScan;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView payBgImg;

  private AppwidgetQuickStartUpwallet2x13Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boxQrcode, @NonNull LinearLayout boxScan,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView payBgImg) {
    this.rootView = rootView;
    this.boxQrcode = boxQrcode;
    this.boxScan = boxScan;
    this.parentLayout = parentLayout;
    this.payBgImg = payBgImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetQuickStartUpwallet2x13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetQuickStartUpwallet2x13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step. If attachToParent is true, parent must
    // not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.appwidget_quick_start_upwallet_2x1_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetQuickStartUpwallet2x13Binding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips to the throw with id still set to the lookup that failed. For
    // example, if box_scan is absent, boxQrcode has already been found and id equals R.id.box_scan
    // when the message is built.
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

      // The root is reused as parentLayout rather than looked up. A root that is not a
      // RelativeLayout fails this cast before pay_bg_img is ever checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pay_bg_img;
      ImageView payBgImg = rootView.findViewById(id);
      if (payBgImg == null) {
        break missingId;
      }

      return new AppwidgetQuickStartUpwallet2x13Binding((RelativeLayout) rootView, boxQrcode,
          boxScan, parentLayout, payBgImg);
    }
    // getResourceName turns the integer id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
