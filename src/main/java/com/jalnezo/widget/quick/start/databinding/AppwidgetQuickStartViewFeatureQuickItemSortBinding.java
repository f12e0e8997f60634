/*
 * Wraps one inflated layout whose root is a LinearLayout and keeps typed references to its title
 * TextView and FrameLayout child. Both inflate overloads build the tree and pass its root to bind.
 * bind resolves each child once and stores it in final fields, and it can also be called on a tree
 * that was inflated elsewhere.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartViewFeatureQuickItemSortBinding implements ViewBinding {
  /**
   * getRoot returns this field already typed as LinearLayout, so callers need no cast.
   */
  private final LinearLayout rootView;

  public final TextView featureTitleTv;

  public final FrameLayout itemSortLayout;

  private AppwidgetQuickStartViewFeatureQuickItemSortBinding(LinearLayout rootView,
      TextView featureTitleTv, FrameLayout itemSortLayout) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.itemSortLayout = itemSortLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetQuickStartViewFeatureQuickItemSortBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartViewFeatureQuickItemSortBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below does the attaching; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.appwidget_quick_start_view_feature_quick_item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartViewFeatureQuickItemSortBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    // id keeps the last ID tried, so after a break it names the child that was not found.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.item_sort_layout;
      FrameLayout itemSortLayout = rootView.findViewById(id);
      if (itemSortLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new AppwidgetQuickStartViewFeatureQuickItemSortBinding((LinearLayout) rootView,
          featureTitleTv, itemSortLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
