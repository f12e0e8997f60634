/*
 * Gives typed access to the three views of a bottom-sheet layout: a title, a close button and a
 * history list. Both inflate overloads end in bind, which looks up each child by id and throws if
 * one is absent, so any binding it returns holds non-null views.
 */
package com.jalnezo.widget.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTargetBottomSheetTargetAddTargetLogHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bottomSheetTitle;

  public final Button closeBtn;

  public final ListView historyList;

  private AppwidgetTargetBottomSheetTargetAddTargetLogHistoryBinding(LinearLayout rootView,
      TextView bottomSheetTitle, Button closeBtn, ListView historyList) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.closeBtn = closeBtn;
    this.historyList = historyList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTargetBottomSheetTargetAddTargetLogHistoryBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTargetBottomSheetTargetAddTargetLogHistoryBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attachToRoot false; the view is added
    // below only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_target_bottom_sheet_target_add_target_log_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTargetBottomSheetTargetAddTargetLogHistoryBinding bind(
      View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found; for
    // example, a title that is present with close_btn absent stops with id equal to
    // R.id.close_btn.
    missingId: {
      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = rootView.findViewById(id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.close_btn;
      Button closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.history_list;
      ListView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      return new AppwidgetTargetBottomSheetTargetAddTargetLogHistoryBinding((LinearLayout) rootView,
          bottomSheetTitle, closeBtn, historyList);
    }
    // getResourceName turns the numeric id into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
