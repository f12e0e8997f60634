/*
 * Binds a small layout, rooted at a LinearLayout, whose only required child is the FrameLayout
 * sort_btn. inflate builds the layout and forwards its root to bind. bind returns an instance when
 * sort_btn is found and throws otherwise.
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

public final class AppwidgetCheckInViewFeatureListSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout sortBtn;

  private AppwidgetCheckInViewFeatureListSortBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout sortBtn) {
    this.rootView = rootView;
    this.sortBtn = sortBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCheckInViewFeatureListSortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCheckInViewFeatureListSortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; the parent only supplies
    // LayoutParams unless attachToParent adds the root to it below.
    View root = inflater.inflate(R.layout.appwidget_check_in_view_feature_list_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCheckInViewFeatureListSortBinding bind(@NonNull View rootView) {
    // A single required view needs no labeled block: when sort_btn is missing, bind throws
    // straight away, with the ID's full resource name in the message.
    FrameLayout sortBtn = rootView.findViewById(R.id.sort_btn);
    if (sortBtn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.sort_btn)));
    }

    // The cast requires the layout's top element to be a LinearLayout.
    return new AppwidgetCheckInViewFeatureListSortBinding((LinearLayout) rootView,
            sortBtn);
  }
}
