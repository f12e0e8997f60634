/*
 * Binds the check-in finish item layout, rooted at a RelativeLayout, to four typed text views:
 * checkInCountDay, checkInCreateTime, checkInFinishTime and checkInTitle. inflate builds the
 * layout and forwards its root to bind. bind looks the four IDs up in that order and returns an
 * instance only when each is present; otherwise it throws, naming the first one missing.
 */
package com.jalnezo.widget.check.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCheckInItemCheckInFinishItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkInCountDay;

  @NonNull
  public final TextView checkInCreateTime;

  @NonNull
  public final TextView checkInFinishTime;

  @NonNull
  public final TextView checkInTitle;

  private AppwidgetCheckInItemCheckInFinishItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkInCountDay, @NonNull TextView checkInCreateTime,
      @NonNull TextView checkInFinishTime, @NonNull TextView checkInTitle) {
    this.rootView = rootView;
    this.checkInCountDay = checkInCountDay;
    this.checkInCreateTime = checkInCreateTime;
    this.checkInFinishTime = checkInFinishTime;
    this.checkInTitle = checkInTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCheckInItemCheckInFinishItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCheckInItemCheckInFinishItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams; addView does the attaching, so bind gets
    // the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.appwidget_check_in_item_check_in_finish_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCheckInItemCheckInFinishItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and leaves id on the failed lookup, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.check_in_count_day;
      TextView checkInCountDay = rootView.findViewById(id);
      if (checkInCountDay == null) {
        break missingId;
      }

      id = R.id.check_in_create_time;
      TextView checkInCreateTime = rootView.findViewById(id);
      if (checkInCreateTime == null) {
        break missingId;
      }

      id = R.id.check_in_finish_time;
      TextView checkInFinishTime = rootView.findViewById(id);
      if (checkInFinishTime == null) {
        break missingId;
      }

      id = R.id.check_in_title;
      TextView checkInTitle = rootView.findViewById(id);
      if (checkInTitle == null) {
        break missingId;
      }

      // Reached only when all four text views were found; the cast requires a RelativeLayout at
      // the top of the layout.
      return new AppwidgetCheckInItemCheckInFinishItemLayoutBinding((RelativeLayout) rootView,
          checkInCountDay, checkInCreateTime, checkInFinishTime, checkInTitle);
    }
    // Example: if check_in_count_day and check_in_create_time exist but check_in_finish_time does
    // not, id equals R.id.check_in_finish_time and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
