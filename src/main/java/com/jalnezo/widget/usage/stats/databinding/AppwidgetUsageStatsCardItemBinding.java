/*
 * Wraps one row layout, R.layout.appwidget_usage_stats_card_item, in typed fields for an app icon,
 * a name, a usage text and a ranking group made of a frame, an image and a text. Each inflate call
 * builds a fresh row tree with its own binding. bind looks up six children and reuses the root as
 * parentLayout.
 */
package com.jalnezo.widget.usage.stats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetUsageStatsCardItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView appIconImg;

  public final TextView appNameTv;

  public final TextView appUsageTv;

  public final RelativeLayout parentLayout;

  /**
   * rankingNumImg and rankingNumTv are both bound; nothing here decides which one is shown for a
   * given rank.
   */
  public final ImageView rankingNumImg;

  public final FrameLayout rankingNumLayout;

  public final TextView rankingNumTv;

  private AppwidgetUsageStatsCardItemBinding(RelativeLayout rootView,
      ImageView appIconImg, TextView appNameTv, TextView appUsageTv,
      RelativeLayout parentLayout, ImageView rankingNumImg,
      FrameLayout rankingNumLayout, TextView rankingNumTv) {
    this.rootView = rootView;
    this.appIconImg = appIconImg;
    this.appNameTv = appNameTv;
    this.appUsageTv = appUsageTv;
    this.parentLayout = parentLayout;
    this.rankingNumImg = rankingNumImg;
    this.rankingNumLayout = rankingNumLayout;
    this.rankingNumTv = rankingNumTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetUsageStatsCardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView, which an AdapterView such as ListView rejects with
   * UnsupportedOperationException, so rows meant for a list need false.
   */
  public static AppwidgetUsageStatsCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_usage_stats_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in alphabetical order of id names; if only app_usage_tv is missing,
   * app_icon_img and app_name_tv succeed first and the message then names app_usage_tv.
   */
  public static AppwidgetUsageStatsCardItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_icon_img;
      ImageView appIconImg = rootView.findViewById(id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.app_usage_tv;
      TextView appUsageTv = rootView.findViewById(id);
      if (appUsageTv == null) {
        break missingId;
      }

      // No lookup for parentLayout: the root is cast instead, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view message.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.ranking_num_img;
      ImageView rankingNumImg = rootView.findViewById(id);
      if (rankingNumImg == null) {
        break missingId;
      }

      id = R.id.ranking_num_layout;
      FrameLayout rankingNumLayout = rootView.findViewById(id);
      if (rankingNumLayout == null) {
        break missingId;
      }

      id = R.id.ranking_num_tv;
      TextView rankingNumTv = rootView.findViewById(id);
      if (rankingNumTv == null) {
        break missingId;
      }

      return new AppwidgetUsageStatsCardItemBinding((RelativeLayout) rootView, appIconImg,
          appNameTv, appUsageTv, parentLayout, rankingNumImg, rankingNumLayout, rankingNumTv);
    }
    // The numeric id is turned into its resource name so that the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
