/*
 * Gives typed access to the RadioGroup toggle_group of the first-day-of-week feature layout.
 * inflate builds the layout and hands its root to bind, which throws if the group is missing.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;

/**
 * Holds the views of the appwidget_todo_view_feature_calendar_first_day layout (Sunday / Monday as the first day of the week).
 */
public final class AppwidgetTodoViewFeatureCalendarFirstDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup toggleGroup;

  /**
   * Reached only through bind, and only once the group has been found.
   */
  private AppwidgetTodoViewFeatureCalendarFirstDayBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup toggleGroup) {
    this.rootView = rootView;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoViewFeatureCalendarFirstDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a binding for the unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoViewFeatureCalendarFirstDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; attaching follows as a separate
    // step.
    View root = inflater.inflate(R.layout.appwidget_todo_view_feature_calendar_first_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoViewFeatureCalendarFirstDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toggle_group;
      // The lookup covers the root and its whole subtree.
      RadioGroup toggleGroup = rootView.findViewById(id);
      if (toggleGroup == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or it throws ClassCastException.
      return new AppwidgetTodoViewFeatureCalendarFirstDayBinding((LinearLayout) rootView, toggleGroup);
    }
    // Builds the error text from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
