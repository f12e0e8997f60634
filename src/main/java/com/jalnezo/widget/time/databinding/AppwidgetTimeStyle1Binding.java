/*
 * Binds the first widget style layout: a background FrameLayout, a date area with an image, a day
 * image, a shape image, a title and a top LinearLayout, all under a RelativeLayout root. inflate
 * builds the tree and passes it to bind. bind resolves the seven children in field order, throws
 * naming the first missing one, and otherwise constructs the binding with every view present. The
 * root is held both privately and as parentLayout.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeStyle1Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final ImageView dateImg;

  public final FrameLayout dateLayout;

  public final ImageView dayImg;

  public final RelativeLayout parentLayout;

  public final ImageView shape;

  public final TextView titleTv;

  public final LinearLayout topLayout;

  /**
   * dateImg, dayImg and shape are all ImageViews, and bgLayout and dateLayout are both
   * FrameLayouts, so correct binding depends on argument order matching the call in bind.
   */
  private AppwidgetTimeStyle1Binding(RelativeLayout rootView,
      FrameLayout bgLayout, ImageView dateImg, FrameLayout dateLayout,
      ImageView dayImg, RelativeLayout parentLayout, ImageView shape,
      TextView titleTv, LinearLayout topLayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.dateImg = dateImg;
    this.dateLayout = dateLayout;
    this.dayImg = dayImg;
    this.parentLayout = parentLayout;
    this.shape = shape;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree without a parent, so no parent layout parameters apply and nothing is
   * attached.
   */
  public static AppwidgetTimeStyle1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTimeStyle1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached guarantees that bind gets the layout's own root, which it casts to
    // RelativeLayout. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.appwidget_time_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTimeStyle1Binding bind(View rootView) {
    int id;
    // Checks run bg_layout, date_img, date_layout, day_img, shape, title_tv, top_layout. The first
    // null breaks out with its ID still in id, so a layout missing date_layout and top_layout
    // reports date_layout.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.date_img;
      ImageView dateImg = rootView.findViewById(id);
      if (dateImg == null) {
        break missingId;
      }

      id = R.id.date_layout;
      FrameLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.day_img;
      ImageView dayImg = rootView.findViewById(id);
      if (dayImg == null) {
        break missingId;
      }

      // No lookup is needed because parentLayout is the root; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.shape;
      ImageView shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Only reachable when all seven lookups found their views.
      return new AppwidgetTimeStyle1Binding((RelativeLayout) rootView, bgLayout, dateImg, dateLayout,
          dayImg, parentLayout, shape, titleTv, topLayout);
    }
    // Converts the stored ID into a resource name so the NullPointerException names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
