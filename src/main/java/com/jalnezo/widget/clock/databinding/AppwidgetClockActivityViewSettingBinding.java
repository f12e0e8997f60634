/*
 * Binds the appwidget_clock_activity_view_setting layout, whose root is a ScrollView, to two
 * Switch fields and a TextView. bind is called both from inflate and from
 * AppwidgetClockActivityFlipClockBinding, which passes it the view with id setting, so that view
 * must also be a ScrollView. Missing ids are reported one at a time, in the order cb_hour24,
 * cb_show_second, vip_boolean_title_tv.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockActivityViewSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Switch cbHour24;

  @NonNull
  public final Switch cbShowSecond;

  @NonNull
  public final TextView vipBooleanTitleTv;

  private AppwidgetClockActivityViewSettingBinding(@NonNull ScrollView rootView,
      @NonNull Switch cbHour24, @NonNull Switch cbShowSecond, @NonNull TextView vipBooleanTitleTv) {
    this.rootView = rootView;
    this.cbHour24 = cbHour24;
    this.cbShowSecond = cbShowSecond;
    this.vipBooleanTitleTv = vipBooleanTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetClockActivityViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockActivityViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching below requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_clock_activity_view_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockActivityViewSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_hour24;
      Switch cbHour24 = rootView.findViewById(id);
      if (cbHour24 == null) {
        break missingId;
      }

      id = R.id.cb_show_second;
      Switch cbShowSecond = rootView.findViewById(id);
      if (cbShowSecond == null) {
        break missingId;
      }

      id = R.id.vip_boolean_title_tv;
      TextView vipBooleanTitleTv = rootView.findViewById(id);
      if (vipBooleanTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even after all three
      // lookups succeed.
      return new AppwidgetClockActivityViewSettingBinding((ScrollView) rootView, cbHour24,
          cbShowSecond, vipBooleanTitleTv);
    }
    // If cb_show_second is absent, cb_hour24 has already been found and the message names
    // cb_show_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
