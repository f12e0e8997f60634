/*
 * Binds the appwidget_clock_flip_minute layout: its RelativeLayout root, a FrameLayout, two
 * images, three shapes and an inner RelativeLayout. inflate creates the layout and calls bind.
 * bind casts the root first, then looks up six children by id in a fixed order and throws on the
 * first absent one. The root is held twice, as rootView and as background.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockFlipMinuteBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and getRoot(), so changes made through one are seen through the other.
   */
  public final RelativeLayout background;

  public final FrameLayout bgLayout;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView shape;

  public final ImageView shape1;

  public final ImageView shape2;

  public final RelativeLayout wrapContent;

  private AppwidgetClockFlipMinuteBinding(RelativeLayout rootView,
      RelativeLayout background, FrameLayout bgLayout, ImageView image1,
      ImageView image2, ImageView shape, ImageView shape1,
      ImageView shape2, RelativeLayout wrapContent) {
    this.rootView = rootView;
    this.background = background;
    this.bgLayout = bgLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.shape = shape;
    this.shape1 = shape1;
    this.shape2 = shape2;
    this.wrapContent = wrapContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetClockFlipMinuteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetClockFlipMinuteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; the parent supplies layout
    // params only.
    View root = inflater.inflate(R.layout.appwidget_clock_flip_minute, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetClockFlipMinuteBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Done before any lookup, so a root of the wrong type fails with ClassCastException rather
      // than the missing-view exception.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.shape1;
      ImageView shape1 = rootView.findViewById(id);
      if (shape1 == null) {
        break missingId;
      }

      id = R.id.shape2;
      ImageView shape2 = rootView.findViewById(id);
      if (shape2 == null) {
        break missingId;
      }

      id = R.id.wrap_content;
      RelativeLayout wrapContent = rootView.findViewById(id);
      if (wrapContent == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view.
      return new AppwidgetClockFlipMinuteBinding((RelativeLayout) rootView, background, bgLayout,
          image1, image2, shape, shape1, shape2, wrapContent);
    }
    // For example, if image2 and shape1 are both absent, only image2 is named, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
