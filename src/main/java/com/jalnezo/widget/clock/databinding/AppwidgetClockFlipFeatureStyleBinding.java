/*
 * Binds the appwidget_clock_flip_feature_style layout, whose one required child is a Switch.
 * inflate creates the layout and passes its root to bind. If the Switch is absent, bind throws
 * naming its id; otherwise it returns a binding holding the root and the Switch.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockFlipFeatureStyleBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Callers read its checked state directly; this binding adds no listener.
   */
  public final Switch cbFlipClockStyle;

  private AppwidgetClockFlipFeatureStyleBinding(LinearLayout rootView,
      Switch cbFlipClockStyle) {
    this.rootView = rootView;
    this.cbFlipClockStyle = cbFlipClockStyle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetClockFlipFeatureStyleBinding inflate(LayoutInflater inflater) {
    // The result is detached: the caller must add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  public static AppwidgetClockFlipFeatureStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_clock_flip_feature_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetClockFlipFeatureStyleBinding bind(View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.cb_flip_clock_style;
      Switch cbFlipClockStyle = rootView.findViewById(id);
      if (cbFlipClockStyle == null) {
        break missingId;
      }

      // The root must also be a LinearLayout, or the cast throws ClassCastException.
      return new AppwidgetClockFlipFeatureStyleBinding((LinearLayout) rootView, cbFlipClockStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
