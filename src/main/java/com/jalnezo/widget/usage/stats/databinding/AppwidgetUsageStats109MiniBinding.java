/*
 * Wraps an inflated R.layout.appwidget_usage_stats_109_mini tree, exposing the same 25 view fields
 * as AppwidgetUsageStats109Binding under the same ids. inflate builds the tree and hands its root
 * to bind, while bind can also be called on a root the caller inflated some other way. bind checks
 * each required id in declaration order and constructs the instance only if none are missing. On
 * the first gap it throws with the resource name of that id. Every field is final, so a new
 * binding is needed if the view tree is rebuilt.
 */
package com.jalnezo.widget.usage.stats.databinding;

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
 * The root doubles as parentLayout, so getRoot and parentLayout always refer to one object.
 */
public final class AppwidgetUsageStats109MiniBinding implements ViewBinding {
  /**
   * Private and reachable only via getRoot, which the ViewBinding interface calls for.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appImg1;

  @NonNull
  public final ImageView appImg2;

  @NonNull
  public final ImageView appImg3;

  @NonNull
  public final ImageView appImg4;

  @NonNull
  public final TextView appNameTv1;

  @NonNull
  public final TextView appNameTv2;

  @NonNull
  public final TextView appNameTv3;

  @NonNull
  public final TextView appNameTv4;

  @NonNull
  public final TextView appTimeTv1;

  @NonNull
  public final TextView appTimeTv2;

  @NonNull
  public final TextView appTimeTv3;

  @NonNull
  public final TextView appTimeTv4;

  @NonNull
  public final RelativeLayout appWrap1;

  @NonNull
  public final RelativeLayout appWrap2;

  @NonNull
  public final RelativeLayout appWrap3;

  @NonNull
  public final RelativeLayout appWrap4;

  @NonNull
  public final ImageView bar;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextView hourNum;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final TextView minuteNum;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView refreshDataBtn;

  @NonNull
  public final TextView tips;

  /**
   * Only bind calls this, after confirming each view exists, so every field is non-null once
   * constructed.
   */
  private AppwidgetUsageStats109MiniBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appImg1, @NonNull ImageView appImg2, @NonNull ImageView appImg3,
      @NonNull ImageView appImg4, @NonNull TextView appNameTv1, @NonNull TextView appNameTv2,
      @NonNull TextView appNameTv3, @NonNull TextView appNameTv4, @NonNull TextView appTimeTv1,
      @NonNull TextView appTimeTv2, @NonNull TextView appTimeTv3, @NonNull TextView appTimeTv4,
      @NonNull RelativeLayout appWrap1, @NonNull RelativeLayout appWrap2,
      @NonNull RelativeLayout appWrap3, @NonNull RelativeLayout appWrap4, @NonNull ImageView bar,
      @NonNull FrameLayout bgLayout, @NonNull TextView hourNum, @NonNull TextView hourTv,
      @NonNull TextView minuteNum, @NonNull TextView minuteTv,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView refreshDataBtn,
      @NonNull TextView tips) {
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
    this.bgLayout = bgLayout;
    this.hourNum = hourNum;
    this.hourTv = hourTv;
    this.minuteNum = minuteNum;
    this.minuteTv = minuteTv;
    this.parentLayout = parentLayout;
    this.refreshDataBtn = refreshDataBtn;
    this.tips = tips;
  }

  /**
   * Returns RelativeLayout instead of plain View. This is sound because bind casts the root to
   * that type before calling the constructor.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root carries no container-derived layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static AppwidgetUsageStats109MiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so attaching requires a real
   * parent.
   */
  @NonNull
  public static AppwidgetUsageStats109MiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params suited to that parent's
    // type. Because attachment happens separately, the method returns the layout root instead of
    // the parent.
    View root = inflater.inflate(R.layout.appwidget_usage_stats_109_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows attachment, a failed lookup throws after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Fails with NullPointerException when one of the 24 searched ids is not found under rootView.
   * Fails with ClassCastException when rootView is not a RelativeLayout or when a found view's
   * class differs from its local variable's type.
   */
  @NonNull
  public static AppwidgetUsageStats109MiniBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    // Checks stop at the first miss: if app_wrap_2 and minute_tv are both absent, only app_wrap_2
    // is reported.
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
      ImageView bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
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

      // The root is cast rather than searched, so there is no null check. A non-RelativeLayout
      // root throws here, before refresh_data_btn and tips are looked up.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.refresh_data_btn;
      ImageView refreshDataBtn = rootView.findViewById(id);
      if (refreshDataBtn == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // Runs only after all 24 lookups succeed.
      return new AppwidgetUsageStats109MiniBinding((RelativeLayout) rootView, appImg1, appImg2,
          appImg3, appImg4, appNameTv1, appNameTv2, appNameTv3, appNameTv4, appTimeTv1,
          appTimeTv2, appTimeTv3, appTimeTv4, appWrap1, appWrap2, appWrap3, appWrap4, bar, bgLayout,
          hourNum, hourTv, minuteNum, minuteTv, parentLayout, refreshDataBtn, tips);
    }
    // Converts the failed numeric id to its package:type/entry resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not handled in this class, so it propagates to the caller of bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
