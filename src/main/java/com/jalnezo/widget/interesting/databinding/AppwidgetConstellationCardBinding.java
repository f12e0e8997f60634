/*
 * Binds the appwidget_constellation_card layout to typed view references: inflate turns the layout
 * resource into a view tree, bind walks that tree with findViewById for each required id, and the
 * private constructor stores the results in final fields that callers read directly. The root must
 * be a RelativeLayout, and it is held twice, as the private rootView returned by getRoot and as
 * the public parentLayout. Either every lookup succeeds and a binding is returned, or bind throws
 * before any instance exists, so a constructed binding never holds a null view.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances cannot change once built: every field is final and assigned once in the private
 * constructor, which only bind calls.
 */
public final class AppwidgetConstellationCardBinding implements ViewBinding {
  /**
   * The inflated RelativeLayout, the same object as parentLayout because bind passes the root for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final ImageView allPerImg;

  @NonNull
  public final TextView allPerTitle;

  @NonNull
  public final TextView allPerTv;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final ImageView constellationIcon;

  @NonNull
  public final TextView constellationTitle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView friendTitle;

  @NonNull
  public final TextView friendTv;

  @NonNull
  public final TextView healthPerTv;

  @NonNull
  public final ProgressBar healthProgressBar;

  @NonNull
  public final TextView healthTitle;

  @NonNull
  public final TextView lovePerTv;

  @NonNull
  public final ProgressBar loveProgressBar;

  @NonNull
  public final TextView loveTitle;

  @NonNull
  public final TextView luckyColorTitle;

  @NonNull
  public final TextView luckyColorTv;

  @NonNull
  public final TextView luckyNumTitle;

  @NonNull
  public final TextView luckyNumTv;

  @NonNull
  public final TextView moneyPerTv;

  @NonNull
  public final ProgressBar moneyProgressBar;

  @NonNull
  public final TextView moneyTitle;

  /**
   * Not found by id: bind casts the root itself to fill this field, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView workPerTv;

  @NonNull
  public final ProgressBar workProgressBar;

  @NonNull
  public final TextView workTitle;

  /**
   * Only bind reaches this, after every lookup has returned non-null. Many parameters share a
   * type, so only the argument order in bind's call keeps each field on its own view, and a swap
   * would still compile.
   */
  private AppwidgetConstellationCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLayout, @NonNull ImageView allPerImg,
      @NonNull TextView allPerTitle, @NonNull TextView allPerTv, @NonNull FrameLayout bgLayout,
      @NonNull ImageView constellationIcon, @NonNull TextView constellationTitle,
      @NonNull LinearLayout contentLayout, @NonNull TextView detailTv,
      @NonNull TextView friendTitle, @NonNull TextView friendTv, @NonNull TextView healthPerTv,
      @NonNull ProgressBar healthProgressBar, @NonNull TextView healthTitle,
      @NonNull TextView lovePerTv, @NonNull ProgressBar loveProgressBar, @NonNull TextView loveTitle,
      @NonNull TextView luckyColorTitle, @NonNull TextView luckyColorTv,
      @NonNull TextView luckyNumTitle, @NonNull TextView luckyNumTv, @NonNull TextView moneyPerTv,
      @NonNull ProgressBar moneyProgressBar, @NonNull TextView moneyTitle,
      @NonNull RelativeLayout parentLayout, @NonNull FrameLayout statusLayout,
      @NonNull TextView summaryTv, @NonNull TextView workPerTv, @NonNull ProgressBar workProgressBar,
      @NonNull TextView workTitle) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.allPerImg = allPerImg;
    this.allPerTitle = allPerTitle;
    this.allPerTv = allPerTv;
    this.bgLayout = bgLayout;
    this.constellationIcon = constellationIcon;
    this.constellationTitle = constellationTitle;
    this.contentLayout = contentLayout;
    this.detailTv = detailTv;
    this.friendTitle = friendTitle;
    this.friendTv = friendTv;
    this.healthPerTv = healthPerTv;
    this.healthProgressBar = healthProgressBar;
    this.healthTitle = healthTitle;
    this.lovePerTv = lovePerTv;
    this.loveProgressBar = loveProgressBar;
    this.loveTitle = loveTitle;
    this.luckyColorTitle = luckyColorTitle;
    this.luckyColorTv = luckyColorTv;
    this.luckyNumTitle = luckyNumTitle;
    this.luckyNumTv = luckyNumTv;
    this.moneyPerTv = moneyPerTv;
    this.moneyProgressBar = moneyProgressBar;
    this.moneyTitle = moneyTitle;
    this.parentLayout = parentLayout;
    this.statusLayout = statusLayout;
    this.summaryTv = summaryTv;
    this.workPerTv = workPerTv;
    this.workProgressBar = workProgressBar;
    this.workTitle = workTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root handed to bind. Every public field was found within it, and parentLayout is
    // this same view.
    return rootView;
  }

  @NonNull
  public static AppwidgetConstellationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach true LayoutInflater.inflate
    // returns the parent rather than the new root, and bind needs this layout's own root. The
    // parent is still passed so the root's layout parameters are built for that parent type.
    View root = inflater.inflate(R.layout.appwidget_constellation_card, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here instead. A true attachToParent with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs, so a missing id
    // throws after the view has been added.
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellationCardBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this labeled block with id still holding that
    // lookup's id. The code after the block runs only through such a break, because the block
    // otherwise ends in a return.
    missingId: {
      // Lookups run in alphabetical id order and stop at the first null, so only one missing view
      // is reported. For example, if both health_per_tv and work_title were absent, the message
      // would name health_per_tv only.
      id = R.id.action_layout;
      // findViewById checks the root and then its descendants, and the result is cast to the
      // declared type on assignment. A view of another class carrying this id therefore throws
      // ClassCastException instead of reaching the missing-view message.
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.all_per_img;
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

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.constellation_icon;
      ImageView constellationIcon = rootView.findViewById(id);
      if (constellationIcon == null) {
        break missingId;
      }

      id = R.id.constellation_title;
      TextView constellationTitle = rootView.findViewById(id);
      if (constellationTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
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

      id = R.id.health_per_tv;
      TextView healthPerTv = rootView.findViewById(id);
      if (healthPerTv == null) {
        break missingId;
      }

      id = R.id.health_progress_bar;
      ProgressBar healthProgressBar = rootView.findViewById(id);
      if (healthProgressBar == null) {
        break missingId;
      }

      id = R.id.health_title;
      TextView healthTitle = rootView.findViewById(id);
      if (healthTitle == null) {
        break missingId;
      }

      id = R.id.love_per_tv;
      TextView lovePerTv = rootView.findViewById(id);
      if (lovePerTv == null) {
        break missingId;
      }

      id = R.id.love_progress_bar;
      ProgressBar loveProgressBar = rootView.findViewById(id);
      if (loveProgressBar == null) {
        break missingId;
      }

      id = R.id.love_title;
      TextView loveTitle = rootView.findViewById(id);
      if (loveTitle == null) {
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

      id = R.id.money_per_tv;
      TextView moneyPerTv = rootView.findViewById(id);
      if (moneyPerTv == null) {
        break missingId;
      }

      id = R.id.money_progress_bar;
      ProgressBar moneyProgressBar = rootView.findViewById(id);
      if (moneyProgressBar == null) {
        break missingId;
      }

      id = R.id.money_title;
      TextView moneyTitle = rootView.findViewById(id);
      if (moneyTitle == null) {
        break missingId;
      }

      // The field is filled from the root itself rather than by a lookup, so id is not updated and
      // this step cannot produce a missing view. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.status_layout;
      FrameLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextView summaryTv = rootView.findViewById(id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.work_per_tv;
      TextView workPerTv = rootView.findViewById(id);
      if (workPerTv == null) {
        break missingId;
      }

      id = R.id.work_progress_bar;
      ProgressBar workProgressBar = rootView.findViewById(id);
      if (workProgressBar == null) {
        break missingId;
      }

      id = R.id.work_title;
      TextView workTitle = rootView.findViewById(id);
      if (workTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the rootView
      // parameter, so rootView and parentLayout end up as the same object.
      return new AppwidgetConstellationCardBinding((RelativeLayout) rootView, actionLayout,
          allPerImg, allPerTitle, allPerTv, bgLayout, constellationIcon, constellationTitle,
          contentLayout, detailTv, friendTitle, friendTv, healthPerTv, healthProgressBar,
          healthTitle, lovePerTv, loveProgressBar, loveTitle, luckyColorTitle, luckyColorTv,
          luckyNumTitle, luckyNumTv, moneyPerTv, moneyProgressBar, moneyTitle, parentLayout,
          statusLayout, summaryTv, workPerTv, workProgressBar, workTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
