/*
 * Gives typed access to the single red_heart_img child of the
 * appwidget_love_red_heart_match_child_red_heart layout, whose root is a LinearLayout. Both
 * inflate overloads build the tree and pass it to bind, which either returns the binding or
 * throws.
 */
package com.jalnezo.widget.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetLoveRedHeartMatchChildRedHeartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView redHeartImg;

  private AppwidgetLoveRedHeartMatchChildRedHeartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView redHeartImg) {
    this.rootView = rootView;
    this.redHeartImg = redHeartImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetLoveRedHeartMatchChildRedHeartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetLoveRedHeartMatchChildRedHeartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_love_red_heart_match_child_red_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetLoveRedHeartMatchChildRedHeartBinding bind(@NonNull View rootView) {
    // With one required child, bind checks it directly and reports red_heart_img by name instead
    // of tracking the failing id.
    ImageView redHeartImg = rootView.findViewById(R.id.red_heart_img);
    if (redHeartImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.red_heart_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root other than a LinearLayout fails this cast with ClassCastException.
    return new AppwidgetLoveRedHeartMatchChildRedHeartBinding((LinearLayout) rootView, redHeartImg);
  }
}
