/*
 * Wraps the tail-grid detail layout, keeping its RecyclerView and a top view under a linear-layout
 * root. inflate builds the view tree and hands it to bind. bind requires both children and throws
 * with the resource name of the first one that is missing.
 */
package com.jalnezo.widget.app.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetAppBoxTailGridDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View topLayout;

  private AppwidgetAppBoxTailGridDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View topLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetAppBoxTailGridDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static AppwidgetAppBoxTailGridDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_app_box_tail_grid_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetAppBoxTailGridDetailBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so it can be reported after a break.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. No separate field
      // aliases the root here.
      return new AppwidgetAppBoxTailGridDetailBinding((LinearLayout) rootView, recyclerView,
          topLayout);
    }
    // If the RecyclerView is found but top_layout is not, id is R.id.top_layout, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
