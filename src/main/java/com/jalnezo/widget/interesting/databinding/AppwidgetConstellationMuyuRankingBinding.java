/*
 * Binds the ranking layout appwidget_constellation_muyu_ranking, whose RelativeLayout root holds
 * six TextViews, a RecyclerView and a FrameLayout. Callers either inflate it, optionally adding it
 * to a parent, or pass an existing root to bind. bind resolves the eight children one at a time.
 * It returns a fully populated instance or throws a NullPointerException that names the first
 * missing id, so an instance never holds a null view.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetConstellationMuyuRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateDetail;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView donateBtn;

  @NonNull
  public final TextView emptyListTv;

  @NonNull
  public final TextView provinceRankingBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topLayout;

  private AppwidgetConstellationMuyuRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateDetail, @NonNull TextView detail, @NonNull TextView donateBtn,
      @NonNull TextView emptyListTv, @NonNull TextView provinceRankingBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.dateDetail = dateDetail;
    this.detail = detail;
    this.donateBtn = donateBtn;
    this.emptyListTv = emptyListTv;
    this.provinceRankingBtn = provinceRankingBtn;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetConstellationMuyuRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellationMuyuRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_constellation_muyu_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellationMuyuRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eight lookups run in a fixed order. id is overwritten before each one, so on a break it
    // names the view that was not found.
    missingId: {
      id = R.id.date_detail;
      TextView dateDetail = rootView.findViewById(id);
      if (dateDetail == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.donate_btn;
      TextView donateBtn = rootView.findViewById(id);
      if (donateBtn == null) {
        break missingId;
      }

      id = R.id.empty_list_tv;
      TextView emptyListTv = rootView.findViewById(id);
      if (emptyListTv == null) {
        break missingId;
      }

      // Example: a layout that lacks province_ranking_btn passes the first four checks and breaks
      // here. The thrown message names province_ranking_btn even if later ids are also absent.
      id = R.id.province_ranking_btn;
      TextView provinceRankingBtn = rootView.findViewById(id);
      if (provinceRankingBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new AppwidgetConstellationMuyuRankingBinding((RelativeLayout) rootView, dateDetail,
          detail, donateBtn, emptyListTv, provinceRankingBtn, recyclerView, title, topLayout);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It throws a Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
