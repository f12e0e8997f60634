/*
 * Binds a layout with no child views required by id, so the binding holds only its LinearLayout
 * root. Inflating follows the same path as the other bindings: inflate without attaching, add to
 * the parent if asked, then bind.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding of the explanation shown before asking to ignore battery optimizations.
 */
public final class DialogIgnoringBatteryOptimizationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogIgnoringBatteryOptimizationsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIgnoringBatteryOptimizationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIgnoringBatteryOptimizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ignoring_battery_optimizations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIgnoringBatteryOptimizationsBinding bind(@NonNull View rootView) {
    // The root is the only thing left to check, since no child is looked up. A root that is not a
    // LinearLayout fails in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogIgnoringBatteryOptimizationsBinding((LinearLayout) rootView);
  }
}
