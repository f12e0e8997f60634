/*
 * Binds the appwidget_constellation_constellation_summary_2 layout, whose root must be a
 * LinearLayout, to twelve typed child views. inflate builds the view tree from the resource and
 * hands its root to bind. bind looks up each id in turn and then either passes every view to the
 * private constructor or throws, naming the first id it could not find. getRoot returns the root
 * stored at construction, and no field refers to the root itself.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetConstellationConstellationSummary2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allPerImg;

  @NonNull
  public final TextView allPerTitle;

  @NonNull
  public final TextView allPerTv;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView friendTitle;

  @NonNull
  public final TextView friendTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView luckyColorTitle;

  @NonNull
  public final TextView luckyColorTv;

  @NonNull
  public final TextView luckyNumTitle;

  @NonNull
  public final TextView luckyNumTv;

  @NonNull
  public final TextView summary;

  /**
   * Only bind calls this. Ten of the twelve view parameters are TextViews, so argument order in
   * bind's call is what keeps each field tied to its own view.
   */
  private AppwidgetConstellationConstellationSummary2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView allPerImg, @NonNull TextView allPerTitle, @NonNull TextView allPerTv,
      @NonNull ImageView closeImg, @NonNull TextView friendTitle, @NonNull TextView friendTv,
      @NonNull TextView infoTv, @NonNull TextView luckyColorTitle, @NonNull TextView luckyColorTv,
      @NonNull TextView luckyNumTitle, @NonNull TextView luckyNumTv, @NonNull TextView summary) {
    this.rootView = rootView;
    this.allPerImg = allPerImg;
    this.allPerTitle = allPerTitle;
    this.allPerTv = allPerTv;
    this.closeImg = closeImg;
    this.friendTitle = friendTitle;
    this.friendTv = friendTv;
    this.infoTv = infoTv;
    this.luckyColorTitle = luckyColorTitle;
    this.luckyColorTv = luckyColorTv;
    this.luckyNumTitle = luckyNumTitle;
    this.luckyNumTv = luckyNumTv;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetConstellationConstellationSummary2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellationConstellationSummary2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so inflate returns this layout's root rather than parent. When a
    // parent is given, it only shapes the root's layout parameters until it is added below.
    View root = inflater.inflate(R.layout.appwidget_constellation_constellation_summary_2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellationConstellationSummary2Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The code after this block runs only through a break, with id left at the lookup that
    // returned null. Lookups follow id order, so a layout missing both close_img and summary
    // reports close_img.
    missingId: {
      id = R.id.all_per_img;
      // A view with this id but a different class causes ClassCastException on assignment, not the
      // missing-view exception.
      ImageView allPerImg = rootView.findViewById(id);
      if (allPerImg == null) {
        break missingId;
      }

      id = R.id.all_per_title;
      TextView allPerTitle = rootView.findViewById(id);
      if (allPerTitle == null) {
        break missingId;
      }

      id = R.id.all_per_tv;
      TextView allPerTv = rootView.findViewById(id);
      if (allPerTv == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.friend_title;
      TextView friendTitle = rootView.findViewById(id);
      if (friendTitle == null) {
        break missingId;
      }

      id = R.id.friend_tv;
      TextView friendTv = rootView.findViewById(id);
      if (friendTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.lucky_color_title;
      TextView luckyColorTitle = rootView.findViewById(id);
      if (luckyColorTitle == null) {
        break missingId;
      }

      id = R.id.lucky_color_tv;
      TextView luckyColorTv = rootView.findViewById(id);
      if (luckyColorTv == null) {
        break missingId;
      }

      id = R.id.lucky_num_title;
      TextView luckyNumTitle = rootView.findViewById(id);
      if (luckyNumTitle == null) {
        break missingId;
      }

      id = R.id.lucky_num_tv;
      TextView luckyNumTv = rootView.findViewById(id);
      if (luckyNumTv == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check of the root's type. Any other root class throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new AppwidgetConstellationConstellationSummary2Binding((LinearLayout) rootView,
          allPerImg, allPerTitle, allPerTv, closeImg, friendTitle, friendTv, infoTv, luckyColorTitle,
          luckyColorTv, luckyNumTitle, luckyNumTv, summary);
    }
    // Resolves the failing id to its resource name so the message names the view. An id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
