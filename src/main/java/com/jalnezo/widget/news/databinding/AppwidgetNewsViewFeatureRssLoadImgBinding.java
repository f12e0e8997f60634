package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the appwidget_news_view_feature_rss_load_img layout; the root must be a LinearLayout.
 */
public final class AppwidgetNewsViewFeatureRssLoadImgBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadioGroup rssLoadImgGroup;

  private AppwidgetNewsViewFeatureRssLoadImgBinding(LinearLayout rootView, RadioGroup rssLoadImgGroup) {
    this.rootView = rootView;
    this.rssLoadImgGroup = rssLoadImgGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetNewsViewFeatureRssLoadImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetNewsViewFeatureRssLoadImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_news_view_feature_rss_load_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order; the first one missing fails with its resource name.
   */
  public static AppwidgetNewsViewFeatureRssLoadImgBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rss_load_img_group;
      RadioGroup rssLoadImgGroup = rootView.findViewById(id);
      if (rssLoadImgGroup == null) {
        break missingId;
      }

      return new AppwidgetNewsViewFeatureRssLoadImgBinding((LinearLayout) rootView, rssLoadImgGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
