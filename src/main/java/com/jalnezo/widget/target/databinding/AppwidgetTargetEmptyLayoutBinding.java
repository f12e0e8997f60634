/*
 * Gives typed access to the views of a FrameLayout-rooted layout holding a background image plus
 * add and refresh buttons. Both inflate overloads delegate to bind, which resolves each child by
 * id in turn and throws on the first one not found.
 */
package com.jalnezo.widget.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTargetEmptyLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button addBtn;

  public final ImageView bgImg;

  /**
   * Same object as the root view.
   */
  public final FrameLayout parentLayout;

  public final Button refreshBtn;

  private AppwidgetTargetEmptyLayoutBinding(FrameLayout rootView, Button addBtn,
      ImageView bgImg, FrameLayout parentLayout, Button refreshBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bgImg = bgImg;
    this.parentLayout = parentLayout;
    this.refreshBtn = refreshBtn;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTargetEmptyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTargetEmptyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_target_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTargetEmptyLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_btn;
      Button addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself fills this field, so only the buttons and
      // the image can trigger the missing-view error.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.refresh_btn;
      Button refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      return new AppwidgetTargetEmptyLayoutBinding((FrameLayout) rootView, addBtn, bgImg,
          parentLayout, refreshBtn);
    }
    // Reached only by a break, with id still holding the lookup that returned null; the lookups
    // run add_btn, bg_img, refresh_btn, so absent views are reported in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
