/*
 * Gives typed access to the single TextView title of one spinner drop-down row. inflate builds the
 * row and passes the root to bind. bind throws if title is not found, and otherwise wraps the root
 * and title.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;

/**
 * Holds the views of the appwidget_todo_quadrant_spinner_item layout (one drop-down row of the quadrant spinner).
 */
public final class AppwidgetTodoQuadrantSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private AppwidgetTodoQuadrantSpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoQuadrantSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned free of any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoQuadrantSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_todo_quadrant_spinner_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoQuadrantSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      // findViewById checks the root and all its descendants, so title may be the root itself or
      // any child.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new AppwidgetTodoQuadrantSpinnerItemBinding((LinearLayout) rootView, title);
    }
    // Reached only when title was not found; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
