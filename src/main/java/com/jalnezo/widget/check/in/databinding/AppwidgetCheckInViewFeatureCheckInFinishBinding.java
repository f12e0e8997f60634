/*
 * Binds a small layout, rooted at a LinearLayout, whose only required child is the FrameLayout
 * entry_btn. inflate builds the layout and forwards its root to bind. bind returns an instance
 * when entry_btn is present and throws otherwise.
 */
package com.jalnezo.widget.check.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCheckInViewFeatureCheckInFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout entryBtn;

  private AppwidgetCheckInViewFeatureCheckInFinishBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout entryBtn) {
    this.rootView = rootView;
    this.entryBtn = entryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCheckInViewFeatureCheckInFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCheckInViewFeatureCheckInFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching to parent is
    // done by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_check_in_view_feature_check_in_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCheckInViewFeatureCheckInFinishBinding bind(@NonNull View rootView) {
    // Only one view is required, so the lookup fails fast: a missing entry_btn throws immediately,
    // with its full resource name appended to the message.
    FrameLayout entryBtn = rootView.findViewById(R.id.entry_btn);
    if (entryBtn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.entry_btn)));
    }

    // The cast requires a LinearLayout at the top of the layout.
    return new AppwidgetCheckInViewFeatureCheckInFinishBinding((LinearLayout) rootView,
            entryBtn);
  }
}
