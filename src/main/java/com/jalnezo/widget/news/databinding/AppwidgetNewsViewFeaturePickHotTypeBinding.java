package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;
import com.nex3z.flowlayout.FlowLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the appwidget_news_view_feature_pick_hot_type layout; the root must be a LinearLayout.
 */
public final class AppwidgetNewsViewFeaturePickHotTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FlowLayout flowLayout;

  private AppwidgetNewsViewFeaturePickHotTypeBinding(LinearLayout rootView, FlowLayout flowLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetNewsViewFeaturePickHotTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetNewsViewFeaturePickHotTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_news_view_feature_pick_hot_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order; the first one missing fails with its resource name.
   */
  public static AppwidgetNewsViewFeaturePickHotTypeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.flow_layout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      return new AppwidgetNewsViewFeaturePickHotTypeBinding((LinearLayout) rootView, flowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
