/*
 * Binds the clock card layout: a RelativeLayout root holding a background frame, a date area with
 * a TextClock, two summary text views, and a weather area with an icon and text. bind checks the
 * eight views it looks up in field order and throws NullPointerException naming the first id not
 * found. inflate creates the layout unattached, hands it to bind, and adds it to the parent first
 * only when asked.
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

public final class AppwidgetWeatherClockCard1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final LinearLayout dateAreaLayout;

  /**
   * Typed as TextClock, so the view with id date_time_tv must be a TextClock or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextClock dateTimeTv;

  /**
   * Kept apart from summaryTv, and both are required, so the layout must contain both ids.
   */
  @NonNull
  public final TextView marqueeSummaryTv;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final LinearLayout weatherAreaLayout;

  @NonNull
  public final ImageView weatherIconImg;

  @NonNull
  public final TextView weatherTv;

  /**
   * Receives views that bind has already null-checked, with parentLayout set to the same object as
   * rootView.
   */
  private AppwidgetWeatherClockCard1Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull LinearLayout dateAreaLayout,
      @NonNull TextClock dateTimeTv, @NonNull TextView marqueeSummaryTv,
      @NonNull RelativeLayout parentLayout, @NonNull TextView summaryTv,
      @NonNull LinearLayout weatherAreaLayout, @NonNull ImageView weatherIconImg,
      @NonNull TextView weatherTv) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.dateAreaLayout = dateAreaLayout;
    this.dateTimeTv = dateTimeTv;
    this.marqueeSummaryTv = marqueeSummaryTv;
    this.parentLayout = parentLayout;
    this.summaryTv = summaryTv;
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
  public static AppwidgetWeatherClockCard1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherClockCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attaching with addView then needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.appwidget_weather_clock_card1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherClockCard1Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block with id set to that lookup's id; a run
    // with no failure never leaves the block normally, because its last statement returns.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.date_area_layout;
      LinearLayout dateAreaLayout = rootView.findViewById(id);
      if (dateAreaLayout == null) {
        break missingId;
      }

      id = R.id.date_time_tv;
      TextClock dateTimeTv = rootView.findViewById(id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.marquee_summary_tv;
      TextView marqueeSummaryTv = rootView.findViewById(id);
      if (marqueeSummaryTv == null) {
        break missingId;
      }

      // This is no child lookup: the root itself serves as parentLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.summary_tv;
      TextView summaryTv = rootView.findViewById(id);
      if (summaryTv == null) {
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

      // Reached only when all eight lookups have found their views.
      return new AppwidgetWeatherClockCard1Binding((RelativeLayout) rootView, bgLayout,
          dateAreaLayout, dateTimeTv, marqueeSummaryTv, parentLayout, summaryTv,
          weatherAreaLayout, weatherIconImg, weatherTv);
    }
    // If marquee_summary_tv is missing, for example, the checks stop there and the message names
    // that id, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
