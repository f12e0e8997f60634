/*
 * Binds the life-progress widget layout, which has four groups (day, month, year and life), each a
 * ProgressBar with a title TextView and a value TextView, plus a background layout and a square
 * image. inflate creates the tree and passes it to bind. bind resolves all fourteen child views in
 * the order the fields are declared, stops at the first missing one and reports its resource name,
 * and otherwise returns one binding that holds every view. The RelativeLayout root is exposed
 * through getRoot and also as parentLayout.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeLifeProgressBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final ProgressBar dayProgressPb;

  public final TextView dayTitleTv;

  public final TextView dayTv;

  public final ProgressBar lifeProgressPb;

  public final TextView lifeTitleTv;

  public final TextView lifeTv;

  public final ProgressBar monthProgressPb;

  public final TextView monthTitleTv;

  public final TextView monthTv;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final ProgressBar yearProgressPb;

  public final TextView yearTitleTv;

  public final TextView yearTv;

  /**
   * The views arrive already checked by bind. Eight parameters are TextViews and four are
   * ProgressBars, so the argument order in bind is the only thing pairing each view with its
   * field; swapping two would compile but show progress or text in the wrong group.
   */
  private AppwidgetTimeLifeProgressBinding(RelativeLayout rootView,
      FrameLayout bgLayout, ProgressBar dayProgressPb,
      TextView dayTitleTv, TextView dayTv, ProgressBar lifeProgressPb,
      TextView lifeTitleTv, TextView lifeTv, ProgressBar monthProgressPb,
      TextView monthTitleTv, TextView monthTv,
      RelativeLayout parentLayout, ImageView square,
      ProgressBar yearProgressPb, TextView yearTitleTv, TextView yearTv) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.dayProgressPb = dayProgressPb;
    this.dayTitleTv = dayTitleTv;
    this.dayTv = dayTv;
    this.lifeProgressPb = lifeProgressPb;
    this.lifeTitleTv = lifeTitleTv;
    this.lifeTv = lifeTv;
    this.monthProgressPb = monthProgressPb;
    this.monthTitleTv = monthTitleTv;
    this.monthTv = monthTv;
    this.parentLayout = parentLayout;
    this.square = square;
    this.yearProgressPb = yearProgressPb;
    this.yearTitleTv = yearTitleTv;
    this.yearTv = yearTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent layout parameters, suitable for a caller that places
   * or measures the view itself.
   */
  public static AppwidgetTimeLifeProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTimeLifeProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached means bind always receives this layout's own RelativeLayout root, which
    // its casts require. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.appwidget_time_life_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTimeLifeProgressBinding bind(View rootView) {
    int id;
    // Lookups run alphabetically by field (day, life, month, year), not by group. If both month_tv
    // and year_tv are missing, only month_tv is reported, because id still holds it when the block
    // is left.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.day_progress_pb;
      ProgressBar dayProgressPb = rootView.findViewById(id);
      if (dayProgressPb == null) {
        break missingId;
      }

      id = R.id.day_title_tv;
      TextView dayTitleTv = rootView.findViewById(id);
      if (dayTitleTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.life_progress_pb;
      ProgressBar lifeProgressPb = rootView.findViewById(id);
      if (lifeProgressPb == null) {
        break missingId;
      }

      id = R.id.life_title_tv;
      TextView lifeTitleTv = rootView.findViewById(id);
      if (lifeTitleTv == null) {
        break missingId;
      }

      id = R.id.life_tv;
      TextView lifeTv = rootView.findViewById(id);
      if (lifeTv == null) {
        break missingId;
      }

      id = R.id.month_progress_pb;
      ProgressBar monthProgressPb = rootView.findViewById(id);
      if (monthProgressPb == null) {
        break missingId;
      }

      id = R.id.month_title_tv;
      TextView monthTitleTv = rootView.findViewById(id);
      if (monthTitleTv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup; this cast and the one in the return both need a
      // RelativeLayout root, or ClassCastException is thrown.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.year_progress_pb;
      ProgressBar yearProgressPb = rootView.findViewById(id);
      if (yearProgressPb == null) {
        break missingId;
      }

      id = R.id.year_title_tv;
      TextView yearTitleTv = rootView.findViewById(id);
      if (yearTitleTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new AppwidgetTimeLifeProgressBinding((RelativeLayout) rootView, bgLayout,
          dayProgressPb, dayTitleTv, dayTv, lifeProgressPb, lifeTitleTv, lifeTv, monthProgressPb,
          monthTitleTv, monthTv, parentLayout, square, yearProgressPb, yearTitleTv, yearTv);
    }
    // Turns the ID left in id into a resource name, so the NullPointerException points at the
    // exact missing view rather than failing later on a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
