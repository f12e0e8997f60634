/*
 * Holds the preview variant of the weather-clock card: a root RelativeLayout and eight child
 * views. Compared with the card binding, the background is an ImageView, there is no marquee
 * summary view, and the time view is typed as FixTextClock. inflate feeds bind, which resolves
 * each view by ID and throws on the first one missing.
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
import com.dalsatec.core.widget.FixTextClock;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetWeatherClockCard2PreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final FrameLayout breakLine;

  @NonNull
  public final TextClock dateTv;

  /**
   * Alias of rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView summaryTv;

  /**
   * Declared as FixTextClock, so the view with ID time_tv must be that class or a subclass. A
   * plain TextClock there fails the cast in bind.
   */
  @NonNull
  public final FixTextClock timeTv;

  @NonNull
  public final LinearLayout weatherAreaLayout;

  @NonNull
  public final ImageView weatherIconImg;

  @NonNull
  public final TextView weatherTv;

  private AppwidgetWeatherClockCard2PreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImg, @NonNull FrameLayout breakLine, @NonNull TextClock dateTv,
      @NonNull RelativeLayout parentLayout, @NonNull TextView summaryTv,
      @NonNull FixTextClock timeTv, @NonNull LinearLayout weatherAreaLayout,
      @NonNull ImageView weatherIconImg, @NonNull TextView weatherTv) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.breakLine = breakLine;
    this.dateTv = dateTv;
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
  public static AppwidgetWeatherClockCard2PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone root with no parent, and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherClockCard2PreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, since attaching would return the parent instead of the
    // layout root that bind must receive.
    View root = inflater.inflate(R.layout.appwidget_weather_clock_card2_preview, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherClockCard2PreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed null check breaks out here and skips the constructor call, while id still holds
    // the ID of the failed lookup.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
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

      // Not checked by ID, so it never produces the missing-view message. A root of another type
      // throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.summary_tv;
      TextView summaryTv = rootView.findViewById(id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      // A time_tv view that is not a FixTextClock throws ClassCastException here instead of being
      // reported as missing.
      FixTextClock timeTv = rootView.findViewById(id);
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

      return new AppwidgetWeatherClockCard2PreviewBinding((RelativeLayout) rootView, bgImg,
          breakLine, dateTv, parentLayout, summaryTv, timeTv, weatherAreaLayout, weatherIconImg,
          weatherTv);
    }
    // Turns the saved id into its full resource name for the message, for example a name ending in
    // id/weather_icon_img when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
