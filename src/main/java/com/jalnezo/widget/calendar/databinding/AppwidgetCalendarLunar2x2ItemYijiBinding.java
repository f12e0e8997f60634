/*
 * Binds the appwidget_calendar_lunar_2x2_item_yiji layout, whose root must be a LinearLayout, to
 * twenty-four child fields. Under each of the ji and yi ID prefixes there are three ImageViews and
 * nine TextViews. bind looks them up in a fixed order (ji images, ji texts, yi images, yi texts)
 * and calls the private constructor only when all twenty-four are found. The two lunar 2x2
 * bindings call bind on their included item view, so a failure here surfaces through their bind as
 * well.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendarLunar2x2ItemYijiBinding implements ViewBinding {
  /**
   * The bound root; bind casts it to LinearLayout and the same object is also kept in
   * parentLayout.
   */
  private final LinearLayout rootView;

  /**
   * jiImg1 to jiImg3 match IDs ji_img1 to ji_img3 one to one, and each is required.
   */
  public final ImageView jiImg1;

  public final ImageView jiImg2;

  public final ImageView jiImg3;

  /**
   * jiTv1 to jiTv9 match IDs ji_tv1 to ji_tv9. A layout with fewer than nine such views cannot be
   * bound, since each missing one ends bind.
   */
  public final TextView jiTv1;

  public final TextView jiTv2;

  public final TextView jiTv3;

  public final TextView jiTv4;

  public final TextView jiTv5;

  public final TextView jiTv6;

  public final TextView jiTv7;

  public final TextView jiTv8;

  public final TextView jiTv9;

  /**
   * Same object as rootView and getRoot(), taken from a cast of the root rather than a lookup.
   */
  public final LinearLayout parentLayout;

  /**
   * yiImg1 to yiImg3 follow the ji pattern, matching yi_img1 to yi_img3.
   */
  public final ImageView yiImg1;

  public final ImageView yiImg2;

  public final ImageView yiImg3;

  /**
   * yiTv1 to yiTv9 match yi_tv1 to yi_tv9 and are checked last in bind.
   */
  public final TextView yiTv1;

  public final TextView yiTv2;

  public final TextView yiTv3;

  public final TextView yiTv4;

  public final TextView yiTv5;

  public final TextView yiTv6;

  public final TextView yiTv7;

  public final TextView yiTv8;

  public final TextView yiTv9;

  /**
   * Takes twenty-six arguments in field order, and bind passes them positionally. Since most share
   * the type TextView, swapping two in either list still compiles but binds the wrong view to a
   * field, so both lists must change together.
   */
  private AppwidgetCalendarLunar2x2ItemYijiBinding(LinearLayout rootView,
      ImageView jiImg1, ImageView jiImg2, ImageView jiImg3,
      TextView jiTv1, TextView jiTv2, TextView jiTv3,
      TextView jiTv4, TextView jiTv5, TextView jiTv6,
      TextView jiTv7, TextView jiTv8, TextView jiTv9,
      LinearLayout parentLayout, ImageView yiImg1, ImageView yiImg2,
      ImageView yiImg3, TextView yiTv1, TextView yiTv2,
      TextView yiTv3, TextView yiTv4, TextView yiTv5,
      TextView yiTv6, TextView yiTv7, TextView yiTv8,
      TextView yiTv9) {
    this.rootView = rootView;
    this.jiImg1 = jiImg1;
    this.jiImg2 = jiImg2;
    this.jiImg3 = jiImg3;
    this.jiTv1 = jiTv1;
    this.jiTv2 = jiTv2;
    this.jiTv3 = jiTv3;
    this.jiTv4 = jiTv4;
    this.jiTv5 = jiTv5;
    this.jiTv6 = jiTv6;
    this.jiTv7 = jiTv7;
    this.jiTv8 = jiTv8;
    this.jiTv9 = jiTv9;
    this.parentLayout = parentLayout;
    this.yiImg1 = yiImg1;
    this.yiImg2 = yiImg2;
    this.yiImg3 = yiImg3;
    this.yiTv1 = yiTv1;
    this.yiTv2 = yiTv2;
    this.yiTv3 = yiTv3;
    this.yiTv4 = yiTv4;
    this.yiTv5 = yiTv5;
    this.yiTv6 = yiTv6;
    this.yiTv7 = yiTv7;
    this.yiTv8 = yiTv8;
    this.yiTv9 = yiTv9;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetCalendarLunar2x2ItemYijiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendarLunar2x2ItemYijiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated LinearLayout rather than parent;
    // addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_calendar_lunar_2x2_item_yiji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetCalendarLunar2x2ItemYijiBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it holds the ID that returned null. The
    // exception after the block reports that ID, and no later lookups run.
    missingId: {
      id = R.id.ji_img1;
      ImageView jiImg1 = rootView.findViewById(id);
      if (jiImg1 == null) {
        break missingId;
      }

      id = R.id.ji_img2;
      ImageView jiImg2 = rootView.findViewById(id);
      if (jiImg2 == null) {
        break missingId;
      }

      id = R.id.ji_img3;
      ImageView jiImg3 = rootView.findViewById(id);
      if (jiImg3 == null) {
        break missingId;
      }

      id = R.id.ji_tv1;
      TextView jiTv1 = rootView.findViewById(id);
      if (jiTv1 == null) {
        break missingId;
      }

      id = R.id.ji_tv2;
      TextView jiTv2 = rootView.findViewById(id);
      if (jiTv2 == null) {
        break missingId;
      }

      id = R.id.ji_tv3;
      TextView jiTv3 = rootView.findViewById(id);
      if (jiTv3 == null) {
        break missingId;
      }

      id = R.id.ji_tv4;
      TextView jiTv4 = rootView.findViewById(id);
      if (jiTv4 == null) {
        break missingId;
      }

      id = R.id.ji_tv5;
      TextView jiTv5 = rootView.findViewById(id);
      if (jiTv5 == null) {
        break missingId;
      }

      id = R.id.ji_tv6;
      TextView jiTv6 = rootView.findViewById(id);
      if (jiTv6 == null) {
        break missingId;
      }

      id = R.id.ji_tv7;
      TextView jiTv7 = rootView.findViewById(id);
      if (jiTv7 == null) {
        break missingId;
      }

      id = R.id.ji_tv8;
      TextView jiTv8 = rootView.findViewById(id);
      if (jiTv8 == null) {
        break missingId;
      }

      id = R.id.ji_tv9;
      TextView jiTv9 = rootView.findViewById(id);
      if (jiTv9 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all twelve ji
      // views were found but before any yi view is checked. In that case a missing yi view is
      // never reported.
      LinearLayout parentLayout = (LinearLayout) rootView;

      // The yi lookups mirror the ji ones. For example, if yi_img1 to yi_img3 and yi_tv1 to yi_tv4
      // exist but yi_tv5 does not, id is yi_tv5 at the break and is the ID named in the exception.
      id = R.id.yi_img1;
      ImageView yiImg1 = rootView.findViewById(id);
      if (yiImg1 == null) {
        break missingId;
      }

      id = R.id.yi_img2;
      ImageView yiImg2 = rootView.findViewById(id);
      if (yiImg2 == null) {
        break missingId;
      }

      id = R.id.yi_img3;
      ImageView yiImg3 = rootView.findViewById(id);
      if (yiImg3 == null) {
        break missingId;
      }

      id = R.id.yi_tv1;
      TextView yiTv1 = rootView.findViewById(id);
      if (yiTv1 == null) {
        break missingId;
      }

      id = R.id.yi_tv2;
      TextView yiTv2 = rootView.findViewById(id);
      if (yiTv2 == null) {
        break missingId;
      }

      id = R.id.yi_tv3;
      TextView yiTv3 = rootView.findViewById(id);
      if (yiTv3 == null) {
        break missingId;
      }

      id = R.id.yi_tv4;
      TextView yiTv4 = rootView.findViewById(id);
      if (yiTv4 == null) {
        break missingId;
      }

      id = R.id.yi_tv5;
      TextView yiTv5 = rootView.findViewById(id);
      if (yiTv5 == null) {
        break missingId;
      }

      id = R.id.yi_tv6;
      TextView yiTv6 = rootView.findViewById(id);
      if (yiTv6 == null) {
        break missingId;
      }

      id = R.id.yi_tv7;
      TextView yiTv7 = rootView.findViewById(id);
      if (yiTv7 == null) {
        break missingId;
      }

      id = R.id.yi_tv8;
      TextView yiTv8 = rootView.findViewById(id);
      if (yiTv8 == null) {
        break missingId;
      }

      id = R.id.yi_tv9;
      TextView yiTv9 = rootView.findViewById(id);
      if (yiTv9 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; arguments follow the
      // constructor's parameter order exactly.
      return new AppwidgetCalendarLunar2x2ItemYijiBinding((LinearLayout) rootView, jiImg1, jiImg2,
          jiImg3, jiTv1, jiTv2, jiTv3, jiTv4, jiTv5, jiTv6, jiTv7, jiTv8, jiTv9, parentLayout,
          yiImg1, yiImg2, yiImg3, yiTv1, yiTv2, yiTv3, yiTv4, yiTv5, yiTv6, yiTv7, yiTv8, yiTv9);
    }
    // Runs only after a break; getResourceName expands the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
