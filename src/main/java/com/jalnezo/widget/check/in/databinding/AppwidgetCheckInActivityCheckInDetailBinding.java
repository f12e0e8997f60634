/*
 * Holds typed references to the views of the check-in detail layout: a toolbar, a settings
 * FrameLayout, a GridView named calendarList and seven text views, weekTv1 to weekTv7. Callers get
 * an instance from inflate, which builds the layout and passes its root to bind, or from bind on a
 * hierarchy that is already inflated. bind looks up each required ID in turn and either returns an
 * instance with every field set or throws, so a returned object never holds a null view. All
 * fields are final and are set once in the private constructor.
 */
package com.jalnezo.widget.check.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCheckInActivityCheckInDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView calendarList;

  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView weekTv1;

  @NonNull
  public final TextView weekTv2;

  @NonNull
  public final TextView weekTv3;

  @NonNull
  public final TextView weekTv4;

  @NonNull
  public final TextView weekTv5;

  @NonNull
  public final TextView weekTv6;

  @NonNull
  public final TextView weekTv7;

  private AppwidgetCheckInActivityCheckInDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GridView calendarList, @NonNull FrameLayout settings, @NonNull Toolbar toolbar,
      @NonNull TextView weekTv1, @NonNull TextView weekTv2, @NonNull TextView weekTv3,
      @NonNull TextView weekTv4, @NonNull TextView weekTv5, @NonNull TextView weekTv6,
      @NonNull TextView weekTv7) {
    this.rootView = rootView;
    this.calendarList = calendarList;
    this.settings = settings;
    this.toolbar = toolbar;
    this.weekTv1 = weekTv1;
    this.weekTv2 = weekTv2;
    this.weekTv3 = weekTv3;
    this.weekTv4 = weekTv4;
    this.weekTv5 = weekTv5;
    this.weekTv6 = weekTv6;
    this.weekTv7 = weekTv7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCheckInActivityCheckInDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and nothing is attached;
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCheckInActivityCheckInDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given: the parent still supplies
    // LayoutParams for the root, and attaching happens below through addView, so bind receives the
    // layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.appwidget_check_in_activity_check_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCheckInActivityCheckInDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so when a lookup fails this variable still names that view for
    // the error message.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception; checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.calendar_list;
      GridView calendarList = rootView.findViewById(id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.settings;
      FrameLayout settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.week_tv_1;
      TextView weekTv1 = rootView.findViewById(id);
      if (weekTv1 == null) {
        break missingId;
      }

      id = R.id.week_tv_2;
      TextView weekTv2 = rootView.findViewById(id);
      if (weekTv2 == null) {
        break missingId;
      }

      id = R.id.week_tv_3;
      TextView weekTv3 = rootView.findViewById(id);
      if (weekTv3 == null) {
        break missingId;
      }

      id = R.id.week_tv_4;
      TextView weekTv4 = rootView.findViewById(id);
      if (weekTv4 == null) {
        break missingId;
      }

      id = R.id.week_tv_5;
      TextView weekTv5 = rootView.findViewById(id);
      if (weekTv5 == null) {
        break missingId;
      }

      id = R.id.week_tv_6;
      TextView weekTv6 = rootView.findViewById(id);
      if (weekTv6 == null) {
        break missingId;
      }

      id = R.id.week_tv_7;
      TextView weekTv7 = rootView.findViewById(id);
      if (weekTv7 == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new AppwidgetCheckInActivityCheckInDetailBinding((LinearLayout) rootView, calendarList,
          settings, toolbar, weekTv1, weekTv2, weekTv3, weekTv4, weekTv5, weekTv6, weekTv7);
    }
    // Example: if calendar_list and settings are found but toolbar is not, id equals R.id.toolbar
    // here and the message ends with toolbar's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
