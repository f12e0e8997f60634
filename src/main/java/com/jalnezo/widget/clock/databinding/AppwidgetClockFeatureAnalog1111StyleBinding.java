/*
 * Binds the appwidget_clock_feature_analog_1111_style layout: a radio group with hide and show
 * buttons, plus a title view. inflate creates the layout and calls bind, which looks up the four
 * required children in declaration order. If any is missing, bind throws and names the first
 * absent one; otherwise it builds the instance.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockFeatureAnalog1111StyleBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Only bound here; which button is checked and how changes are handled is left to the code that
   * holds this binding.
   */
  public final RadioGroup clockStyle1111;

  public final RadioButton clockStyle1111HideRb;

  public final RadioButton clockStyle1111ShowRb;

  public final TextView normalBooleanTitle;

  private AppwidgetClockFeatureAnalog1111StyleBinding(LinearLayout rootView,
      RadioGroup clockStyle1111, RadioButton clockStyle1111HideRb,
      RadioButton clockStyle1111ShowRb, TextView normalBooleanTitle) {
    this.rootView = rootView;
    this.clockStyle1111 = clockStyle1111;
    this.clockStyle1111HideRb = clockStyle1111HideRb;
    this.clockStyle1111ShowRb = clockStyle1111ShowRb;
    this.normalBooleanTitle = normalBooleanTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the returned root stays detached until the caller adds it.
   */
  public static AppwidgetClockFeatureAnalog1111StyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetClockFeatureAnalog1111StyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.appwidget_clock_feature_analog_1111_style, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetClockFeatureAnalog1111StyleBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clock_style_1111;
      RadioGroup clockStyle1111 = rootView.findViewById(id);
      if (clockStyle1111 == null) {
        break missingId;
      }

      id = R.id.clock_style_1111_hide_rb;
      RadioButton clockStyle1111HideRb = rootView.findViewById(id);
      if (clockStyle1111HideRb == null) {
        break missingId;
      }

      id = R.id.clock_style_1111_show_rb;
      RadioButton clockStyle1111ShowRb = rootView.findViewById(id);
      if (clockStyle1111ShowRb == null) {
        break missingId;
      }

      id = R.id.normal_boolean_title;
      TextView normalBooleanTitle = rootView.findViewById(id);
      if (normalBooleanTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though all four
      // ids were found.
      return new AppwidgetClockFeatureAnalog1111StyleBinding((LinearLayout) rootView,
          clockStyle1111, clockStyle1111HideRb, clockStyle1111ShowRb, normalBooleanTitle);
    }
    // Example: if both radio buttons are absent, the hide button's id is reported because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
