/*
 * Holds one inflated weather-clock card: its root RelativeLayout plus nine child views, resolved
 * once and kept in final fields. Both inflate overloads end in bind, which is the only caller of
 * the private constructor. bind checks the views by ID in a fixed order and stops at the first one
 * that is absent.
 */
package com.jalnezo.widget.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetWeatherClockCard2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final FrameLayout breakLine;

  @NonNull
  public final TextClock dateTv;

  @NonNull
  public final TextView marqueeSummaryTv;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextClock timeTv;

  @NonNull
  public final LinearLayout weatherAreaLayout;

  @NonNull
  public final ImageView weatherIconImg;

  @NonNull
  public final TextView weatherTv;

  private AppwidgetWeatherClockCard2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull FrameLayout breakLine, @NonNull TextClock dateTv,
      @NonNull TextView marqueeSummaryTv, @NonNull RelativeLayout parentLayout,
      @NonNull TextView summaryTv, @NonNull TextClock timeTv,
      @NonNull LinearLayout weatherAreaLayout, @NonNull ImageView weatherIconImg,
      @NonNull TextView weatherTv) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.breakLine = breakLine;
    this.dateTv = dateTv;
    this.marqueeSummaryTv = marqueeSummaryTv;
    this.parentLayout = parentLayout;
    this.summaryTv = summaryTv;
    this.timeTv = timeTv;
    this.weatherAreaLayout = weatherAreaLayout;
    this.weatherIconImg = weatherIconImg;
    this.weatherTv = weatherTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetWeatherClockCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherClockCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, because an attaching inflate returns
    // the parent, while bind needs the layout's own root. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.appwidget_weather_clock_card2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherClockCard2Binding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the view that was not found.
    int id;
    // A break leaves this block and falls through to the error path. Finishing the block normally
    // always ends in the return.
    missingId: {
      id = R.id.bg_layout;
      // The result is cast on assignment, so a view with this ID but another type throws
      // ClassCastException instead of reaching the null check.
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.break_line;
      FrameLayout breakLine = rootView.findViewById(id);
      if (breakLine == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextClock dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.marquee_summary_tv;
      TextView marqueeSummaryTv = rootView.findViewById(id);
      if (marqueeSummaryTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.summary_tv;
      TextView summaryTv = rootView.findViewById(id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextClock timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.weather_area_layout;
      LinearLayout weatherAreaLayout = rootView.findViewById(id);
      if (weatherAreaLayout == null) {
        break missingId;
      }

      id = R.id.weather_icon_img;
      ImageView weatherIconImg = rootView.findViewById(id);
      if (weatherIconImg == null) {
        break missingId;
      }

      id = R.id.weather_tv;
      TextView weatherTv = rootView.findViewById(id);
      if (weatherTv == null) {
        break missingId;
      }

      return new AppwidgetWeatherClockCard2Binding((RelativeLayout) rootView, bgLayout, breakLine,
          dateTv, marqueeSummaryTv, parentLayout, summaryTv, timeTv, weatherAreaLayout,
          weatherIconImg, weatherTv);
    }
    // getResourceName yields the package:type/entry form, so a missing date_tv reports a name
    // ending in id/date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
