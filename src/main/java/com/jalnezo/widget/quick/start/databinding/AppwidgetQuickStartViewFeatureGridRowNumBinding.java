/*
 * Binds the layout appwidget_quick_start_view_feature_grid_row_num, a LinearLayout holding a title
 * TextView, five RadioButtons and their RadioGroup, to final typed fields. Both inflate overloads
 * create the tree detached, add it to a parent only on request, and then defer to bind. bind
 * searches the whole tree under the root for each id and constructs the holder only after all
 * seven are found. The fields mirror the column-count layout's fields, except that the title is
 * looked up first here.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartViewFeatureGridRowNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RadioButton row1Rb;

  @NonNull
  public final RadioButton row2Rb;

  @NonNull
  public final RadioButton row3Rb;

  @NonNull
  public final RadioButton row4Rb;

  @NonNull
  public final RadioButton row5Rb;

  /**
   * Like the buttons, this group is found by a search from the root. bind never checks whether
   * row_1_rb to row_5_rb are children of it.
   */
  @NonNull
  public final RadioGroup rowNumToggleGroup;

  private AppwidgetQuickStartViewFeatureGridRowNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull RadioButton row1Rb, @NonNull RadioButton row2Rb,
      @NonNull RadioButton row3Rb, @NonNull RadioButton row4Rb, @NonNull RadioButton row5Rb,
      @NonNull RadioGroup rowNumToggleGroup) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.row1Rb = row1Rb;
    this.row2Rb = row2Rb;
    this.row3Rb = row3Rb;
    this.row4Rb = row4Rb;
    this.row5Rb = row5Rb;
    this.rowNumToggleGroup = rowNumToggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetQuickStartViewFeatureGridRowNumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetQuickStartViewFeatureGridRowNumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching the view. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.appwidget_quick_start_view_feature_grid_row_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetQuickStartViewFeatureGridRowNumBinding bind(@NonNull View rootView) {
    int id;
    // Order is feature_title_tv, row_1_rb to row_5_rb, then row_num_toggle_group. A missing title
    // ends the search immediately, so the buttons and the group are not looked up at all.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.row_1_rb;
      RadioButton row1Rb = rootView.findViewById(id);
      if (row1Rb == null) {
        break missingId;
      }

      id = R.id.row_2_rb;
      RadioButton row2Rb = rootView.findViewById(id);
      if (row2Rb == null) {
        break missingId;
      }

      id = R.id.row_3_rb;
      RadioButton row3Rb = rootView.findViewById(id);
      if (row3Rb == null) {
        break missingId;
      }

      id = R.id.row_4_rb;
      RadioButton row4Rb = rootView.findViewById(id);
      if (row4Rb == null) {
        break missingId;
      }

      id = R.id.row_5_rb;
      RadioButton row5Rb = rootView.findViewById(id);
      if (row5Rb == null) {
        break missingId;
      }

      id = R.id.row_num_toggle_group;
      RadioGroup rowNumToggleGroup = rootView.findViewById(id);
      if (rowNumToggleGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must have a LinearLayout at its top or the
      // cast throws ClassCastException.
      return new AppwidgetQuickStartViewFeatureGridRowNumBinding((LinearLayout) rootView,
          featureTitleTv, row1Rb, row2Rb, row3Rb, row4Rb, row5Rb, rowNumToggleGroup);
    }
    // This throw runs only after a break, so id names a view whose lookup actually returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
