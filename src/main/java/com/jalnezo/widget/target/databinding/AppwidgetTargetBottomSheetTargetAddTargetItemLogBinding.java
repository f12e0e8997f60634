/*
 * Binds a sheet layout that has a title, an add button and three edit fields. bind checks the five
 * ids in a fixed order and throws NullPointerException naming the first one that is absent, so
 * callers receive either a complete binding or an exception.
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

public final class AppwidgetTargetBottomSheetTargetAddTargetItemLogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button addBtn;

  public final TextView bottomSheetTitle;

  public final EditText targetLastNumEt;

  public final EditText targetNumEt;

  public final EditText targetRemarkEt;

  private AppwidgetTargetBottomSheetTargetAddTargetItemLogBinding(LinearLayout rootView,
      Button addBtn, TextView bottomSheetTitle,
      EditText targetLastNumEt, EditText targetNumEt,
      EditText targetRemarkEt) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bottomSheetTitle = bottomSheetTitle;
    this.targetLastNumEt = targetLastNumEt;
    this.targetNumEt = targetNumEt;
    this.targetRemarkEt = targetRemarkEt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTargetBottomSheetTargetAddTargetItemLogBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  public static AppwidgetTargetBottomSheetTargetAddTargetItemLogBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is true; parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.appwidget_target_bottom_sheet_target_add_target_item_log,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTargetBottomSheetTargetAddTargetItemLogBinding bind(
      View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id reported below.
    missingId: {
      id = R.id.add_btn;
      // Searching starts at rootView, so an add_btn id used in another layout is not found from
      // here.
      Button addBtn = (Button) rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = (TextView) rootView.findViewById(id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.target_last_num_et;
      // A view under this id that is not an EditText fails the cast with ClassCastException before
      // any null check.
      EditText targetLastNumEt = (EditText) rootView.findViewById(id);
      if (targetLastNumEt == null) {
        break missingId;
      }

      id = R.id.target_num_et;
      EditText targetNumEt = (EditText) rootView.findViewById(id);
      if (targetNumEt == null) {
        break missingId;
      }

      id = R.id.target_remark_et;
      EditText targetRemarkEt = (EditText) rootView.findViewById(id);
      if (targetRemarkEt == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a LinearLayout.
      return new AppwidgetTargetBottomSheetTargetAddTargetItemLogBinding((LinearLayout) rootView,
          addBtn, bottomSheetTitle, targetLastNumEt, targetNumEt, targetRemarkEt);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
