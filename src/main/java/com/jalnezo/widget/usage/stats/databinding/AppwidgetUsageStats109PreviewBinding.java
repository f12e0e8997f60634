/*
 * Wraps the preview layout R.layout.appwidget_usage_stats_109_preview in an object with one typed
 * field per required view, so callers skip repeated lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind finds each child by id, stops at the first absent one, and
 * otherwise passes every view to the private constructor. The fields are final, so an instance
 * stays tied to the one tree it was bound from, and a new tree needs a new bind call.
 */
package com.jalnezo.widget.usage.stats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetUsageStats109PreviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as parentLayout, because
   * bind fills that field by casting the root instead of looking up a child.
   */
  private final RelativeLayout rootView;

  /**
   * The image, name, time and wrap fields come in four numbered sets, each looked up from the id
   * with the matching suffix, for example appImg3 from R.id.app_img_3.
   */
  public final ImageView appImg1;

  public final ImageView appImg2;

  public final ImageView appImg3;

  public final ImageView appImg4;

  public final TextView appNameTv1;

  public final TextView appNameTv2;

  public final TextView appNameTv3;

  public final TextView appNameTv4;

  public final TextView appTimeTv1;

  public final TextView appTimeTv2;

  public final TextView appTimeTv3;

  public final TextView appTimeTv4;

  public final RelativeLayout appWrap1;

  public final RelativeLayout appWrap2;

  public final RelativeLayout appWrap3;

  public final RelativeLayout appWrap4;

  public final LinearLayout bar;

  public final ImageView bgImg;

  public final TextView hourNum;

  public final TextView hourTv;

  public final TextView minuteNum;

  public final TextView minuteTv;

  public final RelativeLayout parentLayout;

  public final ImageView refreshDataBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores the references.
   */
  private AppwidgetUsageStats109PreviewBinding(RelativeLayout rootView,
      ImageView appImg1, ImageView appImg2, ImageView appImg3,
      ImageView appImg4, TextView appNameTv1, TextView appNameTv2,
      TextView appNameTv3, TextView appNameTv4, TextView appTimeTv1,
      TextView appTimeTv2, TextView appTimeTv3, TextView appTimeTv4,
      RelativeLayout appWrap1, RelativeLayout appWrap2,
      RelativeLayout appWrap3, RelativeLayout appWrap4, LinearLayout bar,
      ImageView bgImg, TextView hourNum, TextView hourTv,
      TextView minuteNum, TextView minuteTv,
      RelativeLayout parentLayout, ImageView refreshDataBtn) {
    this.rootView = rootView;
    this.appImg1 = appImg1;
    this.appImg2 = appImg2;
    this.appImg3 = appImg3;
    this.appImg4 = appImg4;
    this.appNameTv1 = appNameTv1;
    this.appNameTv2 = appNameTv2;
    this.appNameTv3 = appNameTv3;
    this.appNameTv4 = appNameTv4;
    this.appTimeTv1 = appTimeTv1;
    this.appTimeTv2 = appTimeTv2;
    this.appTimeTv3 = appTimeTv3;
    this.appTimeTv4 = appTimeTv4;
    this.appWrap1 = appWrap1;
    this.appWrap2 = appWrap2;
    this.appWrap3 = appWrap3;
    this.appWrap4 = appWrap4;
    this.bar = bar;
    this.bgImg = bgImg;
    this.hourNum = hourNum;
    this.hourTv = hourTv;
    this.minuteNum = minuteNum;
    this.minuteTv = minuteTv;
    this.parentLayout = parentLayout;
    this.refreshDataBtn = refreshDataBtn;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's own
   * layout_ attributes are ignored and the view stays detached.
   */
  public static AppwidgetUsageStats109PreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach set to false lets parent build the root's LayoutParams
   * while the return value stays the inflated root rather than parent; attaching is a separate,
   * optional step.
   */
  public static AppwidgetUsageStats109PreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_usage_stats_109_preview, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // one-argument overload always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Lookups follow alphabetical order of id names, and only the first missing id is reported: if
   * app_img_2 and bar are both absent, the message names app_img_2, because the block is left
   * before bar is tried. A view whose class does not match its field, such as a TextView found for
   * an ImageView field, fails with ClassCastException instead.
   */
  public static AppwidgetUsageStats109PreviewBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed; the
    // label and the later String share a name, which Java allows because labels have their own
    // namespace.
    missingId: {
      id = R.id.app_img_1;
      ImageView appImg1 = rootView.findViewById(id);
      if (appImg1 == null) {
        break missingId;
      }

      id = R.id.app_img_2;
      ImageView appImg2 = rootView.findViewById(id);
      if (appImg2 == null) {
        break missingId;
      }

      id = R.id.app_img_3;
      ImageView appImg3 = rootView.findViewById(id);
      if (appImg3 == null) {
        break missingId;
      }

      id = R.id.app_img_4;
      ImageView appImg4 = rootView.findViewById(id);
      if (appImg4 == null) {
        break missingId;
      }

      id = R.id.app_name_tv_1;
      TextView appNameTv1 = rootView.findViewById(id);
      if (appNameTv1 == null) {
        break missingId;
      }

      id = R.id.app_name_tv_2;
      TextView appNameTv2 = rootView.findViewById(id);
      if (appNameTv2 == null) {
        break missingId;
      }

      id = R.id.app_name_tv_3;
      TextView appNameTv3 = rootView.findViewById(id);
      if (appNameTv3 == null) {
        break missingId;
      }

      id = R.id.app_name_tv_4;
      TextView appNameTv4 = rootView.findViewById(id);
      if (appNameTv4 == null) {
        break missingId;
      }

      id = R.id.app_time_tv_1;
      TextView appTimeTv1 = rootView.findViewById(id);
      if (appTimeTv1 == null) {
        break missingId;
      }

      id = R.id.app_time_tv_2;
      TextView appTimeTv2 = rootView.findViewById(id);
      if (appTimeTv2 == null) {
        break missingId;
      }

      id = R.id.app_time_tv_3;
      TextView appTimeTv3 = rootView.findViewById(id);
      if (appTimeTv3 == null) {
        break missingId;
      }

      id = R.id.app_time_tv_4;
      TextView appTimeTv4 = rootView.findViewById(id);
      if (appTimeTv4 == null) {
        break missingId;
      }

      id = R.id.app_wrap_1;
      RelativeLayout appWrap1 = rootView.findViewById(id);
      if (appWrap1 == null) {
        break missingId;
      }

      id = R.id.app_wrap_2;
      RelativeLayout appWrap2 = rootView.findViewById(id);
      if (appWrap2 == null) {
        break missingId;
      }

      id = R.id.app_wrap_3;
      RelativeLayout appWrap3 = rootView.findViewById(id);
      if (appWrap3 == null) {
        break missingId;
      }

      id = R.id.app_wrap_4;
      RelativeLayout appWrap4 = rootView.findViewById(id);
      if (appWrap4 == null) {
        break missingId;
      }

      id = R.id.bar;
      LinearLayout bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.hour_num;
      TextView hourNum = rootView.findViewById(id);
      if (hourNum == null) {
        break missingId;
      }

      id = R.id.hour_tv;
      TextView hourTv = rootView.findViewById(id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.minute_num;
      TextView minuteNum = rootView.findViewById(id);
      if (minuteNum == null) {
        break missingId;
      }

      id = R.id.minute_tv;
      TextView minuteTv = rootView.findViewById(id);
      if (minuteTv == null) {
        break missingId;
      }

      // parentLayout needs no lookup or null check because it is the root itself; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.refresh_data_btn;
      ImageView refreshDataBtn = rootView.findViewById(id);
      if (refreshDataBtn == null) {
        break missingId;
      }

      return new AppwidgetUsageStats109PreviewBinding((RelativeLayout) rootView, appImg1, appImg2,
          appImg3, appImg4, appNameTv1, appNameTv2, appNameTv3, appNameTv4, appTimeTv1, appTimeTv2,
          appTimeTv3, appTimeTv4, appWrap1, appWrap2, appWrap3, appWrap4, bar, bgImg, hourNum,
          hourTv, minuteNum, minuteTv, parentLayout, refreshDataBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name ending in, for example, id/bar rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although nothing was dereferenced, so callers that want to
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
