/*
 * Wraps the sort-button layout in a holder with the root LinearLayout and its sortBtn FrameLayout.
 * inflate builds the view tree and passes it to bind, which looks up the required child by id
 * before making the holder, so every instance has passed that lookup.
 */
package com.jalnezo.widget.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetExpressViewFeatureListSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout sortBtn;

  private AppwidgetExpressViewFeatureListSortBinding(@NonNull LinearLayout rootView,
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
  public static AppwidgetExpressViewFeatureListSortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetExpressViewFeatureListSortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when attachToParent is true; that
    // path needs a non-null parent, and a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.appwidget_express_view_feature_list_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetExpressViewFeatureListSortBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below with the missing
    // id already set.
    missingId: {
      FrameLayout sortBtn = rootView.findViewById(R.id.sort_btn);
      if (sortBtn == null) {
        id = R.id.sort_btn;
        break missingId;
      }
      return new AppwidgetExpressViewFeatureListSortBinding((LinearLayout) rootView, sortBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
