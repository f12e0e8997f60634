/*
 * Binds the views of the appwidget_chronometer_card layout to typed fields, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each required child by ID and builds the binding only when every lookup
 * succeeds. The root also serves as parentLayout, so both fields refer to the same RelativeLayout.
 */
package com.jalnezo.widget.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetChronometerCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final Chronometer chronometer;

  public final ImageView handleBtn;

  public final RelativeLayout parentLayout;

  public final ImageView resetBtn;

  public final ImageView square;

  public final TextView tv;

  private AppwidgetChronometerCardBinding(RelativeLayout rootView,
      FrameLayout bgLayout, Chronometer chronometer,
      ImageView handleBtn, RelativeLayout parentLayout,
      ImageView resetBtn, ImageView square, TextView tv) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.chronometer = chronometer;
    this.handleBtn = handleBtn;
    this.parentLayout = parentLayout;
    this.resetBtn = resetBtn;
    this.square = square;
    this.tv = tv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetChronometerCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetChronometerCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with false here, and the root is added afterwards
    // only when attachToParent is set. With attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.appwidget_chronometer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetChronometerCardBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that was
    // not found, so the code after the block can name it in the exception.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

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

      // No lookup happens here: the root view itself is the parent layout, so the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.reset_btn;
      ImageView resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new AppwidgetChronometerCardBinding((RelativeLayout) rootView, bgLayout, chronometer,
          handleBtn, parentLayout, resetBtn, square, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
