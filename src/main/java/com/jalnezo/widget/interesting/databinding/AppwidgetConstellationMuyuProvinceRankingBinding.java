/*
 * Wraps the appwidget_constellation_muyu_province_ranking layout in a holder that exposes its
 * RelativeLayout root and four child views as fields. Both inflate overloads end in bind. bind
 * looks up each child by id, stops at the first one that is absent and throws a
 * NullPointerException that names it. Otherwise it builds the instance through the private
 * constructor, so every field of an existing instance refers to a found view.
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

public final class AppwidgetConstellationMuyuProvinceRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topLayout;

  private AppwidgetConstellationMuyuProvinceRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateDetail, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.dateDetail = dateDetail;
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
  public static AppwidgetConstellationMuyuProvinceRankingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params from a parent, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellationMuyuProvinceRankingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, so a given parent only supplies layout
    // params. The addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_constellation_muyu_province_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellationMuyuProvinceRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.date_detail;
      TextView dateDetail = rootView.findViewById(id);
      if (dateDetail == null) {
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

      // Reached only after all four lookups have found a view.
      return new AppwidgetConstellationMuyuProvinceRankingBinding((RelativeLayout) rootView,
          dateDetail, recyclerView, title, topLayout);
    }
    // Example: if recycler_view is absent, id still holds that id at the break, and the message
    // ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
