/*
 * Wraps an inflated appwidget_constellation_muyu_chlid_fan_flabllum_2 layout that binds no child
 * views, only its FrameLayout root. Either inflate overload leads to bind, which rejects a null
 * root and casts it.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetConstellationMuyuChlidFanFlabllum2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AppwidgetConstellationMuyuChlidFanFlabllum2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root detached and without layout params from a
   * container.
   */
  @NonNull
  public static AppwidgetConstellationMuyuChlidFanFlabllum2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellationMuyuChlidFanFlabllum2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_constellation_muyu_chlid_fan_flabllum_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellationMuyuChlidFanFlabllum2Binding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView" before any cast.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a FrameLayout throws ClassCastException here.
    return new AppwidgetConstellationMuyuChlidFanFlabllum2Binding((FrameLayout) rootView);
  }
}
