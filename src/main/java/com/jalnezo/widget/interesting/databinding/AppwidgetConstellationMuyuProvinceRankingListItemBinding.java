/*
 * Holds the views of one row from appwidget_constellation_muyu_province_ranking_list_item: a
 * LinearLayout root with four TextViews and one ImageView. inflate builds the row and hands it to
 * bind. bind checks each child id in a fixed order and throws a NullPointerException that names
 * the first one missing. An instance is created only when every lookup succeeds.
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

public final class AppwidgetConstellationMuyuProvinceRankingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curTv;

  @NonNull
  public final TextView gopngdeTv;

  @NonNull
  public final ImageView numImg;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView provinceName;

  private AppwidgetConstellationMuyuProvinceRankingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView curTv, @NonNull TextView gopngdeTv, @NonNull ImageView numImg,
      @NonNull TextView numTv, @NonNull TextView provinceName) {
    this.rootView = rootView;
    this.curTv = curTv;
    this.gopngdeTv = gopngdeTv;
    this.numImg = numImg;
    this.numTv = numTv;
    this.provinceName = provinceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetConstellationMuyuProvinceRankingListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellationMuyuProvinceRankingListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the row is not attached during inflation.
    // If attachToParent is true and parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.appwidget_constellation_muyu_province_ranking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellationMuyuProvinceRankingListItemBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order cur_tv, gopngde_tv, num_img, num_tv, province_name. If both num_img
    // and province_name are missing, only num_img is reported.
    missingId: {
      id = R.id.cur_tv;
      TextView curTv = rootView.findViewById(id);
      if (curTv == null) {
        break missingId;
      }

      id = R.id.gopngde_tv;
      TextView gopngdeTv = rootView.findViewById(id);
      if (gopngdeTv == null) {
        break missingId;
      }

      id = R.id.num_img;
      // The generic findViewById casts on assignment. A num_img view that is not an ImageView
      // therefore fails here with a ClassCastException instead of reaching the null check.
      ImageView numImg = rootView.findViewById(id);
      if (numImg == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.province_name;
      TextView provinceName = rootView.findViewById(id);
      if (provinceName == null) {
        break missingId;
      }

      return new AppwidgetConstellationMuyuProvinceRankingListItemBinding((LinearLayout) rootView,
          curTv, gopngdeTv, numImg, numTv, provinceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
