/*
 * Gives callers typed, final handles to the views of the appwidget_app_box_view_feature_col_num
 * layout so they avoid repeated lookups. Both inflate overloads end in bind, which looks up ten
 * required children by id in a fixed order and only then calls the private constructor, so a
 * returned instance never holds a null field. getRoot returns the same view that bind was given.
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

public final class AppwidgetAppBoxViewFeatureColNumBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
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

  public final RadioGroup colToggleGroup;

  public final TextView featureTitleTv;

  private AppwidgetAppBoxViewFeatureColNumBinding(LinearLayout rootView,
      RadioButton col1Rb, RadioButton col2Rb, RadioButton col3Rb,
      RadioButton col4Rb, RadioButton col5Rb, RadioButton col6Rb,
      RadioButton col7Rb, RadioButton col8Rb,
      RadioGroup colToggleGroup, TextView featureTitleTv) {
    this.rootView = rootView;
    this.col1Rb = col1Rb;
    this.col2Rb = col2Rb;
    this.col3Rb = col3Rb;
    this.col4Rb = col4Rb;
    this.col5Rb = col5Rb;
    this.col6Rb = col6Rb;
    this.col7Rb = col7Rb;
    this.col8Rb = col8Rb;
    this.colToggleGroup = colToggleGroup;
    this.featureTitleTv = featureTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetAppBoxViewFeatureColNumBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  public static AppwidgetAppBoxViewFeatureColNumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens in the addView call below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.appwidget_app_box_view_feature_col_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetAppBoxViewFeatureColNumBinding bind(View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Any null lookup breaks out of this labeled block, so the code after it runs only on failure;
    // for example, if col_3_rb is absent, col1Rb and col2Rb are found, id is left at col_3_rb and
    // the later views are never searched.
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

      id = R.id.col_toggle_group;
      RadioGroup colToggleGroup = ((RadioGroup) rootView.findViewById(id));
      if (colToggleGroup == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = ((TextView) rootView.findViewById(id));
      if (featureTitleTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AppwidgetAppBoxViewFeatureColNumBinding((LinearLayout) rootView, col1Rb, col2Rb,
          col3Rb, col4Rb, col5Rb, col6Rb, col7Rb, col8Rb, colToggleGroup, featureTitleTv);
    }
    // Converts the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
