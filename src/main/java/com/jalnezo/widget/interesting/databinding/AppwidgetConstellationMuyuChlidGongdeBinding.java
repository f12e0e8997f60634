/*
 * Wraps an inflated appwidget_constellation_muyu_chlid_gongde layout and exposes the single
 * ImageView found by the googde_tv id, alongside its FrameLayout root. Both inflate overloads hand
 * the tree to bind. bind creates the instance only when that view exists and otherwise throws with
 * the id's resource name.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetConstellationMuyuChlidGongdeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This holds an ImageView, not a TextView; bind looks it up by the googde_tv id.
   */
  @NonNull
  public final ImageView googdeTv;

  private AppwidgetConstellationMuyuChlidGongdeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView googdeTv) {
    this.rootView = rootView;
    this.googdeTv = googdeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static AppwidgetConstellationMuyuChlidGongdeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellationMuyuChlidGongdeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The addView below attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_constellation_muyu_chlid_gongde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellationMuyuChlidGongdeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    // On a miss, id still holds googde_tv, so that is the name put into the exception message.
    missingId: {
      id = R.id.googde_tv;
      ImageView googdeTv = rootView.findViewById(id);
      if (googdeTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AppwidgetConstellationMuyuChlidGongdeBinding((FrameLayout) rootView, googdeTv);
    }
    // The numeric id is turned into its full resource name so the failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
