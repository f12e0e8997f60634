/*
 * Binds a small layout, rooted at a LinearLayout, whose only required child is the FrameLayout
 * sync_btn. inflate builds the layout and hands its root to bind. bind returns an instance when
 * sync_btn is found and throws otherwise.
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

public final class AppwidgetCheckInViewFeatureCheckInDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout syncBtn;

  private AppwidgetCheckInViewFeatureCheckInDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout syncBtn) {
    this.rootView = rootView;
    this.syncBtn = syncBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCheckInViewFeatureCheckInDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCheckInViewFeatureCheckInDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; the parent, if given, only
    // supplies LayoutParams unless attachToParent asks addView to attach.
    View root = inflater.inflate(R.layout.appwidget_check_in_view_feature_check_in_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCheckInViewFeatureCheckInDownloadBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: a missing sync_btn throws at once,
    // with its full resource name in the message.
    FrameLayout syncBtn = rootView.findViewById(R.id.sync_btn);
    if (syncBtn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.sync_btn)));
    }

    // The cast requires the layout's top element to be a LinearLayout.
    return new AppwidgetCheckInViewFeatureCheckInDownloadBinding((LinearLayout) rootView,
            syncBtn);
  }
}
