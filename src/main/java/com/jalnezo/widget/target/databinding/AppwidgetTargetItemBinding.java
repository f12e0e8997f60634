/*
 * Gives typed access to eleven child views of a FrameLayout-rooted layout, plus the root itself as
 * parentLayout. The children are a background image, title, progress and finish texts, an
 * encouragement icon and text, and five progress bars told apart by colour. Both inflate overloads
 * end in bind, which resolves every child by id and throws on the first absent one. All fields are
 * final and set once in the private constructor, so a binding exists only after every lookup has
 * succeeded.
 */
package com.jalnezo.widget.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTargetItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView bgImg;

  /**
   * The five ProgressBar fields are separate views, one per colour name; this class holds all five
   * and never changes their visibility or progress.
   */
  public final ProgressBar blueProgressBar;

  public final ImageView encourageIconImg;

  public final TextView encourageTv;

  public final TextView finishTv;

  public final ProgressBar greyProgressBar;

  /**
   * Refers to the same FrameLayout as rootView, not to a separate child.
   */
  public final FrameLayout parentLayout;

  public final TextView progressTv;

  public final ProgressBar redProgressBar;

  public final TextView targetTitleTv;

  public final ProgressBar tealProgressBar;

  public final ProgressBar whiteProgressBar;

  private AppwidgetTargetItemBinding(FrameLayout rootView, ImageView bgImg,
      ProgressBar blueProgressBar, ImageView encourageIconImg,
      TextView encourageTv, TextView finishTv,
      ProgressBar greyProgressBar, FrameLayout parentLayout,
      TextView progressTv, ProgressBar redProgressBar,
      TextView targetTitleTv, ProgressBar tealProgressBar,
      ProgressBar whiteProgressBar) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.blueProgressBar = blueProgressBar;
    this.encourageIconImg = encourageIconImg;
    this.encourageTv = encourageTv;
    this.finishTv = finishTv;
    this.greyProgressBar = greyProgressBar;
    this.parentLayout = parentLayout;
    this.progressTv = progressTv;
    this.redProgressBar = redProgressBar;
    this.targetTitleTv = targetTitleTv;
    this.tealProgressBar = tealProgressBar;
    this.whiteProgressBar = whiteProgressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTargetItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTargetItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on the detached root; when attachToParent is
    // true the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.appwidget_target_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTargetItemBinding bind(View rootView) {
    int id;
    // The lookups run in alphabetical order of field name; when several views are absent, only the
    // first in that order is reported, because each failure breaks out at once with id set to it.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.blue_progress_bar;
      ProgressBar blueProgressBar = rootView.findViewById(id);
      if (blueProgressBar == null) {
        break missingId;
      }

      id = R.id.encourage_icon_img;
      ImageView encourageIconImg = rootView.findViewById(id);
      if (encourageIconImg == null) {
        break missingId;
      }

      id = R.id.encourage_tv;
      TextView encourageTv = rootView.findViewById(id);
      if (encourageTv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.grey_progress_bar;
      ProgressBar greyProgressBar = rootView.findViewById(id);
      if (greyProgressBar == null) {
        break missingId;
      }

      // parentLayout comes from the root itself, so it has no id check and cannot trigger the
      // missing-view error; a root that is not a FrameLayout fails this cast with a
      // ClassCastException, after the first six lookups have already run.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.red_progress_bar;
      ProgressBar redProgressBar = rootView.findViewById(id);
      if (redProgressBar == null) {
        break missingId;
      }

      id = R.id.target_title_tv;
      TextView targetTitleTv = rootView.findViewById(id);
      if (targetTitleTv == null) {
        break missingId;
      }

      id = R.id.teal_progress_bar;
      ProgressBar tealProgressBar = rootView.findViewById(id);
      if (tealProgressBar == null) {
        break missingId;
      }

      id = R.id.white_progress_bar;
      ProgressBar whiteProgressBar = rootView.findViewById(id);
      if (whiteProgressBar == null) {
        break missingId;
      }

      return new AppwidgetTargetItemBinding((FrameLayout) rootView, bgImg, blueProgressBar,
          encourageIconImg, encourageTv, finishTv, greyProgressBar, parentLayout, progressTv,
          redProgressBar, targetTitleTv, tealProgressBar, whiteProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
