/*
 * Gives typed access to the CheckBox lunar_cb of the show-lunar feature layout. inflate builds the
 * layout and hands its root to bind, which fails if the checkbox is missing.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;

/**
 * Holds the views of the appwidget_todo_view_feature_show_lunar layout (the show-lunar switch).
 */
public final class AppwidgetTodoViewFeatureShowLunarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox lunarCb;

  /**
   * Only bind constructs instances.
   */
  private AppwidgetTodoViewFeatureShowLunarBinding(@NonNull LinearLayout rootView, @NonNull CheckBox lunarCb) {
    this.rootView = rootView;
    this.lunarCb = lunarCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoViewFeatureShowLunarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoViewFeatureShowLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_todo_view_feature_show_lunar, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoViewFeatureShowLunarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lunar_cb;
      // The view with this id must be a CheckBox or a subclass of it; otherwise the assignment
      // throws ClassCastException.
      CheckBox lunarCb = rootView.findViewById(id);
      if (lunarCb == null) {
        break missingId;
      }

      // The layout root is cast to LinearLayout and must be one.
      return new AppwidgetTodoViewFeatureShowLunarBinding((LinearLayout) rootView, lunarCb);
    }
    // Names the missing checkbox in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
