/*
 * Gives typed access to the views of the appwidget_love_red_heart_match_child_progress layout,
 * whose root is a LinearLayout. The inflate overloads build the tree and pass it to bind. bind
 * finds five children by id in a fixed order and either builds the binding, with every field
 * non-null, or throws naming the first id it could not find.
 */
package com.jalnezo.widget.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetLoveRedHeartMatchChildProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loveProgressBar;

  @NonNull
  public final TextView meCountTv;

  @NonNull
  public final ImageView meHeadImg;

  @NonNull
  public final TextView taCountTv;

  @NonNull
  public final ImageView taHeadImg;

  /**
   * Private, so only bind creates instances, after all five lookups have succeeded.
   */
  private AppwidgetLoveRedHeartMatchChildProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loveProgressBar, @NonNull TextView meCountTv,
      @NonNull ImageView meHeadImg, @NonNull TextView taCountTv, @NonNull ImageView taHeadImg) {
    this.rootView = rootView;
    this.loveProgressBar = loveProgressBar;
    this.meCountTv = meCountTv;
    this.meHeadImg = meHeadImg;
    this.taCountTv = taCountTv;
    this.taHeadImg = taHeadImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetLoveRedHeartMatchChildProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetLoveRedHeartMatchChildProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. With attachToParent true the root is added
    // below, so parent must not be null.
    View root = inflater.inflate(R.layout.appwidget_love_red_heart_match_child_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the full red heart match binding, no parentLayout is taken from the root, so the root
   * is reachable only through getRoot.
   */
  @NonNull
  public static AppwidgetLoveRedHeartMatchChildProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.love_progress_bar;
      ProgressBar loveProgressBar = rootView.findViewById(id);
      if (loveProgressBar == null) {
        break missingId;
      }

      id = R.id.me_count_tv;
      TextView meCountTv = rootView.findViewById(id);
      if (meCountTv == null) {
        break missingId;
      }

      id = R.id.me_head_img;
      ImageView meHeadImg = rootView.findViewById(id);
      if (meHeadImg == null) {
        break missingId;
      }

      id = R.id.ta_count_tv;
      TextView taCountTv = rootView.findViewById(id);
      if (taCountTv == null) {
        break missingId;
      }

      id = R.id.ta_head_img;
      ImageView taHeadImg = rootView.findViewById(id);
      if (taHeadImg == null) {
        break missingId;
      }

      // The cast means a root other than a LinearLayout throws ClassCastException, even when all
      // five children exist.
      return new AppwidgetLoveRedHeartMatchChildProgressBinding((LinearLayout) rootView,
          loveProgressBar, meCountTv, meHeadImg, taCountTv, taHeadImg);
    }
    // If me_count_tv is the first absent id, the later lookups never run and the message names
    // me_count_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
