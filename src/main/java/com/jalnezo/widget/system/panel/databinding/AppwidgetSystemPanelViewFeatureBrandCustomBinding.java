/*
 * Gives typed access to the four views of the appwidget_system_panel_view_feature_brand_custom
 * layout, which is rooted in a LinearLayout. The inflate methods build that tree and pass its root
 * to bind. bind returns an instance only if every ID is found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.jalnezo.widget.system.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSystemPanelViewFeatureBrandCustomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadioButton bgRb;

  public final RadioButton brandRb;

  public final RadioGroup brandToggleGroup;

  public final TextView featureTitleTv;

  private AppwidgetSystemPanelViewFeatureBrandCustomBinding(LinearLayout rootView,
      RadioButton bgRb, RadioButton brandRb, RadioGroup brandToggleGroup,
      TextView featureTitleTv) {
    this.rootView = rootView;
    this.bgRb = bgRb;
    this.brandRb = brandRb;
    this.brandToggleGroup = brandToggleGroup;
    this.featureTitleTv = featureTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetSystemPanelViewFeatureBrandCustomBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetSystemPanelViewFeatureBrandCustomBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view this layout's root, which bind needs; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.appwidget_system_panel_view_feature_brand_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bg_rb, brand_rb, brand_toggle_group and feature_title_tv in that order; the first null
   * result breaks out with id still set to that ID.
   */
  public static AppwidgetSystemPanelViewFeatureBrandCustomBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_rb;
      RadioButton bgRb = rootView.findViewById(id);
      if (bgRb == null) {
        break missingId;
      }

      id = R.id.brand_rb;
      RadioButton brandRb = rootView.findViewById(id);
      if (brandRb == null) {
        break missingId;
      }

      id = R.id.brand_toggle_group;
      RadioGroup brandToggleGroup = rootView.findViewById(id);
      if (brandToggleGroup == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another class.
      return new AppwidgetSystemPanelViewFeatureBrandCustomBinding((LinearLayout) rootView, bgRb,
          brandRb, brandToggleGroup, featureTitleTv);
    }
    // The numeric ID becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
