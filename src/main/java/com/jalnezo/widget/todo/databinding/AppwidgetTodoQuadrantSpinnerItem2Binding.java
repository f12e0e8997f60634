/*
 * Gives typed access to the ImageView allow and the TextView title of the closed-spinner layout.
 * inflate turns the layout into views and passes the root to bind. bind finds both views by id
 * and, if one is missing, throws naming the first missing one.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;

/**
 * Holds the views of the appwidget_todo_quadrant_spinner_item2 layout (the closed quadrant spinner: title and arrow).
 */
public final class AppwidgetTodoQuadrantSpinnerItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allow;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private AppwidgetTodoQuadrantSpinnerItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView allow, @NonNull TextView title) {
    this.rootView = rootView;
    this.allow = allow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoQuadrantSpinnerItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoQuadrantSpinnerItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.appwidget_todo_quadrant_spinner_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoQuadrantSpinnerItem2Binding bind(@NonNull View rootView) {
    int id;
    // allow is looked up before title, so if both are missing the error names allow.
    missingId: {
      id = R.id.allow;
      ImageView allow = rootView.findViewById(id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new AppwidgetTodoQuadrantSpinnerItem2Binding((LinearLayout) rootView, allow, title);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
