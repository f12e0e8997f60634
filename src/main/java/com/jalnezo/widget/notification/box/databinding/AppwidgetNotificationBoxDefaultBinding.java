/*
 * Binds the default notification box layout to typed fields, so callers reach its views without
 * looking them up again. Both inflate overloads inflate the layout detached, add it to the parent
 * if asked, and pass the root to bind. Bind looks up each required child by id and throws
 * NullPointerException naming the first one absent. The empty field wraps a nested item layout
 * through that binding's own bind, so that layout's children must be present too. The root must be
 * a RelativeLayout; it serves as both the root and parentLayout.
 */
package com.jalnezo.widget.notification.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetNotificationBoxDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final AppwidgetNotificationBoxItemBinding empty;

  @NonNull
  public final ListView notificationList;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AppwidgetNotificationBoxDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull AppwidgetNotificationBoxItemBinding empty,
      @NonNull ListView notificationList, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView square) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.empty = empty;
    this.notificationList = notificationList;
    this.parentLayout = parentLayout;
    this.square = square;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetNotificationBoxDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetNotificationBoxDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflated view itself the returned root; it is
    // then added by hand.
    View root = inflater.inflate(R.layout.appwidget_notification_box_default, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetNotificationBoxDefaultBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // A missing child inside the nested item layout throws from the item binding's bind, before
      // notification_list is checked.
      AppwidgetNotificationBoxItemBinding binding_empty = AppwidgetNotificationBoxItemBinding.bind(empty);

      id = R.id.notification_list;
      ListView notificationList = rootView.findViewById(id);
      if (notificationList == null) {
        break missingId;
      }

      // The root doubles as parentLayout with no lookup; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetNotificationBoxDefaultBinding((RelativeLayout) rootView, bgLayout,
          binding_empty, notificationList, parentLayout, square);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
