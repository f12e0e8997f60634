/*
 * Binds one notification row layout to typed fields: icon, title, content, post time and
 * decoration images. The inflate overloads inflate the layout detached and hand the root to bind,
 * adding it to the parent only on request. Bind checks each required view in a fixed order and
 * throws NullPointerException naming the first missing id. It builds an instance only when all of
 * them are found, so every public field is non-null. The root must be a LinearLayout, which is
 * also exposed as parentLayout. The default box binding calls this bind for its nested empty view.
 */
package com.jalnezo.widget.notification.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetNotificationBoxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lineImg;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final LinearLayout notificationContentLayout;

  @NonNull
  public final ImageView notificationIconImg;

  @NonNull
  public final FrameLayout notificationIconLayout;

  @NonNull
  public final TextView notificationPostTimeTv;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView roundImg;

  /**
   * Private, so the only way in is bind, which guarantees all nine references are set.
   */
  private AppwidgetNotificationBoxItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lineImg, @NonNull TextView notificationContent,
      @NonNull LinearLayout notificationContentLayout, @NonNull ImageView notificationIconImg,
      @NonNull FrameLayout notificationIconLayout, @NonNull TextView notificationPostTimeTv,
      @NonNull TextView notificationTitle, @NonNull LinearLayout parentLayout,
      @NonNull ImageView roundImg) {
    this.rootView = rootView;
    this.lineImg = lineImg;
    this.notificationContent = notificationContent;
    this.notificationContentLayout = notificationContentLayout;
    this.notificationIconImg = notificationIconImg;
    this.notificationIconLayout = notificationIconLayout;
    this.notificationPostTimeTv = notificationPostTimeTv;
    this.notificationTitle = notificationTitle;
    this.parentLayout = parentLayout;
    this.roundImg = roundImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetNotificationBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false are passed, so the row is returned unattached, for example for later
    // use in a list or nested layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetNotificationBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below so the inflated view,
    // not the parent, becomes the root.
    View root = inflater.inflate(R.layout.appwidget_notification_box_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetNotificationBoxItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order; when several views are missing, only the first in this order is
      // named in the exception.
      id = R.id.line_img;
      ImageView lineImg = rootView.findViewById(id);
      if (lineImg == null) {
        break missingId;
      }

      id = R.id.notification_content;
      TextView notificationContent = rootView.findViewById(id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_content_layout;
      LinearLayout notificationContentLayout = rootView.findViewById(id);
      if (notificationContentLayout == null) {
        break missingId;
      }

      id = R.id.notification_icon_img;
      ImageView notificationIconImg = rootView.findViewById(id);
      if (notificationIconImg == null) {
        break missingId;
      }

      id = R.id.notification_icon_layout;
      FrameLayout notificationIconLayout = rootView.findViewById(id);
      if (notificationIconLayout == null) {
        break missingId;
      }

      id = R.id.notification_post_time_tv;
      TextView notificationPostTimeTv = rootView.findViewById(id);
      if (notificationPostTimeTv == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The root is cast before round_img is looked up, so a root that is not a LinearLayout
      // throws ClassCastException even when round_img is also missing.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.round_img;
      ImageView roundImg = rootView.findViewById(id);
      if (roundImg == null) {
        break missingId;
      }

      return new AppwidgetNotificationBoxItemBinding((LinearLayout) rootView, lineImg,
          notificationContent, notificationContentLayout, notificationIconImg,
          notificationIconLayout, notificationPostTimeTv, notificationTitle, parentLayout, roundImg);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
