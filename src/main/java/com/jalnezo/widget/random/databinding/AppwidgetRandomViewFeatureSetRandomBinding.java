/*
 * Binds the views of appwidget_random_view_feature_set_random to typed fields: a min and a max
 * button, each a FrameLayout, and their two text views, under a LinearLayout root. inflate builds
 * the tree and passes it to bind, which finds max_btn, min_btn, text_max and text_min in that
 * order and throws on the first one absent.
 */
package com.jalnezo.widget.random.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetRandomViewFeatureSetRandomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout maxBtn;

  @NonNull
  public final FrameLayout minBtn;

  @NonNull
  public final TextView textMax;

  @NonNull
  public final TextView textMin;

  private AppwidgetRandomViewFeatureSetRandomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout maxBtn, @NonNull FrameLayout minBtn, @NonNull TextView textMax,
      @NonNull TextView textMin) {
    this.rootView = rootView;
    this.maxBtn = maxBtn;
    this.minBtn = minBtn;
    this.textMax = textMax;
    this.textMin = textMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetRandomViewFeatureSetRandomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetRandomViewFeatureSetRandomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and adding happens below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_random_view_feature_set_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetRandomViewFeatureSetRandomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The break leaves id at the first view not found; with min_btn and text_min both absent the
    // message names min_btn.
    missingId: {
      id = R.id.max_btn;
      FrameLayout maxBtn = rootView.findViewById(id);
      if (maxBtn == null) {
        break missingId;
      }

      id = R.id.min_btn;
      FrameLayout minBtn = rootView.findViewById(id);
      if (minBtn == null) {
        break missingId;
      }

      id = R.id.text_max;
      TextView textMax = rootView.findViewById(id);
      if (textMax == null) {
        break missingId;
      }

      id = R.id.text_min;
      TextView textMin = rootView.findViewById(id);
      if (textMin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; another root type
      // throws ClassCastException here.
      return new AppwidgetRandomViewFeatureSetRandomBinding((LinearLayout) rootView, maxBtn, minBtn,
          textMax, textMin);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
