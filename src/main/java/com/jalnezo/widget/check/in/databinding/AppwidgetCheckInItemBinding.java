/*
 * Binds the check-in item layout, rooted at a LinearLayout, to typed fields for a detail text
 * view, a status icon, a title LinearLayout and a title text view. inflate builds the layout and
 * forwards its root to bind. bind checks four IDs in order and either returns an instance holding
 * all of them or throws an exception that names the first one that is absent.
 */
package com.jalnezo.widget.check.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCheckInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkInDetailTv;

  @NonNull
  public final ImageView checkInStatusIcon;

  @NonNull
  public final LinearLayout checkInTitleLayout;

  @NonNull
  public final TextView checkInTitleTv;

  private AppwidgetCheckInItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkInDetailTv, @NonNull ImageView checkInStatusIcon,
      @NonNull LinearLayout checkInTitleLayout, @NonNull TextView checkInTitleTv) {
    this.rootView = rootView;
    this.checkInDetailTv = checkInDetailTv;
    this.checkInStatusIcon = checkInStatusIcon;
    this.checkInTitleLayout = checkInTitleLayout;
    this.checkInTitleTv = checkInTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCheckInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCheckInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root and not the parent; when
    // attachToParent is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.appwidget_check_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCheckInItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found and every
    // later lookup is skipped.
    missingId: {
      id = R.id.check_in_detail_tv;
      TextView checkInDetailTv = rootView.findViewById(id);
      if (checkInDetailTv == null) {
        break missingId;
      }

      id = R.id.check_in_status_icon;
      ImageView checkInStatusIcon = rootView.findViewById(id);
      if (checkInStatusIcon == null) {
        break missingId;
      }

      id = R.id.check_in_title_layout;
      LinearLayout checkInTitleLayout = rootView.findViewById(id);
      if (checkInTitleLayout == null) {
        break missingId;
      }

      id = R.id.check_in_title_tv;
      TextView checkInTitleTv = rootView.findViewById(id);
      if (checkInTitleTv == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the layout's top element to be a
      // LinearLayout.
      return new AppwidgetCheckInItemBinding((LinearLayout) rootView, checkInDetailTv,
          checkInStatusIcon, checkInTitleLayout, checkInTitleTv);
    }
    // Example: when check_in_detail_tv and check_in_status_icon are found but
    // check_in_title_layout is not, the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
