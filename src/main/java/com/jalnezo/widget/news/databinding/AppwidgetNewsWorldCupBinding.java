/*
 * Binds the views of the appwidget_news_world_cup layout, whose RelativeLayout root holds a
 * background FrameLayout, left and right team name, image and score views, status, time, world-cup
 * name and line_clamp_tv texts, three TextView buttons, a refresh image and a square image.
 * inflate creates the layout and hands its root to bind. bind looks up each child by id and stops
 * at the first absent one to throw a NullPointerException naming it. Otherwise it returns a holder
 * with one final field per view, and parentLayout is taken straight from the root.
 */
package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * @noinspection ALL
 */
public final class AppwidgetNewsWorldCupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextView leftScoreTv;

  @NonNull
  public final ImageView leftTeamImg;

  @NonNull
  public final TextView leftTeamNameTv;

  @NonNull
  public final TextView lineClampTv;

  @NonNull
  public final TextView liveBtn;

  @NonNull
  public final TextView matchBtn;

  @NonNull
  public final TextView newsBtn;

  /**
   * parentLayout is the same object that getRoot returns, not a separate child. bind takes it from
   * the root without any id lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TextView rightScoreTv;

  @NonNull
  public final ImageView rightTeamImg;

  @NonNull
  public final TextView rightTeamNameTv;

  @NonNull
  public final ImageView square;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView worldCupNameTv;

  private AppwidgetNewsWorldCupBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull TextView leftScoreTv, @NonNull ImageView leftTeamImg,
      @NonNull TextView leftTeamNameTv, @NonNull TextView lineClampTv, @NonNull TextView liveBtn,
      @NonNull TextView matchBtn, @NonNull TextView newsBtn, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView refreshBtn, @NonNull TextView rightScoreTv,
      @NonNull ImageView rightTeamImg, @NonNull TextView rightTeamNameTv, @NonNull ImageView square,
      @NonNull TextView statusTv, @NonNull TextView timeTv, @NonNull TextView worldCupNameTv) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.leftScoreTv = leftScoreTv;
    this.leftTeamImg = leftTeamImg;
    this.leftTeamNameTv = leftTeamNameTv;
    this.lineClampTv = lineClampTv;
    this.liveBtn = liveBtn;
    this.matchBtn = matchBtn;
    this.newsBtn = newsBtn;
    this.parentLayout = parentLayout;
    this.refreshBtn = refreshBtn;
    this.rightScoreTv = rightScoreTv;
    this.rightTeamImg = rightTeamImg;
    this.rightTeamNameTv = rightTeamNameTv;
    this.square = square;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.worldCupNameTv = worldCupNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetNewsWorldCupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetNewsWorldCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, instead
    // of the parent. attachToParent true therefore needs a non-null parent, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.appwidget_news_world_cup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetNewsWorldCupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the same alphabetical order as the fields. When several views are absent,
      // the exception names the first in that order, for example bg_layout before left_score_tv.
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.left_score_tv;
      TextView leftScoreTv = rootView.findViewById(id);
      if (leftScoreTv == null) {
        break missingId;
      }

      id = R.id.left_team_img;
      ImageView leftTeamImg = rootView.findViewById(id);
      if (leftTeamImg == null) {
        break missingId;
      }

      id = R.id.left_team_name_tv;
      TextView leftTeamNameTv = rootView.findViewById(id);
      if (leftTeamNameTv == null) {
        break missingId;
      }

      id = R.id.line_clamp_tv;
      TextView lineClampTv = rootView.findViewById(id);
      if (lineClampTv == null) {
        break missingId;
      }

      id = R.id.live_btn;
      TextView liveBtn = rootView.findViewById(id);
      if (liveBtn == null) {
        break missingId;
      }

      id = R.id.match_btn;
      TextView matchBtn = rootView.findViewById(id);
      if (matchBtn == null) {
        break missingId;
      }

      id = R.id.news_btn;
      TextView newsBtn = rootView.findViewById(id);
      if (newsBtn == null) {
        break missingId;
      }

      // parent_layout is the root itself, so it is cast rather than looked up and can never be the
      // absent view. If the root is not a RelativeLayout, this cast throws ClassCastException
      // before the remaining lookups run.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.refresh_btn;
      ImageView refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.right_score_tv;
      TextView rightScoreTv = rootView.findViewById(id);
      if (rightScoreTv == null) {
        break missingId;
      }

      id = R.id.right_team_img;
      ImageView rightTeamImg = rootView.findViewById(id);
      if (rightTeamImg == null) {
        break missingId;
      }

      id = R.id.right_team_name_tv;
      TextView rightTeamNameTv = rootView.findViewById(id);
      if (rightTeamNameTv == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.world_cup_name_tv;
      TextView worldCupNameTv = rootView.findViewById(id);
      if (worldCupNameTv == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the rootView and parentLayout fields hold the same
      // instance.
      return new AppwidgetNewsWorldCupBinding((RelativeLayout) rootView, bgLayout, leftScoreTv,
          leftTeamImg, leftTeamNameTv, lineClampTv, liveBtn, matchBtn, newsBtn, parentLayout,
          refreshBtn, rightScoreTv, rightTeamImg, rightTeamNameTv, square, statusTv, timeTv,
          worldCupNameTv);
    }
    // This line is reached only by a break. id then holds the view that was not found, for example
    // R.id.refresh_btn when every view before it resolved and that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
