/*
 * Gives typed access to an action sheet's title TextView and its seven clickable views. inflate
 * creates the layout, and bind checks by id that every view is present before any reference is
 * handed out. A view inflated elsewhere can be passed to bind directly.
 */
package com.jalnezo.widget.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTargetBottomSheetTargetActionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView actionTitleTv;

  public final Button addBtn;

  public final TextView addLogBtn;

  public final TextView clearHistoryBtn;

  public final Button closeBtn;

  public final TextView delBtn;

  public final TextView editBtn;

  public final TextView logHistoryBtn;

  private AppwidgetTargetBottomSheetTargetActionBinding(LinearLayout rootView,
      TextView actionTitleTv, Button addBtn, TextView addLogBtn,
      TextView clearHistoryBtn, Button closeBtn, TextView delBtn,
      TextView editBtn, TextView logHistoryBtn) {
    this.rootView = rootView;
    this.actionTitleTv = actionTitleTv;
    this.addBtn = addBtn;
    this.addLogBtn = addLogBtn;
    this.clearHistoryBtn = clearHistoryBtn;
    this.closeBtn = closeBtn;
    this.delBtn = delBtn;
    this.editBtn = editBtn;
    this.logHistoryBtn = logHistoryBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTargetBottomSheetTargetActionBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  public static AppwidgetTargetBottomSheetTargetActionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand when attachToParent is true, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.appwidget_target_bottom_sheet_target_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTargetBottomSheetTargetActionBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view. id then holds that view's
    // id, and its resource name goes into the NullPointerException.
    missingId: {
      id = R.id.action_title_tv;
      // A view that exists under the id but has another class fails the cast with
      // ClassCastException instead of reaching the null check.
      TextView actionTitleTv = (TextView) rootView.findViewById(id);
      if (actionTitleTv == null) {
        break missingId;
      }

      id = R.id.add_btn;
      Button addBtn = (Button) rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_log_btn;
      TextView addLogBtn = (TextView) rootView.findViewById(id);
      if (addLogBtn == null) {
        break missingId;
      }

      id = R.id.clear_history_btn;
      TextView clearHistoryBtn = (TextView) rootView.findViewById(id);
      if (clearHistoryBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      Button closeBtn = (Button) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.del_btn;
      TextView delBtn = (TextView) rootView.findViewById(id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = (TextView) rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.log_history_btn;
      TextView logHistoryBtn = (TextView) rootView.findViewById(id);
      if (logHistoryBtn == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root must be a LinearLayout.
      return new AppwidgetTargetBottomSheetTargetActionBinding((LinearLayout) rootView, actionTitleTv,
          addBtn, addLogBtn, clearHistoryBtn, closeBtn, delBtn, editBtn, logHistoryBtn);
    }
    // getResourceName gives the package:type/name form of the id, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
