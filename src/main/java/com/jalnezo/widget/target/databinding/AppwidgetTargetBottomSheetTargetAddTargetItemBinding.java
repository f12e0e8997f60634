/*
 * Binds a sheet layout that has a title, an add button and four edit fields. bind looks up each
 * view by id and throws NullPointerException naming the first id that is absent, so a layout
 * change that drops one of these ids fails at bind time.
 */
package com.jalnezo.widget.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTargetBottomSheetTargetAddTargetItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button addBtn;

  public final TextView bottomSheetTitle;

  public final EditText encourageEt;

  public final EditText targetNumEt;

  public final EditText targetTitleEt;

  public final EditText targetUnitEt;

  private AppwidgetTargetBottomSheetTargetAddTargetItemBinding(LinearLayout rootView,
      Button addBtn, TextView bottomSheetTitle, EditText encourageEt,
      EditText targetNumEt, EditText targetTitleEt,
      EditText targetUnitEt) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bottomSheetTitle = bottomSheetTitle;
    this.encourageEt = encourageEt;
    this.targetNumEt = targetNumEt;
    this.targetTitleEt = targetTitleEt;
    this.targetUnitEt = targetUnitEt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTargetBottomSheetTargetAddTargetItemBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  public static AppwidgetTargetBottomSheetTargetAddTargetItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is true; parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.appwidget_target_bottom_sheet_target_add_target_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTargetBottomSheetTargetAddTargetItemBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the missing view.
    missingId: {
      // R.id.add_btn is also used in other layouts. findViewById searches only under rootView, so
      // the lookup stays within this sheet.
      id = R.id.add_btn;
      Button addBtn = (Button) rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = (TextView) rootView.findViewById(id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.encourage_et;
      // A view found under the id but of another class throws ClassCastException here, not the
      // NullPointerException below.
      EditText encourageEt = (EditText) rootView.findViewById(id);
      if (encourageEt == null) {
        break missingId;
      }

      id = R.id.target_num_et;
      EditText targetNumEt = (EditText) rootView.findViewById(id);
      if (targetNumEt == null) {
        break missingId;
      }

      id = R.id.target_title_et;
      EditText targetTitleEt = (EditText) rootView.findViewById(id);
      if (targetTitleEt == null) {
        break missingId;
      }

      id = R.id.target_unit_et;
      EditText targetUnitEt = (EditText) rootView.findViewById(id);
      if (targetUnitEt == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a LinearLayout.
      return new AppwidgetTargetBottomSheetTargetAddTargetItemBinding((LinearLayout) rootView, addBtn,
          bottomSheetTitle, encourageEt, targetNumEt, targetTitleEt, targetUnitEt);
    }
    // The exception message carries the resource name of the id that failed, in package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
