/*
 * Binds the appwidget_text_card_marquee layout, a RelativeLayout root holding a background frame,
 * a marquee LinearLayout and a square image, to typed fields. inflate creates the root unattached
 * and adds it to the parent only on request. bind then resolves each id in order and stops at the
 * first one it cannot find.
 */
package com.jalnezo.widget.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTextCardMarqueeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final LinearLayout marqueeLayout;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  private AppwidgetTextCardMarqueeBinding(RelativeLayout rootView,
      FrameLayout bgLayout, LinearLayout marqueeLayout,
      RelativeLayout parentLayout, ImageView square) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.marqueeLayout = marqueeLayout;
    this.parentLayout = parentLayout;
    this.square = square;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTextCardMarqueeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTextCardMarqueeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_text_card_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTextCardMarqueeBinding bind(View rootView) {
    int id;
    // Lookups run in the order bg_layout, marquee_layout, square. The id of the failed lookup is
    // what getResourceName turns into the exception message.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.marquee_layout;
      LinearLayout marqueeLayout = rootView.findViewById(id);
      if (marqueeLayout == null) {
        break missingId;
      }

      // The root also serves as parent_layout, so a root that is not a RelativeLayout fails with a
      // cast error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetTextCardMarqueeBinding((RelativeLayout) rootView, bgLayout, marqueeLayout,
          parentLayout, square);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
