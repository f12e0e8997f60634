/*
 * Binds every required child view of one panel layout to a typed final field, so callers reach
 * each image or container without repeated lookups. The two inflate overloads create the view tree
 * with LayoutInflater and then hand its root to bind. bind looks up each child by resource id in a
 * fixed order, casts it and builds the binding only when every lookup returns a view. The first id
 * with no matching view stops the search and throws a NullPointerException naming that id. The
 * root must be a RelativeLayout because bind casts it and stores it twice, as the root and as
 * parentLayout.
 */
package com.jalnezo.widget.stardewvalley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from inflate or bind, because the constructor is private; each field is
 * assigned once and never reassigned.
 */
public final class AppwidgetStardewvalleyPanelBinding implements ViewBinding {
  /**
   * The layout's top-level view; parentLayout refers to the same object, so the two fields are
   * interchangeable.
   */
  private final RelativeLayout rootView;

  public final ImageView batteryAlignBottom;

  public final ImageView batteryAlignEnd;

  public final ImageView batteryAlignStart;

  public final ImageView batteryAlignTop;

  public final ImageView batteryImg;

  public final ImageView batteryNumAlignBottom;

  public final ImageView batteryNumAlignEnd;

  public final ImageView batteryNumAlignStart;

  public final ImageView batteryNumAlignTop;

  /**
   * Three separate ImageViews bound from battery_num_img_0, battery_num_img_1 and
   * battery_num_img_2, indexed in that order.
   */
  public final ImageView batteryNumImg0;

  public final ImageView batteryNumImg1;

  public final ImageView batteryNumImg2;

  /**
   * The only LinearLayout field; bind casts the view at battery_wrap to this type, so a view of
   * any other class under that id raises ClassCastException rather than the missing-view error.
   */
  public final LinearLayout batteryWrap;

  public final ImageView date1;

  public final ImageView date2;

  public final ImageView dateAlignBottom;

  public final ImageView dateAlignTop;

  public final ImageView datetimeAlignEnd;

  public final ImageView datetimeAlignStart;

  public final ImageView eventAlignBottom;

  public final ImageView eventAlignEnd;

  public final ImageView eventAlignStart;

  public final ImageView eventAlignTop;

  public final ImageView eventImg;

  public final ImageView hand;

  public final ImageView handAlignBottom;

  public final ImageView handAlignEnd;

  public final ImageView handAlignStart;

  /**
   * A RelativeLayout found by the id panel_layout; unlike parentLayout it is looked up as a
   * descendant and is a different object from the root.
   */
  public final RelativeLayout panelLayout;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it is always the same
   * object getRoot returns.
   */
  public final RelativeLayout parentLayout;

  public final ImageView seasonAlignEnd;

  public final ImageView seasonAlignStart;

  public final ImageView seasonImg;

  public final ImageView shape;

  public final ImageView time0;

  public final ImageView time1;

  public final ImageView time2;

  public final ImageView time3;

  public final ImageView timeAlignBottom;

  public final ImageView timeAlignTop;

  public final ImageView timePre;

  public final ImageView weekImg;

