/*
 * Wraps the size-setting layout R.layout.appwidget_usage_stats_109_size, whose root is a
 * LinearLayout, in typed fields for a title, a RadioGroup and two RadioButtons. inflate builds the
 * tree, and bind checks the four children by id before constructing the object.
 */
package com.jalnezo.widget.usage.stats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetUsageStats109SizeBinding implements ViewBinding {
  /**
   * There is no parentLayout field in this binding, so the root is reachable only through getRoot.
   */
  private final LinearLayout rootView;

  public final TextView featureTitleTv;

  public final RadioButton sizeNormal;

  public final RadioButton sizeSmall;

  /**
   * bind does not check that sizeNormal and sizeSmall sit inside sizeToggleGroup; each is searched
   * for anywhere under the root.
   */
  public final RadioGroup sizeToggleGroup;

  private AppwidgetUsageStats109SizeBinding(LinearLayout rootView,
      TextView featureTitleTv, RadioButton sizeNormal,
      RadioButton sizeSmall, RadioGroup sizeToggleGroup) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.sizeNormal = sizeNormal;
    this.sizeSmall = sizeSmall;
    this.sizeToggleGroup = sizeToggleGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetUsageStats109SizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetUsageStats109SizeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams; addView below attaches the root when asked, and that
    // path requires parent to be non-null.
    View root = inflater.inflate(R.layout.appwidget_usage_stats_109_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If size_small and size_toggle_group are both missing, the exception names size_small, the
   * earlier of the two in check order.
   */
  public static AppwidgetUsageStats109SizeBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.size_normal;
      RadioButton sizeNormal = rootView.findViewById(id);
      if (sizeNormal == null) {
        break missingId;
      }

      id = R.id.size_small;
      RadioButton sizeSmall = rootView.findViewById(id);
      if (sizeSmall == null) {
        break missingId;
      }

      id = R.id.size_toggle_group;
      RadioGroup sizeToggleGroup = rootView.findViewById(id);
      if (sizeToggleGroup == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated root has another type.
      return new AppwidgetUsageStats109SizeBinding((LinearLayout) rootView, featureTitleTv,
          sizeNormal, sizeSmall, sizeToggleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
