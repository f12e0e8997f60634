package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the appwidget_news_view_feature_rss_action_bar layout; the root must be a LinearLayout.
 */
public final class AppwidgetNewsViewFeatureRssActionBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadioGroup rssTitleToggleGroup;

  private AppwidgetNewsViewFeatureRssActionBarBinding(LinearLayout rootView, RadioGroup rssTitleToggleGroup) {
    this.rootView = rootView;
    this.rssTitleToggleGroup = rssTitleToggleGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetNewsViewFeatureRssActionBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetNewsViewFeatureRssActionBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_news_view_feature_rss_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order; the first one missing fails with its resource name.
   */
  public static AppwidgetNewsViewFeatureRssActionBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rss_title_toggle_group;
      RadioGroup rssTitleToggleGroup = rootView.findViewById(id);
      if (rssTitleToggleGroup == null) {
        break missingId;
      }

      return new AppwidgetNewsViewFeatureRssActionBarBinding((LinearLayout) rootView, rssTitleToggleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
