/*
 * Binds the views of the appwidget_chronometer_miui_card layout to typed fields. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks four children by ID and
 * throws, naming the first one absent. The root itself serves as both rootView and background.
 */
package com.jalnezo.widget.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetChronometerMiuiCardBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout background;

  public final Chronometer chronometer;

  public final ImageView handleBtn;

  public final ImageView resetBtn;

  public final TextView tv;

  private AppwidgetChronometerMiuiCardBinding(FrameLayout rootView,
      FrameLayout background, Chronometer chronometer,
      ImageView handleBtn, ImageView resetBtn, TextView tv) {
    this.rootView = rootView;
    this.background = background;
    this.chronometer = chronometer;
    this.handleBtn = handleBtn;
    this.resetBtn = resetBtn;
    this.tv = tv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppwidgetChronometerMiuiCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetChronometerMiuiCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and is added only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.appwidget_chronometer_miui_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetChronometerMiuiCardBinding bind(View rootView) {
    // The background is the root cast to FrameLayout and is taken before any lookup. A root of
    // another type therefore fails with ClassCastException rather than the missing-ID exception.
    FrameLayout background = (FrameLayout) rootView;
    int id;
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.handle_btn;
      ImageView handleBtn = rootView.findViewById(id);
      if (handleBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      ImageView resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new AppwidgetChronometerMiuiCardBinding((FrameLayout) rootView, background, chronometer,
          handleBtn, resetBtn, tv);
    }
    // This is reached only through a break, so id is the resource ID whose lookup returned null.
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
