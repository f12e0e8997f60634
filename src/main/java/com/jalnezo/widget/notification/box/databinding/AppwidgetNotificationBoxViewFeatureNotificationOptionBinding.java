/*
 * Binds a small option panel holding a title and two text buttons to typed fields. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and then call bind. Bind
 * finds each of the three text views by id in order and throws NullPointerException naming the
 * first one missing. The root is cast to LinearLayout when the binding is built.
 */
package com.jalnezo.widget.notification.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetNotificationBoxViewFeatureNotificationOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final TextView entryNotificationBtn;

  @NonNull
  public final TextView featureTitleTv;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private AppwidgetNotificationBoxViewFeatureNotificationOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearBtn, @NonNull TextView entryNotificationBtn,
      @NonNull TextView featureTitleTv) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.entryNotificationBtn = entryNotificationBtn;
    this.featureTitleTv = featureTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetNotificationBoxViewFeatureNotificationOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetNotificationBoxViewFeatureNotificationOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned root is the panel itself; a null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.appwidget_notification_box_view_feature_notification_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetNotificationBoxViewFeatureNotificationOptionBinding bind(
      @NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.clear_btn;
      TextView clearBtn = rootView.findViewById(id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.entry_notification_btn;
      TextView entryNotificationBtn = rootView.findViewById(id);
      if (entryNotificationBtn == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type throws
      // ClassCastException and not the missing-view exception.
      return new AppwidgetNotificationBoxViewFeatureNotificationOptionBinding((LinearLayout) rootView,
          clearBtn, entryNotificationBtn, featureTitleTv);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
