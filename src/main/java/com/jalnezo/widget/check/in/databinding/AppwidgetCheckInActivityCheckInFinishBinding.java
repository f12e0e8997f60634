/*
 * Binds the check-in finish layout, whose root is a LinearLayout, to typed fields for its
 * RecyclerView list and its toolbar. inflate builds the layout and passes its root to bind. bind
 * looks up both views and either returns an instance with both set or throws an exception that
 * names the view it could not find.
 */
package com.jalnezo.widget.check.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCheckInActivityCheckInFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView checkInFinishList;

  @NonNull
  public final Toolbar toolbar;

  private AppwidgetCheckInActivityCheckInFinishBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkInFinishList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkInFinishList = checkInFinishList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCheckInActivityCheckInFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCheckInActivityCheckInFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if there is one, only supplies LayoutParams here; addView does the attaching, so
    // the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.appwidget_check_in_activity_check_in_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCheckInActivityCheckInFinishBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id holding the ID that was not found, for example
    // R.id.toolbar when the list exists but the toolbar does not.
    missingId: {
      id = R.id.check_in_finish_list;
      RecyclerView checkInFinishList = rootView.findViewById(id);
      if (checkInFinishList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppwidgetCheckInActivityCheckInFinishBinding((LinearLayout) rootView,
          checkInFinishList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The cast in the return above requires a LinearLayout root; a missing child ends here
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
