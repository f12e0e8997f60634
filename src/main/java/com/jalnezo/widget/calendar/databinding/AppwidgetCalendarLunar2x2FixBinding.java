/*
 * Binds the appwidget_calendar_lunar_2x2_fix layout, whose root must be a RelativeLayout. bind
 * finds eight views by ID in a fixed order: an ImageView with ID bg_img, then the others,
 * including a FixTextClock with ID day_of_month. It also wraps the item view in an
 * AppwidgetCalendarLunar2x2ItemYijiBinding. The inflate overloads always end in bind, and a
 * missing ID ends it with a NullPointerException naming that ID.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.FixTextClock;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendarLunar2x2FixBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView bgImg;

  public final FrameLayout container;

  public final RelativeLayout dateLayout;

  /**
   * The generic findViewById result is assigned to FixTextClock, so a view with this ID of another
   * class makes bind fail with ClassCastException.
   */
  public final FixTextClock dayOfMonth;

  /**
   * Built by calling the nested binding's bind on the view with ID item, so its children are
   * checked when this binding is created.
   */
  public final AppwidgetCalendarLunar2x2ItemYijiBinding item;

  public final TextView month;

  /**
   * Not a separate view: bind stores the root itself here, so it is identical to getRoot().
   */
  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final TextView week;

  private AppwidgetCalendarLunar2x2FixBinding(RelativeLayout rootView,
      ImageView bgImg, FrameLayout container,
      RelativeLayout dateLayout, FixTextClock dayOfMonth,
      AppwidgetCalendarLunar2x2ItemYijiBinding item, TextView month,
      RelativeLayout parentLayout, ImageView square, TextView week) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.container = container;
    this.dateLayout = dateLayout;
    this.dayOfMonth = dayOfMonth;
    this.item = item;
    this.month = month;
    this.parentLayout = parentLayout;
    this.square = square;
    this.week = week;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetCalendarLunar2x2FixBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendarLunar2x2FixBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation. With attachToParent true,
    // addView attaches the new root, which throws if parent is null.
    View root = inflater.inflate(R.layout.appwidget_calendar_lunar_2x2_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetCalendarLunar2x2FixBinding bind(View rootView) {
    int id;
    // The break jumps past the constructor call to the code that reads id. Because id is set just
    // before each lookup, the reported name is always the first missing one.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.day_of_month;
      FixTextClock dayOfMonth = rootView.findViewById(id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.item;
      View item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }
      // A missing child inside item surfaces as the nested class's exception, naming that child's
      // ID, and month, square and week are not looked up.
      AppwidgetCalendarLunar2x2ItemYijiBinding itemBinding = AppwidgetCalendarLunar2x2ItemYijiBinding.bind(item);

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout; the constructor receives
      // this same object twice.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      return new AppwidgetCalendarLunar2x2FixBinding((RelativeLayout) rootView, bgImg, container,
          dateLayout, dayOfMonth, itemBinding, month, parentLayout, square, week);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; this runs
    // only when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
