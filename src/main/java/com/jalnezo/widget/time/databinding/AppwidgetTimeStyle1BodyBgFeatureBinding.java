/*
 * Binds a feature layout with a title TextView and three ImageViews under a LinearLayout root.
 * inflate creates the tree and delegates to bind. bind resolves the four children, throws naming
 * the first missing one, and otherwise wraps them. Unlike the widget bindings, the root has no
 * public field of its own; only getRoot returns it.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeStyle1BodyBgFeatureBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView creaseImg;

  public final TextView featureTitleTv;

  public final ImageView gridImg;

  public final ImageView pointImg;

  /**
   * creaseImg, gridImg and pointImg share the ImageView type, so argument order is the only thing
   * keeping each image on its own field.
   */
  private AppwidgetTimeStyle1BodyBgFeatureBinding(LinearLayout rootView,
      ImageView creaseImg, TextView featureTitleTv, ImageView gridImg,
      ImageView pointImg) {
    this.rootView = rootView;
    this.creaseImg = creaseImg;
    this.featureTitleTv = featureTitleTv;
    this.gridImg = gridImg;
    this.pointImg = pointImg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree with no parent layout parameters applied.
   */
  public static AppwidgetTimeStyle1BodyBgFeatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTimeStyle1BodyBgFeatureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflate is detached so bind receives this layout's LinearLayout root; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_time_style_1_body_bg_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTimeStyle1BodyBgFeatureBinding bind(View rootView) {
    int id;
    // The order is crease_img, feature_title_tv, grid_img, point_img. Only the first missing view
    // is reported, so a layout lacking both grid_img and point_img names grid_img.
    missingId: {
      id = R.id.crease_img;
      ImageView creaseImg = rootView.findViewById(id);
      if (creaseImg == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.grid_img;
      ImageView gridImg = rootView.findViewById(id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.point_img;
      ImageView pointImg = rootView.findViewById(id);
      if (pointImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // when all four children were found.
      return new AppwidgetTimeStyle1BodyBgFeatureBinding((LinearLayout) rootView, creaseImg,
          featureTitleTv, gridImg, pointImg);
    }
    // Reached only through a break, with id holding the absent view's ID, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