  /**
   * Only assigns and performs no null checks, so bind must guarantee that every argument is
   * non-null. Most parameters share the type ImageView, so arguments passed in the wrong order
   * would still compile and silently bind the wrong views; the call in bind must keep this order
   * exactly.
   */
  private AppwidgetStardewvalleyPanelBinding(RelativeLayout rootView,
      ImageView batteryAlignBottom, ImageView batteryAlignEnd,
      ImageView batteryAlignStart, ImageView batteryAlignTop,
      ImageView batteryImg, ImageView batteryNumAlignBottom,
      ImageView batteryNumAlignEnd, ImageView batteryNumAlignStart,
      ImageView batteryNumAlignTop, ImageView batteryNumImg0,
      ImageView batteryNumImg1, ImageView batteryNumImg2,
      LinearLayout batteryWrap, ImageView date1, ImageView date2,
      ImageView dateAlignBottom, ImageView dateAlignTop,
      ImageView datetimeAlignEnd, ImageView datetimeAlignStart,
      ImageView eventAlignBottom, ImageView eventAlignEnd,
      ImageView eventAlignStart, ImageView eventAlignTop,
      ImageView eventImg, ImageView hand, ImageView handAlignBottom,
      ImageView handAlignEnd, ImageView handAlignStart,
      RelativeLayout panelLayout, RelativeLayout parentLayout,
      ImageView seasonAlignEnd, ImageView seasonAlignStart,
      ImageView seasonImg, ImageView shape, ImageView time0,
      ImageView time1, ImageView time2, ImageView time3,
      ImageView timeAlignBottom, ImageView timeAlignTop,
      ImageView timePre, ImageView weekImg) {
    this.rootView = rootView;
    this.batteryAlignBottom = batteryAlignBottom;
    this.batteryAlignEnd = batteryAlignEnd;
    this.batteryAlignStart = batteryAlignStart;
    this.batteryAlignTop = batteryAlignTop;
    this.batteryImg = batteryImg;
    this.batteryNumAlignBottom = batteryNumAlignBottom;
    this.batteryNumAlignEnd = batteryNumAlignEnd;
    this.batteryNumAlignStart = batteryNumAlignStart;
    this.batteryNumAlignTop = batteryNumAlignTop;
    this.batteryNumImg0 = batteryNumImg0;
    this.batteryNumImg1 = batteryNumImg1;
    this.batteryNumImg2 = batteryNumImg2;
    this.batteryWrap = batteryWrap;
    this.date1 = date1;
    this.date2 = date2;
    this.dateAlignBottom = dateAlignBottom;
    this.dateAlignTop = dateAlignTop;
    this.datetimeAlignEnd = datetimeAlignEnd;
    this.datetimeAlignStart = datetimeAlignStart;
    this.eventAlignBottom = eventAlignBottom;
    this.eventAlignEnd = eventAlignEnd;
    this.eventAlignStart = eventAlignStart;
    this.eventAlignTop = eventAlignTop;
    this.eventImg = eventImg;
    this.hand = hand;
    this.handAlignBottom = handAlignBottom;
    this.handAlignEnd = handAlignEnd;
    this.handAlignStart = handAlignStart;
    this.panelLayout = panelLayout;
    this.parentLayout = parentLayout;
    this.seasonAlignEnd = seasonAlignEnd;
    this.seasonAlignStart = seasonAlignStart;
    this.seasonImg = seasonImg;
    this.shape = shape;
    this.time0 = time0;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.timeAlignBottom = timeAlignBottom;
    this.timeAlignTop = timeAlignTop;
    this.timePre = timePre;
    this.weekImg = weekImg;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent and its layout attributes are not
   * resolved against one; a caller must add the view to a container itself.
   */
  public static AppwidgetStardewvalleyPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  public static AppwidgetStardewvalleyPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return parent
    // instead of the layout's root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.appwidget_stardewvalley_panel, parent, false);
    // The root is attached only after inflation succeeds, so it is added at most once, at the end
    // of parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a RelativeLayout; that cast runs at
   * parentLayout, only after every earlier lookup has succeeded.
   */
  public static AppwidgetStardewvalleyPanelBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message names
    // exactly the view that was not found.
    int id;
    // Any break jumps past this block to the error path at its end; reaching the return inside is
    // the only way to get a binding.
    missingId: {
      // findViewById searches rootView and its descendants. Each cast runs before the null check,
      // so a view of the wrong class under a required id throws ClassCastException instead of
      // reaching the break.
      id = R.id.battery_align_bottom;
      ImageView batteryAlignBottom = (ImageView) rootView.findViewById(id);
      if (batteryAlignBottom == null) {
        break missingId;
      }

      id = R.id.battery_align_end;
      ImageView batteryAlignEnd = (ImageView) rootView.findViewById(id);
      if (batteryAlignEnd == null) {
        break missingId;
      }

      id = R.id.battery_align_start;
      ImageView batteryAlignStart = (ImageView) rootView.findViewById(id);
      if (batteryAlignStart == null) {
        break missingId;
      }

      id = R.id.battery_align_top;
      ImageView batteryAlignTop = (ImageView) rootView.findViewById(id);
      if (batteryAlignTop == null) {
        break missingId;
      }

      id = R.id.battery_img;
      ImageView batteryImg = (ImageView) rootView.findViewById(id);
      if (batteryImg == null) {
        break missingId;
      }

      id = R.id.battery_num_align_bottom;
      ImageView batteryNumAlignBottom = (ImageView) rootView.findViewById(id);
      if (batteryNumAlignBottom == null) {
        break missingId;
      }

      id = R.id.battery_num_align_end;
      ImageView batteryNumAlignEnd = (ImageView) rootView.findViewById(id);
      if (batteryNumAlignEnd == null) {
        break missingId;
      }

      id = R.id.battery_num_align_start;
      ImageView batteryNumAlignStart = (ImageView) rootView.findViewById(id);
      if (batteryNumAlignStart == null) {
        break missingId;
      }

      id = R.id.battery_num_align_top;
      ImageView batteryNumAlignTop = (ImageView) rootView.findViewById(id);
      if (batteryNumAlignTop == null) {
        break missingId;
      }

      id = R.id.battery_num_img_0;
      ImageView batteryNumImg0 = (ImageView) rootView.findViewById(id);
      if (batteryNumImg0 == null) {
        break missingId;
      }

      id = R.id.battery_num_img_1;
      ImageView batteryNumImg1 = (ImageView) rootView.findViewById(id);
      if (batteryNumImg1 == null) {
        break missingId;
      }

      id = R.id.battery_num_img_2;
      ImageView batteryNumImg2 = (ImageView) rootView.findViewById(id);
      if (batteryNumImg2 == null) {
        break missingId;
      }

      // Cast to LinearLayout, not ImageView; changing this view's class in the layout means
      // changing the field type and the constructor parameter as well.
      id = R.id.battery_wrap;
      LinearLayout batteryWrap = (LinearLayout) rootView.findViewById(id);
      if (batteryWrap == null) {
        break missingId;
      }

      id = R.id.date_1;
      ImageView date1 = (ImageView) rootView.findViewById(id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date_2;
      ImageView date2 = (ImageView) rootView.findViewById(id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.date_align_bottom;
      ImageView dateAlignBottom = (ImageView) rootView.findViewById(id);
      if (dateAlignBottom == null) {
        break missingId;
      }

      id = R.id.date_align_top;
      ImageView dateAlignTop = (ImageView) rootView.findViewById(id);
      if (dateAlignTop == null) {
        break missingId;
      }

      id = R.id.datetime_align_end;
      ImageView datetimeAlignEnd = (ImageView) rootView.findViewById(id);
      if (datetimeAlignEnd == null) {
        break missingId;
      }

      id = R.id.datetime_align_start;
      ImageView datetimeAlignStart = (ImageView) rootView.findViewById(id);
      if (datetimeAlignStart == null) {
        break missingId;
      }

      id = R.id.event_align_bottom;
      ImageView eventAlignBottom = (ImageView) rootView.findViewById(id);
      if (eventAlignBottom == null) {
        break missingId;
      }

      id = R.id.event_align_end;
      ImageView eventAlignEnd = (ImageView) rootView.findViewById(id);
      if (eventAlignEnd == null) {
        break missingId;
      }

      id = R.id.event_align_start;
      ImageView eventAlignStart = (ImageView) rootView.findViewById(id);
      if (eventAlignStart == null) {
        break missingId;
      }

      id = R.id.event_align_top;
      ImageView eventAlignTop = (ImageView) rootView.findViewById(id);
      if (eventAlignTop == null) {
        break missingId;
      }

      id = R.id.event_img;
      ImageView eventImg = (ImageView) rootView.findViewById(id);
      if (eventImg == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = (ImageView) rootView.findViewById(id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.hand_align_bottom;
      ImageView handAlignBottom = (ImageView) rootView.findViewById(id);
      if (handAlignBottom == null) {
        break missingId;
      }

      id = R.id.hand_align_end;
      ImageView handAlignEnd = (ImageView) rootView.findViewById(id);
      if (handAlignEnd == null) {
        break missingId;
      }

      id = R.id.hand_align_start;
      ImageView handAlignStart = (ImageView) rootView.findViewById(id);
      if (handAlignStart == null) {
        break missingId;
      }

      // Bound as a RelativeLayout. A nested layout of another class under this id fails at this
      // cast.
      id = R.id.panel_layout;
      RelativeLayout panelLayout = (RelativeLayout) rootView.findViewById(id);
      if (panelLayout == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never break out of the block. id still holds
      // panel_layout's value, but every later step assigns id before it is used.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.season_align_end;
      ImageView seasonAlignEnd = (ImageView) rootView.findViewById(id);
      if (seasonAlignEnd == null) {
        break missingId;
      }

      id = R.id.season_align_start;
      ImageView seasonAlignStart = (ImageView) rootView.findViewById(id);
      if (seasonAlignStart == null) {
        break missingId;
      }

      id = R.id.season_img;
      ImageView seasonImg = (ImageView) rootView.findViewById(id);
      if (seasonImg == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = (ImageView) rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.time_0;
      ImageView time0 = (ImageView) rootView.findViewById(id);
      if (time0 == null) {
        break missingId;
      }

      id = R.id.time_1;
      ImageView time1 = (ImageView) rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time_2;
      ImageView time2 = (ImageView) rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time_3;
      ImageView time3 = (ImageView) rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time_align_bottom;
      ImageView timeAlignBottom = (ImageView) rootView.findViewById(id);
      if (timeAlignBottom == null) {
        break missingId;
      }

      id = R.id.time_align_top;
      ImageView timeAlignTop = (ImageView) rootView.findViewById(id);
      if (timeAlignTop == null) {
        break missingId;
      }

      id = R.id.time_pre;
      ImageView timePre = (ImageView) rootView.findViewById(id);
      if (timePre == null) {
        break missingId;
      }

      id = R.id.week_img;
      ImageView weekImg = (ImageView) rootView.findViewById(id);
      if (weekImg == null) {
        break missingId;
      }

      // Reached only when all the lookups succeeded. The root cast is repeated here and cannot
      // fail, because the same cast already passed at parentLayout.
      return new AppwidgetStardewvalleyPanelBinding((RelativeLayout) rootView, batteryAlignBottom,
          batteryAlignEnd, batteryAlignStart, batteryAlignTop, batteryImg, batteryNumAlignBottom,
          batteryNumAlignEnd, batteryNumAlignStart, batteryNumAlignTop, batteryNumImg0,
          batteryNumImg1, batteryNumImg2, batteryWrap, date1, date2, dateAlignBottom, dateAlignTop,
          datetimeAlignEnd, datetimeAlignStart, eventAlignBottom, eventAlignEnd, eventAlignStart,
          eventAlignTop, eventImg, hand, handAlignBottom, handAlignEnd, handAlignStart, panelLayout,
          parentLayout, seasonAlignEnd, seasonAlignStart, seasonImg, shape, time0, time1, time2,
          time3, timeAlignBottom, timeAlignTop, timePre, weekImg);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry. For example,
    // a layout lacking battery_wrap is reported by that entry name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate overloads. A layout
    // that lacks any required view fails on its first inflation, not at a later use of the missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
