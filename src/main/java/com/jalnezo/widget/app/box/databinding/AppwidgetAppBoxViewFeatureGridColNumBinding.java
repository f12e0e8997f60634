/*
 * Wraps the views of the appwidget_app_box_view_feature_grid_col_num layout in typed final fields
 * so callers can reach them without looking them up again. Either inflate overload builds the
 * hierarchy and passes it to bind. bind searches for ten required views in a fixed order and
 * builds the instance only when all ten exist. Any absent view stops the search and raises an
 * exception that gives the view's resource name.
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

public final class AppwidgetAppBoxViewFeatureGridColNumBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after it has been cast to LinearLayout; getRoot returns this
   * same object.
   */
  private final LinearLayout rootView;

  public final RadioButton col1Rb;

  public final RadioButton col2Rb;

  public final RadioButton col3Rb;

  public final RadioButton col4Rb;

  public final RadioButton col5Rb;

  public final RadioButton col6Rb;

  public final RadioButton col7Rb;

  public final RadioButton col8Rb;

  /**
   * Looked up under col_num_toggle_group, not col_toggle_group, so this layout must use that id
   * for its group.
   */
  public final RadioGroup colNumToggleGroup;

  public final TextView featureTitleTv;

  private AppwidgetAppBoxViewFeatureGridColNumBinding(LinearLayout rootView,
      RadioButton col1Rb, RadioButton col2Rb, RadioButton col3Rb,
      RadioButton col4Rb, RadioButton col5Rb, RadioButton col6Rb,
      RadioButton col7Rb, RadioButton col8Rb,
      RadioGroup colNumToggleGroup, TextView featureTitleTv) {
    this.rootView = rootView;
    this.col1Rb = col1Rb;
    this.col2Rb = col2Rb;
    this.col3Rb = col3Rb;
    this.col4Rb = col4Rb;
    this.col5Rb = col5Rb;
    this.col6Rb = col6Rb;
    this.col7Rb = col7Rb;
    this.col8Rb = col8Rb;
    this.colNumToggleGroup = colNumToggleGroup;
    this.featureTitleTv = featureTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetAppBoxViewFeatureGridColNumBinding inflate(
      LayoutInflater inflater) {
    // Convenience form: null parent and no attaching, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  public static AppwidgetAppBoxViewFeatureGridColNumBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build layout params;
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.appwidget_app_box_view_feature_grid_col_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetAppBoxViewFeatureGridColNumBinding bind(View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labeled block acts as an early exit: a null lookup jumps past the return to the throw.
    // If only feature_title_tv is absent, all nine earlier lookups succeed and the message names
    // feature_title_tv.
    missingId: {
      id = R.id.col_1_rb;
      RadioButton col1Rb = ((RadioButton) rootView.findViewById(id));
      if (col1Rb == null) {
        break missingId;
      }

      id = R.id.col_2_rb;
      RadioButton col2Rb = ((RadioButton) rootView.findViewById(id));
      if (col2Rb == null) {
        break missingId;
      }

      id = R.id.col_3_rb;
      RadioButton col3Rb = ((RadioButton) rootView.findViewById(id));
      if (col3Rb == null) {
        break missingId;
      }

      id = R.id.col_4_rb;
      RadioButton col4Rb = ((RadioButton) rootView.findViewById(id));
      if (col4Rb == null) {
        break missingId;
      }

      id = R.id.col_5_rb;
      RadioButton col5Rb = ((RadioButton) rootView.findViewById(id));
      if (col5Rb == null) {
        break missingId;
      }

      id = R.id.col_6_rb;
      RadioButton col6Rb = ((RadioButton) rootView.findViewById(id));
      if (col6Rb == null) {
        break missingId;
      }

      id = R.id.col_7_rb;
      RadioButton col7Rb = ((RadioButton) rootView.findViewById(id));
      if (col7Rb == null) {
        break missingId;
      }

      id = R.id.col_8_rb;
      RadioButton col8Rb = ((RadioButton) rootView.findViewById(id));
      if (col8Rb == null) {
        break missingId;
      }

      id = R.id.col_num_toggle_group;
      RadioGroup colNumToggleGroup = ((RadioGroup) rootView.findViewById(id));
      if (colNumToggleGroup == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = ((TextView) rootView.findViewById(id));
      if (featureTitleTv == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root is cast to LinearLayout here, after every lookup, so a
      // root of another type fails only at this point.
      return new AppwidgetAppBoxViewFeatureGridColNumBinding((LinearLayout) rootView, col1Rb, col2Rb,
          col3Rb, col4Rb, col5Rb, col6Rb, col7Rb, col8Rb, colNumToggleGroup, featureTitleTv);
    }
    // getResourceName turns the id saved before the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
