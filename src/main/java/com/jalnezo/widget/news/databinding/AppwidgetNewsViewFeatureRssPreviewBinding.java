/*
 * Wraps the inflated RSS preview layout and exposes its one radio group. Both inflate overloads
 * end in bind, which checks the required child and casts the root, so every instance holds a
 * LinearLayout root and a non-null rssLoadToggleGroup.
 */
package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the appwidget_news_view_feature_rss_preview layout; the root must be a LinearLayout.
 */
public final class AppwidgetNewsViewFeatureRssPreviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Never null in a constructed instance: bind throws before building one without it.
   */
  public final RadioGroup rssLoadToggleGroup;

  private AppwidgetNewsViewFeatureRssPreviewBinding(LinearLayout rootView, RadioGroup rssLoadToggleGroup) {
    this.rootView = rootView;
    this.rssLoadToggleGroup = rssLoadToggleGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent-supplied layout params and stays detached.
   */
  public static AppwidgetNewsViewFeatureRssPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetNewsViewFeatureRssPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root itself; with true it would return
    // parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.appwidget_news_view_feature_rss_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order; the first one missing fails with its resource name.
   */
  public static AppwidgetNewsViewFeatureRssPreviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rss_load_toggle_group;
      RadioGroup rssLoadToggleGroup = rootView.findViewById(id);
      if (rssLoadToggleGroup == null) {
        break missingId;
      }

      return new AppwidgetNewsViewFeatureRssPreviewBinding((LinearLayout) rootView, rssLoadToggleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
