/*
 * Wraps a layout whose root is a FrameLayout and exposes no child views, so the binding is only a
 * typed handle on that root.
 */
package com.jalnezo.widget.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTargetFragmentTargetActionBinding implements ViewBinding {
  private final FrameLayout rootView;

  private AppwidgetTargetFragmentTargetActionBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTargetFragmentTargetActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTargetFragmentTargetActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_target_fragment_target_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTargetFragmentTargetActionBinding bind(View rootView) {
    // With no children to look up, the only check is that a root was supplied; a null root fails
    // here with a NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with a ClassCastException.
    return new AppwidgetTargetFragmentTargetActionBinding((FrameLayout) rootView);
  }
}
