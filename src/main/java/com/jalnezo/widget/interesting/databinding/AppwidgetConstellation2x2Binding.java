/*
 * Binds the views of the appwidget_constellation_2x2 layout to typed final fields so callers reach
 * them without repeated findViewById calls. The static inflate methods create the layout and hand
 * its root to bind, which looks up every required child by id, stops at the first one absent, and
 * otherwise passes all of them to the private constructor. The root itself must be a
 * RelativeLayout, since bind casts it and stores it twice, as rootView and as parentLayout. A
 * missing child raises a NullPointerException naming that child's resource id.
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

public final class AppwidgetConstellation2x2Binding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot and set from the same view as
   * parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final ImageView constellationIcon;

  @NonNull
  public final TextView constellationTitle;

  @NonNull
  public final LinearLayout contentLayout;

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
  public final TextView moneyPerTv;

  @NonNull
  public final ProgressBar moneyProgressBar;

  @NonNull
  public final TextView moneyTitle;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final TextView workPerTv;

  @NonNull
  public final ProgressBar workProgressBar;

  @NonNull
  public final TextView workTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AppwidgetConstellation2x2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLayout, @NonNull FrameLayout bgLayout,
      @NonNull ImageView constellationIcon, @NonNull TextView constellationTitle,
      @NonNull LinearLayout contentLayout, @NonNull TextView healthPerTv,
      @NonNull ProgressBar healthProgressBar, @NonNull TextView healthTitle,
      @NonNull TextView lovePerTv, @NonNull ProgressBar loveProgressBar,
      @NonNull TextView loveTitle, @NonNull TextView moneyPerTv,
      @NonNull ProgressBar moneyProgressBar, @NonNull TextView moneyTitle,
      @NonNull RelativeLayout parentLayout, @NonNull FrameLayout statusLayout,
      @NonNull TextView workPerTv, @NonNull ProgressBar workProgressBar,
      @NonNull TextView workTitle) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bgLayout = bgLayout;
    this.constellationIcon = constellationIcon;
    this.constellationTitle = constellationTitle;
    this.contentLayout = contentLayout;
    this.healthPerTv = healthPerTv;
    this.healthProgressBar = healthProgressBar;
    this.healthTitle = healthTitle;
    this.lovePerTv = lovePerTv;
    this.loveProgressBar = loveProgressBar;
    this.loveTitle = loveTitle;
    this.moneyPerTv = moneyPerTv;
    this.moneyProgressBar = moneyProgressBar;
    this.moneyTitle = moneyTitle;
    this.parentLayout = parentLayout;
    this.statusLayout = statusLayout;
    this.workPerTv = workPerTv;
    this.workProgressBar = workProgressBar;
    this.workTitle = workTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static AppwidgetConstellation2x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellation2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only supplies layout params and inflate
    // returns the layout's own root, which bind needs; attaching is done below by hand.
    View root = inflater.inflate(R.layout.appwidget_constellation_2x2, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws NullPointerException here, so callers must
      // pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellation2x2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, and only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.action_layout;
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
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

      // The root is cast, not looked up, so a root that is not a RelativeLayout fails here with
      // ClassCastException rather than the missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.status_layout;
      FrameLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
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

      // Reached only when all eighteen child lookups succeeded; the root is passed twice, once as
      // rootView and once as parentLayout.
      return new AppwidgetConstellation2x2Binding((RelativeLayout) rootView, actionLayout, bgLayout,
          constellationIcon, constellationTitle, contentLayout, healthPerTv, healthProgressBar,
          healthTitle, lovePerTv, loveProgressBar, loveTitle, moneyPerTv, moneyProgressBar,
          moneyTitle, parentLayout, statusLayout, workPerTv, workProgressBar, workTitle);
    }
    // id still holds the id of the lookup that failed, so if only work_title were absent the
    // message would end with its full resource name in package:id/work_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
