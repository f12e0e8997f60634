/*
 * Binds a layout whose ScrollView root wraps a LinearLayout with the id wrap. bind looks up wrap
 * by id and exposes the root twice: privately as rootView behind getRoot, and publicly as the
 * field root.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommWidgetDesignFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the same ScrollView as rootView, because bind assigns both from the one argument.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final LinearLayout wrap;

  private CommWidgetDesignFragmentBinding(@NonNull ScrollView rootView, @NonNull ScrollView root,
      @NonNull LinearLayout wrap) {
    this.rootView = rootView;
    this.root = root;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommWidgetDesignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommWidgetDesignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and only when asked. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_widget_design_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommWidgetDesignFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so it can never be missing. A root that is not
      // a ScrollView throws ClassCastException here, before id is assigned.
      ScrollView root = (ScrollView) rootView;

      // wrap is the only child that is checked, so it is the only id the error message can name.
      id = R.id.wrap;
      LinearLayout wrap = rootView.findViewById(id);
      if (wrap == null) {
        break missingId;
      }

      return new CommWidgetDesignFragmentBinding((ScrollView) rootView, root, wrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
