/*
 * View binding for the layout appwidget_pr_site_logo_text, whose root RelativeLayout also serves
 * as parent_layout. bind looks up the four child views by id in a fixed order and fails on the
 * first one missing. Both inflate overloads inflate the view detached and then hand the root to
 * bind.
 */
package com.jalnezo.widget.pr.site.logo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetPrSiteLogoTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView pBgImg;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final ImageView square;

  private AppwidgetPrSiteLogoTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftTv, @NonNull ImageView pBgImg,
      @NonNull RelativeLayout parentLayout, @NonNull TextView rightTv, @NonNull ImageView square) {
    this.rootView = rootView;
    this.leftTv = leftTv;
    this.pBgImg = pBgImg;
    this.parentLayout = parentLayout;
    this.rightTv = rightTv;
    this.square = square;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetPrSiteLogoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false and the view is attached afterwards with addView, so a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static AppwidgetPrSiteLogoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_pr_site_logo_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks left_tv, p_bg_img, right_tv and square in that order, and each break leaves id at the
   * failing lookup. As a result the exception names the first missing view: a layout lacking both
   * p_bg_img and square reports p_bg_img.
   */
  @NonNull
  public static AppwidgetPrSiteLogoTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.p_bg_img;
      ImageView pBgImg = rootView.findViewById(id);
      if (pBgImg == null) {
        break missingId;
      }

      // parent_layout is not looked up; the root itself is cast and used, so rootView must be a
      // RelativeLayout or the cast throws ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetPrSiteLogoTextBinding((RelativeLayout) rootView, leftTv, pBgImg,
          parentLayout, rightTv, square);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
