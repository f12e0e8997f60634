/*
 * Binds the layout appwidget_quick_start_view_feature_grid_col_num, a LinearLayout with a title
 * TextView, a RadioGroup and five RadioButtons, to final typed fields. inflate creates the tree
 * detached from any parent, optionally adds it, and hands the root to bind. bind resolves all
 * seven views by id from the root and builds the holder only when every lookup succeeds. The
 * buttons are held as separate fields beside their group, and the binding itself attaches no
 * listeners and sets no checked state.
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

public final class AppwidgetQuickStartViewFeatureGridColNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton col1Rb;

  @NonNull
  public final RadioButton col2Rb;

  @NonNull
  public final RadioButton col3Rb;

  @NonNull
  public final RadioButton col4Rb;

  @NonNull
  public final RadioButton col5Rb;

  /**
   * The group is searched from the root rather than from the buttons, so bind does not check that
   * the five buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup colNumToggleGroup;

  @NonNull
  public final TextView featureTitleTv;

  private AppwidgetQuickStartViewFeatureGridColNumBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton col1Rb, @NonNull RadioButton col2Rb, @NonNull RadioButton col3Rb,
      @NonNull RadioButton col4Rb, @NonNull RadioButton col5Rb,
      @NonNull RadioGroup colNumToggleGroup, @NonNull TextView featureTitleTv) {
    this.rootView = rootView;
    this.col1Rb = col1Rb;
    this.col2Rb = col2Rb;
    this.col3Rb = col3Rb;
    this.col4Rb = col4Rb;
    this.col5Rb = col5Rb;
    this.colNumToggleGroup = colNumToggleGroup;
    this.featureTitleTv = featureTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetQuickStartViewFeatureGridColNumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetQuickStartViewFeatureGridColNumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes only the layout params of the inflated view. Attaching is
    // done by the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_quick_start_view_feature_grid_col_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetQuickStartViewFeatureGridColNumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run col_1_rb through col_5_rb, then col_num_toggle_group, then feature_title_tv. If,
    // for example, col_3_rb and the title are both missing, the exception names only col_3_rb,
    // because the break happens at the first null.
    missingId: {
      id = R.id.col_1_rb;
      RadioButton col1Rb = rootView.findViewById(id);
      if (col1Rb == null) {
        break missingId;
      }

      id = R.id.col_2_rb;
      RadioButton col2Rb = rootView.findViewById(id);
      if (col2Rb == null) {
        break missingId;
      }

      id = R.id.col_3_rb;
      RadioButton col3Rb = rootView.findViewById(id);
      if (col3Rb == null) {
        break missingId;
      }

      id = R.id.col_4_rb;
      RadioButton col4Rb = rootView.findViewById(id);
      if (col4Rb == null) {
        break missingId;
      }

      id = R.id.col_5_rb;
      RadioButton col5Rb = rootView.findViewById(id);
      if (col5Rb == null) {
        break missingId;
      }

      id = R.id.col_num_toggle_group;
      RadioGroup colNumToggleGroup = rootView.findViewById(id);
      if (colNumToggleGroup == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // Only the root is cast here. The cast throws ClassCastException unless the layout's
      // top-level view is a LinearLayout.
      return new AppwidgetQuickStartViewFeatureGridColNumBinding((LinearLayout) rootView, col1Rb,
          col2Rb, col3Rb, col4Rb, col5Rb, colNumToggleGroup, featureTitleTv);
    }
    // id is left at the failed lookup, and its resource name becomes the suffix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
