/*
 * Binds appwidget_constellation_muyu_style_feature, a LinearLayout that holds a title TextView and
 * three ImageViews. inflate creates the view tree and passes its root to bind. bind resolves
 * feature_title_tv, then muyu_1_img, muyu_2_img and muyu_3_img in that order. It returns an
 * instance only when all four are present; otherwise it throws a NullPointerException with the
 * missing id's resource name.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetConstellationMuyuStyleFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  /**
   * The three image fields come from three separate ids, so a layout with fewer of those images
   * cannot be bound.
   */
  @NonNull
  public final ImageView muyu1Img;

  @NonNull
  public final ImageView muyu2Img;

  @NonNull
  public final ImageView muyu3Img;

  private AppwidgetConstellationMuyuStyleFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull ImageView muyu1Img, @NonNull ImageView muyu2Img,
      @NonNull ImageView muyu3Img) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.muyu1Img = muyu1Img;
    this.muyu2Img = muyu2Img;
    this.muyu3Img = muyu3Img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetConstellationMuyuStyleFeatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellationMuyuStyleFeatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attachment happens through the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_constellation_muyu_style_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellationMuyuStyleFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.muyu_1_img;
      ImageView muyu1Img = rootView.findViewById(id);
      if (muyu1Img == null) {
        break missingId;
      }

      // If muyu_1_img is present but muyu_2_img is not, id holds muyu_2_img when the block is
      // left, and that name goes into the exception.
      id = R.id.muyu_2_img;
      ImageView muyu2Img = rootView.findViewById(id);
      if (muyu2Img == null) {
        break missingId;
      }

      id = R.id.muyu_3_img;
      ImageView muyu3Img = rootView.findViewById(id);
      if (muyu3Img == null) {
        break missingId;
      }

      return new AppwidgetConstellationMuyuStyleFeatureBinding((LinearLayout) rootView,
          featureTitleTv, muyu1Img, muyu2Img, muyu3Img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
