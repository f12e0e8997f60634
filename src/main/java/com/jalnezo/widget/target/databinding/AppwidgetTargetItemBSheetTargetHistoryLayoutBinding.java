/*
 * Gives typed access to three text views inside a LinearLayout-rooted row layout. inflate builds
 * the row from the layout resource and hands it to bind, or a caller can bind an existing row view
 * directly. bind checks the children in the order add_num_tv, remark_tv, time_tv and throws for
 * the first that is absent.
 */
package com.jalnezo.widget.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTargetItemBSheetTargetHistoryLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView addNumTv;

  public final TextView remarkTv;

  public final TextView timeTv;

  private AppwidgetTargetItemBSheetTargetHistoryLayoutBinding(LinearLayout rootView,
      TextView addNumTv, TextView remarkTv, TextView timeTv) {
    this.rootView = rootView;
    this.addNumTv = addNumTv;
    this.remarkTv = remarkTv;
    this.timeTv = timeTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTargetItemBSheetTargetHistoryLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTargetItemBSheetTargetHistoryLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater only borrows the parent's layout parameters;
    // attaching the view is done explicitly below.
    View root = inflater.inflate(R.layout.appwidget_target_item_b_sheet_target_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTargetItemBSheetTargetHistoryLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_num_tv;
      TextView addNumTv = rootView.findViewById(id);
      if (addNumTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new AppwidgetTargetItemBSheetTargetHistoryLayoutBinding((LinearLayout) rootView,
          addNumTv, remarkTv, timeTv);
    }
    // For example, a row with add_num_tv and remark_tv but no time_tv reaches this point with id
    // equal to R.id.time_tv, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
