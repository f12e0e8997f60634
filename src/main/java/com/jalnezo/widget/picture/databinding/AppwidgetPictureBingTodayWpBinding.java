/*
 * Wraps the layout appwidget_picture_bing_today_wp in an object that holds typed references to its
 * root and to three child views. Both inflate overloads end in bind, which finds every child once,
 * so callers can use the fields instead of calling findViewById again. The root RelativeLayout is
 * stored twice, as rootView and as parentLayout.
 */
package com.jalnezo.widget.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetPictureBingTodayWpBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgCenterCrop;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final TextView tv;

  private AppwidgetPictureBingTodayWpBinding(RelativeLayout rootView,
      ImageView imgCenterCrop, RelativeLayout parentLayout,
      ImageView square, TextView tv) {
    this.rootView = rootView;
    this.imgCenterCrop = imgCenterCrop;
    this.parentLayout = parentLayout;
    this.square = square;
    this.tv = tv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetPictureBingTodayWpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetPictureBingTodayWpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the view, and the view is added by hand below.
    // When attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.appwidget_picture_bing_today_wp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetPictureBingTodayWpBinding bind(View rootView) {
    int id;
    // Each lookup writes its ID to id before searching. A break therefore leaves id on the first
    // view that is missing: if square is absent, id is R.id.square.
    missingId: {
      id = R.id.img_center_crop;
      ImageView imgCenterCrop = rootView.findViewById(id);
      if (imgCenterCrop == null) {
        break missingId;
      }

      // parentLayout is the root itself, cast rather than searched for. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new AppwidgetPictureBingTodayWpBinding((RelativeLayout) rootView, imgCenterCrop,
          parentLayout, square, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
