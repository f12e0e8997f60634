/*
 * Wraps a LinearLayout with a title TextView, a RadioGroup and two RadioButtons, androidBtn and
 * manufacturerBtn. bind checks four ids in the order android_btn,
 * calendar_data_source_toggle_group, feature_title_tv, manufacturer_btn, and returns a holder only
 * when all are found. The inflate overloads feed bind the freshly inflated root.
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

public final class CommViewFeatureCalendarDataSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * androidBtn and manufacturerBtn are separate fields; which one is checked has to be read from
   * these buttons or the group, because this class stores no selection.
   */
  @NonNull
  public final RadioButton androidBtn;

  @NonNull
  public final RadioGroup calendarDataSourceToggleGroup;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RadioButton manufacturerBtn;

  private CommViewFeatureCalendarDataSourceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton androidBtn, @NonNull RadioGroup calendarDataSourceToggleGroup,
      @NonNull TextView featureTitleTv, @NonNull RadioButton manufacturerBtn) {
    this.rootView = rootView;
    this.androidBtn = androidBtn;
    this.calendarDataSourceToggleGroup = calendarDataSourceToggleGroup;
    this.featureTitleTv = featureTitleTv;
    this.manufacturerBtn = manufacturerBtn;
  }

  /**
   * Returns the LinearLayout that bind received; it stays the same object for the life of this
   * holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureCalendarDataSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureCalendarDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; then the root's layout_ attributes are not turned into layout
    // params.
    View root = inflater.inflate(R.layout.comm_view_feature_calendar_data_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureCalendarDataSourceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // android_btn is checked before the group, so a layout missing both reports android_btn.
      id = R.id.android_btn;
      RadioButton androidBtn = rootView.findViewById(id);
      if (androidBtn == null) {
        break missingId;
      }

      id = R.id.calendar_data_source_toggle_group;
      RadioGroup calendarDataSourceToggleGroup = rootView.findViewById(id);
      if (calendarDataSourceToggleGroup == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.manufacturer_btn;
      RadioButton manufacturerBtn = rootView.findViewById(id);
      if (manufacturerBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: root, androidBtn, group, title, manufacturerBtn.
      return new CommViewFeatureCalendarDataSourceBinding((LinearLayout) rootView, androidBtn,
          calendarDataSourceToggleGroup, featureTitleTv, manufacturerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only manufacturer_btn absent, three checks pass and the message ends with
    // the name of manufacturer_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
