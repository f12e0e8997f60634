/*
 * Wraps a color item whose root is a FrameLayout, holding its two ImageView children bg and fg.
 * Either inflate path builds the view tree from comm_view_feature_item_color and hands it to bind.
 * bind looks up both children by id and returns a binding, or throws naming the first id it could
 * not find.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * 颜色选择条目
 * <p>
 * 该条目包含一个背景视图和前景视图。
 */
public final class CommViewFeatureItemColorBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView bg;

  public final ImageView fg;

  private CommViewFeatureItemColorBinding(FrameLayout rootView, ImageView bg,
      ImageView fg) {
    this.rootView = rootView;
    this.bg = bg;
    this.fg = fg;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CommViewFeatureItemColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureItemColorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, yet a non-null parent still
    // supplies layout params. Attaching happens on the next line, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.comm_view_feature_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureItemColorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fg;
      ImageView fg = rootView.findViewById(id);
      if (fg == null) {
        break missingId;
      }

      return new CommViewFeatureItemColorBinding((FrameLayout) rootView, bg, fg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
