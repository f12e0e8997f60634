/*
 * Gives typed access to the views of the account settings screen so callers do not have to look
 * them up themselves. Either inflate overload builds the layout and passes its root to bind, or a
 * caller can call bind on a tree it has already inflated. bind looks up eleven views by ID, one
 * after another, and stops at the first one that is absent. Only when every lookup succeeds does
 * it call the private constructor, whose final fields then hold the views.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingsAccountBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout accountCreateTimeLayout;

  @NonNull
  public final TextView accountCreateTimeTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout delAccountLayout;

  @NonNull
  public final Button loginOutBtn;

  @NonNull
  public final ImageView nickArrowImg;

  @NonNull
  public final RelativeLayout nickLayout;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final RelativeLayout phoneNumLayout;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private, so bind is the only place an instance is created. Every argument has already passed a
   * null check there, which is why each field can be marked NonNull.
   */
  private ActivitySettingsAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout accountCreateTimeLayout, @NonNull TextView accountCreateTimeTv,
      @NonNull ImageView backImg, @NonNull FrameLayout delAccountLayout,
      @NonNull Button loginOutBtn, @NonNull ImageView nickArrowImg,
      @NonNull RelativeLayout nickLayout, @NonNull TextView nickTv,
      @NonNull RelativeLayout phoneNumLayout, @NonNull TextView phoneNumTv,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.accountCreateTimeLayout = accountCreateTimeLayout;
    this.accountCreateTimeTv = accountCreateTimeTv;
    this.backImg = backImg;
    this.delAccountLayout = delAccountLayout;
    this.loginOutBtn = loginOutBtn;
    this.nickArrowImg = nickArrowImg;
    this.nickLayout = nickLayout;
    this.nickTv = nickTv;
    this.phoneNumLayout = phoneNumLayout;
    this.phoneNumTv = phoneNumTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so that the root's
    // layout parameters are resolved against it; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_settings_account, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.account_create_time_layout;
      // findViewById searches rootView and its descendants. If a view under this ID has a
      // different type, the cast throws ClassCastException before the null check is reached.
      FrameLayout accountCreateTimeLayout = (FrameLayout) rootView.findViewById(id);
      if (accountCreateTimeLayout == null) {
        break missingId;
      }

      id = R.id.account_create_time_tv;
      TextView accountCreateTimeTv = (TextView) rootView.findViewById(id);
      if (accountCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.del_account_layout;
      FrameLayout delAccountLayout = (FrameLayout) rootView.findViewById(id);
      if (delAccountLayout == null) {
        break missingId;
      }

      id = R.id.login_out_btn;
      Button loginOutBtn = (Button) rootView.findViewById(id);
      if (loginOutBtn == null) {
        break missingId;
      }

      id = R.id.nick_arrow_img;
      ImageView nickArrowImg = (ImageView) rootView.findViewById(id);
      if (nickArrowImg == null) {
        break missingId;
      }

      id = R.id.nick_layout;
      RelativeLayout nickLayout = (RelativeLayout) rootView.findViewById(id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = (TextView) rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.phone_num_layout;
      RelativeLayout phoneNumLayout = (RelativeLayout) rootView.findViewById(id);
      if (phoneNumLayout == null) {
        break missingId;
      }

      id = R.id.phone_num_tv;
      TextView phoneNumTv = (TextView) rootView.findViewById(id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Requires the bound root to be a RelativeLayout; any other root type fails here, even after
      // every lookup has succeeded.
      return new ActivitySettingsAccountBinding((RelativeLayout) rootView, accountCreateTimeLayout,
          accountCreateTimeTv, backImg, delAccountLayout, loginOutBtn, nickArrowImg, nickLayout,
          nickTv, phoneNumLayout, phoneNumTv, topLayout);
    }
    // Reached only through a break, so id names the first missing view in lookup order. For
    // example, if both nick_tv and top_layout were absent, only nick_tv would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
