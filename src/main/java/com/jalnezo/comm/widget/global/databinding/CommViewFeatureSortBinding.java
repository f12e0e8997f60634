/*
 * Binds the sort-order chooser: a LinearLayout root with a title, a RadioGroup and the asc and
 * desc RadioButtons. inflate builds comm_view_feature_sort, attaches it if asked and calls bind.
 * bind resolves the four ids in sequence and throws for the first missing one. Callers read or set
 * the chosen order through sortToggleGroup or the two buttons directly.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * 排序方式选择：升序/降序
 */
public final class CommViewFeatureSortBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadioButton asc;

  public final RadioButton desc;

  public final TextView featureTitleTv;

  /**
   * bind checks only that this id exists under the root, not that asc and desc sit inside this
   * group.
   */
  public final RadioGroup sortToggleGroup;

  private CommViewFeatureSortBinding(LinearLayout rootView, RadioButton asc,
      RadioButton desc, TextView featureTitleTv,
      RadioGroup sortToggleGroup) {
    this.rootView = rootView;
    this.asc = asc;
    this.desc = desc;
    this.featureTitleTv = featureTitleTv;
    this.sortToggleGroup = sortToggleGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommViewFeatureSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureSortBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_view_feature_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a child id is missing the exception comes
    // after the root has already been added to parent.
    return bind(root);
  }

  public static CommViewFeatureSortBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.asc;
      RadioButton asc = rootView.findViewById(id);
      if (asc == null) {
        break missingId;
      }

      id = R.id.desc;
      RadioButton desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.sort_toggle_group;
      RadioGroup sortToggleGroup = rootView.findViewById(id);
      if (sortToggleGroup == null) {
        break missingId;
      }

      return new CommViewFeatureSortBinding((LinearLayout) rootView, asc, desc, featureTitleTv,
          sortToggleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
