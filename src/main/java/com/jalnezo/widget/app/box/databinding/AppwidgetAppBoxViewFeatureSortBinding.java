/*
 * Binds the appwidget_app_box_view_feature_sort layout's FrameLayout container and title TextView
 * to typed final fields. Each inflate overload inflates the layout and defers to bind. bind checks
 * both views and builds the instance only if both are present.
 */
package com.jalnezo.widget.app.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetAppBoxViewFeatureSortBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Only the container is exposed; whatever goes inside it is left to other code.
   */
  public final FrameLayout appSortLayout;

  public final TextView featureTitleTv;

  private AppwidgetAppBoxViewFeatureSortBinding(LinearLayout rootView,
      FrameLayout appSortLayout, TextView featureTitleTv) {
    this.rootView = rootView;
    this.appSortLayout = appSortLayout;
    this.featureTitleTv = featureTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetAppBoxViewFeatureSortBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must place the root in a
    // container.
    return inflate(inflater, null, false);
  }

  public static AppwidgetAppBoxViewFeatureSortBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_app_box_view_feature_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetAppBoxViewFeatureSortBinding bind(View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A failed lookup skips the return and falls through to the throw; app_sort_layout is checked
    // first, so it is the one reported if both views are absent.
    missingId: {
      id = R.id.app_sort_layout;
      FrameLayout appSortLayout = ((FrameLayout) rootView.findViewById(id));
      if (appSortLayout == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = ((TextView) rootView.findViewById(id));
      if (featureTitleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups have succeeded.
      return new AppwidgetAppBoxViewFeatureSortBinding((LinearLayout) rootView, appSortLayout,
          featureTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
