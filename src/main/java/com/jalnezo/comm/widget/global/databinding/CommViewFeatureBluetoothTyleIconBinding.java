/*
 * Binds a layout rooted in a LinearLayout that holds a title TextView, a RadioGroup and four
 * RadioButtons. bind looks up the six views in a fixed order (buttons first, then title, then
 * group), and the inflate overloads rely on it for all checking.
 */
package com.jalnezo.comm.widget.global.databinding;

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

public final class CommViewFeatureBluetoothTyleIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * col1Rb to col4Rb are found by id anywhere under the root, so this code does not check that
   * they sit inside toggleGroup.
   */
  @NonNull
  public final RadioButton col1Rb;

  @NonNull
  public final RadioButton col2Rb;

  @NonNull
  public final RadioButton col3Rb;

  @NonNull
  public final RadioButton col4Rb;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RadioGroup toggleGroup;

  private CommViewFeatureBluetoothTyleIconBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton col1Rb, @NonNull RadioButton col2Rb, @NonNull RadioButton col3Rb,
      @NonNull RadioButton col4Rb, @NonNull TextView featureTitleTv,
      @NonNull RadioGroup toggleGroup) {
    this.rootView = rootView;
    this.col1Rb = col1Rb;
    this.col2Rb = col2Rb;
    this.col3Rb = col3Rb;
    this.col4Rb = col4Rb;
    this.featureTitleTv = featureTitleTv;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureBluetoothTyleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureBluetoothTyleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root's layout_ attributes resolve against the
    // parent's LayoutParams type.
    View root = inflater.inflate(R.layout.comm_view_feature_bluetooth_tyle_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureBluetoothTyleIconBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // With six lookups, the reported id tells which one failed first; for example, if only
    // col_3_rb is missing, the first two checks pass and id is R.id.col_3_rb when the break
    // happens.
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

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.toggle_group;
      RadioGroup toggleGroup = rootView.findViewById(id);
      if (toggleGroup == null) {
        break missingId;
      }

      // Built only after the sixth check; any earlier null breaks out before this line, so a
      // partly filled holder is never created.
      return new CommViewFeatureBluetoothTyleIconBinding((LinearLayout) rootView, col1Rb, col2Rb,
          col3Rb, col4Rb, featureTitleTv, toggleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If attachToParent was true, inflate has already attached the root before bind throws here,
    // so a failure can leave the view in the parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
