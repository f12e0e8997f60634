/*
 * Binds the layout appwidget_quick_start_upwallet_2x1_4 to final typed fields: the box_qrcode and
 * box_scan LinearLayouts, the pay_bg_img ImageView, and the root RelativeLayout, exposed as both
 * rootView and parentLayout. Callers either inflate the layout here, optionally adding it to a
 * parent, or pass an already inflated root to bind. In both cases bind does every lookup and
 * builds the holder only if all of them succeed.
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

public final class AppwidgetQuickStartUpwallet2x14Binding implements ViewBinding {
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

  private AppwidgetQuickStartUpwallet2x14Binding(@NonNull RelativeLayout rootView,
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
  public static AppwidgetQuickStartUpwallet2x14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetQuickStartUpwallet2x14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given, so the parent shapes only its
    // layout params. Attaching happens only through the addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.appwidget_quick_start_upwallet_2x1_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetQuickStartUpwallet2x14Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is box_qrcode, box_scan, then pay_bg_img. The first null exits the labeled
    // block, and the views after it are never searched.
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

      // The root itself becomes parentLayout, so getRoot() and parentLayout return the same
      // RelativeLayout. The cast throws ClassCastException for any other root type.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pay_bg_img;
      ImageView payBgImg = rootView.findViewById(id);
      if (payBgImg == null) {
        break missingId;
      }

      return new AppwidgetQuickStartUpwallet2x14Binding((RelativeLayout) rootView, boxQrcode,
          boxScan, parentLayout, payBgImg);
    }
    // This line is reached only by a break, so id always holds the id of a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
