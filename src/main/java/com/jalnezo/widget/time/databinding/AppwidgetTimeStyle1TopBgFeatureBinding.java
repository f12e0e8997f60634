/*
 * Wraps an inflated LinearLayout that holds one title TextView and six ImageViews, and keeps a
 * typed, non-null reference to each of them. Both inflate methods end in bind, and bind also
 * accepts a view that is already inflated. bind finds every child by id once, so later code reads
 * the fields instead of searching the tree again. If any child is missing, the whole bind fails
 * and no partial binding is returned.
 */
package com.jalnezo.widget.time.databinding;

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

public final class AppwidgetTimeStyle1TopBgFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blackImg;

  @NonNull
  public final ImageView blueImg;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final ImageView greenImg;

  @NonNull
  public final ImageView orangeImg;

  @NonNull
  public final ImageView pinkImg;

  @NonNull
  public final ImageView purpleImg;

  private AppwidgetTimeStyle1TopBgFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blackImg, @NonNull ImageView blueImg, @NonNull TextView featureTitleTv,
      @NonNull ImageView greenImg, @NonNull ImageView orangeImg, @NonNull ImageView pinkImg,
      @NonNull ImageView purpleImg) {
    this.rootView = rootView;
    this.blackImg = blackImg;
    this.blueImg = blueImg;
    this.featureTitleTv = featureTitleTv;
    this.greenImg = greenImg;
    this.orangeImg = orangeImg;
    this.pinkImg = pinkImg;
    this.purpleImg = purpleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTimeStyle1TopBgFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTimeStyle1TopBgFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view to it. Attaching happens below, and only on request. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.appwidget_time_style_1_top_bg_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTimeStyle1TopBgFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first child that was not found. The children are checked in a fixed order, so if
    // several are missing, only the first one in that order is reported.
    missingId: {
      id = R.id.black_img;
      ImageView blackImg = rootView.findViewById(id);
      if (blackImg == null) {
        break missingId;
      }

      id = R.id.blue_img;
      ImageView blueImg = rootView.findViewById(id);
      if (blueImg == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.green_img;
      ImageView greenImg = rootView.findViewById(id);
      if (greenImg == null) {
        break missingId;
      }

      id = R.id.orange_img;
      ImageView orangeImg = rootView.findViewById(id);
      if (orangeImg == null) {
        break missingId;
      }

      id = R.id.pink_img;
      ImageView pinkImg = rootView.findViewById(id);
      if (pinkImg == null) {
        break missingId;
      }

      id = R.id.purple_img;
      ImageView purpleImg = rootView.findViewById(id);
      if (purpleImg == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new AppwidgetTimeStyle1TopBgFeatureBinding((LinearLayout) rootView, blackImg, blueImg,
          featureTitleTv, greenImg, orangeImg, pinkImg, purpleImg);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry. A missing
    // black_img is therefore reported by its name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
