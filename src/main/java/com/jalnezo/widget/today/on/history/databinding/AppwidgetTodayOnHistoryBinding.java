/*
 * Binds the views of the today-on-history widget layout into typed fields. It also fails fast with
 * the resource name of the first required view that cannot be found. The nested "empty" view is
 * bound through the item binding, so that view's own children are required as well. Both inflate
 * overloads end in bind, which is the only place the constructor is called.
 */
package com.jalnezo.widget.today.on.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTodayOnHistoryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  /**
   * Holds a full item binding of the included view rather than a plain View, giving direct access
   * to that row's children.
   */
  public final AppwidgetTodayOnHistoryItemBinding empty;

  public final ListView historyList;

  /**
   * Set to the same object as rootView in bind, with no separate lookup.
   */
  public final RelativeLayout parentLayout;

  public final ImageView square;

  private AppwidgetTodayOnHistoryBinding(RelativeLayout rootView,
      FrameLayout bgLayout, AppwidgetTodayOnHistoryItemBinding empty,
      ListView historyList, RelativeLayout parentLayout,
      ImageView square) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.empty = empty;
    this.historyList = historyList;
    this.parentLayout = parentLayout;
    this.square = square;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTodayOnHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTodayOnHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_today_on_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTodayOnHistoryBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so after any break, id names the first missing
    // view; the return inside the block is the only successful exit.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = (FrameLayout) rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // Binding the nested view can itself throw for its own missing children, before history_list
      // is ever checked.
      AppwidgetTodayOnHistoryItemBinding binding_empty = AppwidgetTodayOnHistoryItemBinding.bind(empty);

      id = R.id.history_list;
      ListView historyList = (ListView) rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = (ImageView) rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetTodayOnHistoryBinding((RelativeLayout) rootView, bgLayout, binding_empty,
          historyList, parentLayout, square);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
