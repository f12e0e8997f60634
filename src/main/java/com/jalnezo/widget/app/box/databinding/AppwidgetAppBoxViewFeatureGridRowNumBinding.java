/*
 * Binds the appwidget_app_box_view_feature_grid_row_num layout to typed final fields: a title
 * TextView, eight row RadioButtons and the RadioGroup holding them. The inflate overloads build
 * the hierarchy and hand it to bind. bind checks each required view in declaration order and calls
 * the constructor only when every view is present. A missing view raises an exception that names
 * it instead of returning a partly filled binding.
 */
package com.jalnezo.widget.app.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetAppBoxViewFeatureGridRowNumBinding implements ViewBinding {
  /**
   * Must be a LinearLayout; bind casts the view it receives to LinearLayout before storing it
   * here.
   */
  private final LinearLayout rootView;

  public final TextView featureTitleTv;

  public final RadioButton row1Rb;

  public final RadioButton row2Rb;

  public final RadioButton row3Rb;

  public final RadioButton row4Rb;

  public final RadioButton row5Rb;

  public final RadioButton row6Rb;

  public final RadioButton row7Rb;

  public final RadioButton row8Rb;

  public final RadioGroup rowNumToggleGroup;

  private AppwidgetAppBoxViewFeatureGridRowNumBinding(LinearLayout rootView,
      TextView featureTitleTv, RadioButton row1Rb, RadioButton row2Rb,
      RadioButton row3Rb, RadioButton row4Rb, RadioButton row5Rb,
      RadioButton row6Rb, RadioButton row7Rb, RadioButton row8Rb,
      RadioGroup rowNumToggleGroup) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.row1Rb = row1Rb;
    this.row2Rb = row2Rb;
    this.row3Rb = row3Rb;
    this.row4Rb = row4Rb;
    this.row5Rb = row5Rb;
    this.row6Rb = row6Rb;
    this.row7Rb = row7Rb;
    this.row8Rb = row8Rb;
    this.rowNumToggleGroup = rowNumToggleGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetAppBoxViewFeatureGridRowNumBinding inflate(
      LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static AppwidgetAppBoxViewFeatureGridRowNumBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView call
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_app_box_view_feature_grid_row_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetAppBoxViewFeatureGridRowNumBinding bind(View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Unlike the column bindings, the title is checked first here, so a layout missing both the
    // title and row_1_rb reports feature_title_tv.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = ((TextView) rootView.findViewById(id));
      if (featureTitleTv == null) {
        break missingId;
      }

      // Every lookup follows the same pattern: record the id, search the root's subtree, and break
      // to the throw on null. If row_5_rb is absent, the message names row_5_rb and rows 6 to 8
      // are never searched.
      id = R.id.row_1_rb;
      RadioButton row1Rb = ((RadioButton) rootView.findViewById(id));
      if (row1Rb == null) {
        break missingId;
      }

      id = R.id.row_2_rb;
      RadioButton row2Rb = ((RadioButton) rootView.findViewById(id));
      if (row2Rb == null) {
        break missingId;
      }

      id = R.id.row_3_rb;
      RadioButton row3Rb = ((RadioButton) rootView.findViewById(id));
      if (row3Rb == null) {
        break missingId;
      }

      id = R.id.row_4_rb;
      RadioButton row4Rb = ((RadioButton) rootView.findViewById(id));
      if (row4Rb == null) {
        break missingId;
      }

      id = R.id.row_5_rb;
      RadioButton row5Rb = ((RadioButton) rootView.findViewById(id));
      if (row5Rb == null) {
        break missingId;
      }

      id = R.id.row_6_rb;
      RadioButton row6Rb = ((RadioButton) rootView.findViewById(id));
      if (row6Rb == null) {
        break missingId;
      }

      id = R.id.row_7_rb;
      RadioButton row7Rb = ((RadioButton) rootView.findViewById(id));
      if (row7Rb == null) {
        break missingId;
      }

      id = R.id.row_8_rb;
      RadioButton row8Rb = ((RadioButton) rootView.findViewById(id));
      if (row8Rb == null) {
        break missingId;
      }

      id = R.id.row_num_toggle_group;
      RadioGroup rowNumToggleGroup = ((RadioGroup) rootView.findViewById(id));
      if (rowNumToggleGroup == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the constructor receives them in the same
      // order as its fields.
      return new AppwidgetAppBoxViewFeatureGridRowNumBinding((LinearLayout) rootView, featureTitleTv,
          row1Rb, row2Rb, row3Rb, row4Rb, row5Rb, row6Rb, row7Rb, row8Rb, rowNumToggleGroup);
    }
    // The id recorded just before the failed lookup becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
