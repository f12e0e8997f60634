/*
 * Binds the layout appwidget_quick_start_upwallet_2x2 to typed fields: a FrameLayout background,
 * two LinearLayout boxes, an ImageView named square, and the root RelativeLayout, which rootView
 * and parentLayout both point to. inflate creates the view tree detached, optionally adds it to
 * the given parent, and then relies on bind for every lookup, so callers that already hold an
 * inflated root can call bind directly. bind checks bg_layout, box_qrcode, box_scan and square in
 * that order.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartUpwallet2x2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final LinearLayout boxQrcode;

  @NonNull
  public final LinearLayout boxScan;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  private AppwidgetQuickStartUpwallet2x2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull LinearLayout boxQrcode,
      @NonNull LinearLayout boxScan, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView square) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.boxQrcode = boxQrcode;
    this.boxScan = boxScan;
    this.parentLayout = parentLayout;
    this.square = square;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetQuickStartUpwallet2x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetQuickStartUpwallet2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually yields the same result as
    // attaching during inflation, but attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.appwidget_quick_start_upwallet_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetQuickStartUpwallet2x2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id and then breaks out on null. For example, if square is
    // missing, the three views before it have been found and the message names square.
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

      // Unlike the other fields, parentLayout comes from a cast of the root rather than from a
      // search. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetQuickStartUpwallet2x2Binding((RelativeLayout) rootView, bgLayout,
          boxQrcode, boxScan, parentLayout, square);
    }
    // The resource name is looked up only on failure, so a successful bind never touches the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
