/*
 * A view binding for the widget layout whose root is a RelativeLayout holding a click area, a
 * background image, an icon, a text view and a square marker. Both inflate overloads end in bind,
 * which resolves every child or throws. The root itself is exposed both as getRoot and as
 * parentLayout.
 */
package com.jalnezo.widget.doraemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetDoraemonWidgetBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout clickLayout;

  public final TextView contentTv;

  public final ImageView doraemBgImg;

  public final ImageView imgIcon;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  private AppwidgetDoraemonWidgetBinding(RelativeLayout rootView,
      FrameLayout clickLayout, TextView contentTv,
      ImageView doraemBgImg, ImageView imgIcon,
      RelativeLayout parentLayout, ImageView square) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.contentTv = contentTv;
    this.doraemBgImg = doraemBgImg;
    this.imgIcon = imgIcon;
    this.parentLayout = parentLayout;
    this.square = square;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetDoraemonWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetDoraemonWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, and the flag below decides whether the view is added. A
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.appwidget_doraemon_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetDoraemonWidgetBinding bind(View rootView) {
    int id;
    // Views are checked in the order click_layout, content_tv, doraem_bg_img, img_icon, square,
    // and id keeps the first one missing when the block is left.
    missingId: {
      id = R.id.click_layout;
      FrameLayout clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.doraem_bg_img;
      ImageView doraemBgImg = rootView.findViewById(id);
      if (doraemBgImg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // parent_layout is the root view itself, so it needs no lookup and cannot be missing; the
      // cast requires a RelativeLayout root.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetDoraemonWidgetBinding((RelativeLayout) rootView, clickLayout, contentTv,
          doraemBgImg, imgIcon, parentLayout, square);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
