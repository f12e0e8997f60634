/*
 * Holds the views of the GIF-image feature row: the root LinearLayout, the choose_layout
 * FrameLayout and the feature_title_tv TextView. Both inflate overloads end in bind, which checks
 * every required id before building the holder, so the public fields are never null.
 */
package com.jalnezo.widget.gif.databinding;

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

public final class AppwidgetGifViewFeatureGifImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chooseLayout;

  @NonNull
  public final TextView featureTitleTv;

  private AppwidgetGifViewFeatureGifImgBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chooseLayout, @NonNull TextView featureTitleTv) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.featureTitleTv = featureTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetGifViewFeatureGifImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetGifViewFeatureGifImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when attachToParent is true; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.appwidget_gif_view_feature_gif_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetGifViewFeatureGifImgBinding bind(@NonNull View rootView) {
    int id;
    // choose_layout is checked before feature_title_tv; the first missing id breaks out of the
    // block and is the only one reported.
    missingId: {
      FrameLayout chooseLayout = rootView.findViewById(R.id.choose_layout);
      if (chooseLayout == null) {
        id = R.id.choose_layout;
        break missingId;
      }
      TextView featureTitleTv = rootView.findViewById(R.id.feature_title_tv);
      if (featureTitleTv == null) {
        id = R.id.feature_title_tv;
        break missingId;
      }
      // The root must itself be a LinearLayout, or the cast throws.
      return new AppwidgetGifViewFeatureGifImgBinding((LinearLayout) rootView, chooseLayout,
          featureTitleTv);
    }
    // The thrown message names the missing view by its resource name rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
