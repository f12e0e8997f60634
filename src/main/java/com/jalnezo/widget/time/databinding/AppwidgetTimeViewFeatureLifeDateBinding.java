/*
 * Binds a LinearLayout holding a title plus a start pair and an end pair, where each pair is a
 * clickable FrameLayout and a detail TextView. inflate creates the layout and forwards it to bind,
 * which resolves all five children by id before building the binding. A missing child stops bind
 * with an exception that names it, and nothing is returned.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeViewFeatureLifeDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The end pair is declared before the start pair and is also looked up first, following the
   * alphabetical order of the ids.
   */
  @NonNull
  public final FrameLayout endClickLayout;

  @NonNull
  public final TextView endDetailTv;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final FrameLayout startClickLayout;

  @NonNull
  public final TextView startDetailTv;

  private AppwidgetTimeViewFeatureLifeDateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout endClickLayout, @NonNull TextView endDetailTv,
      @NonNull TextView featureTitleTv, @NonNull FrameLayout startClickLayout,
      @NonNull TextView startDetailTv) {
    this.rootView = rootView;
    this.endClickLayout = endClickLayout;
    this.endDetailTv = endDetailTv;
    this.featureTitleTv = featureTitleTv;
    this.startClickLayout = startClickLayout;
    this.startDetailTv = startDetailTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTimeViewFeatureLifeDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTimeViewFeatureLifeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. Attaching is left to the addView
    // below, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.appwidget_time_view_feature_life_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTimeViewFeatureLifeDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run end_click_layout, end_detail_tv, feature_title_tv, start_click_layout,
    // start_detail_tv. For example, if only the two start views are missing, the break fires at
    // start_click_layout and that name is reported.
    missingId: {
      id = R.id.end_click_layout;
      FrameLayout endClickLayout = rootView.findViewById(id);
      if (endClickLayout == null) {
        break missingId;
      }

      id = R.id.end_detail_tv;
      TextView endDetailTv = rootView.findViewById(id);
      if (endDetailTv == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.start_click_layout;
      FrameLayout startClickLayout = rootView.findViewById(id);
      if (startClickLayout == null) {
        break missingId;
      }

      id = R.id.start_detail_tv;
      TextView startDetailTv = rootView.findViewById(id);
      if (startDetailTv == null) {
        break missingId;
      }

      // Each argument has been checked non-null above. Only the cast of the root can still fail at
      // this point.
      return new AppwidgetTimeViewFeatureLifeDateBinding((LinearLayout) rootView, endClickLayout,
          endDetailTv, featureTitleTv, startClickLayout, startDetailTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
