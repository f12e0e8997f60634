/*
 * Wraps the activity_design_preview_low_api layout, whose root LinearLayout is the only view it
 * exposes. inflate builds the tree and passes it to bind, which null-checks the root and casts it.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ActivityDesignPreviewLowApiBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityDesignPreviewLowApiBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDesignPreviewLowApiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDesignPreviewLowApiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the LinearLayout itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_design_preview_low_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDesignPreviewLowApiBinding bind(View rootView) {
    // With no child lookups, a null root is the only missing-view case; a root of another type
    // fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityDesignPreviewLowApiBinding((LinearLayout) rootView);
  }
}
