/*
 * Binds the calendar to-do activity layout to typed fields. inflate builds the view tree, and bind
 * looks up the empty-text view, the list and the toolbar by id, throwing as soon as one is absent.
 * The root must be a LinearLayout, and the fields are fixed once the binding is created.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTodoActivityCalendarTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ListView todoList;

  @NonNull
  public final Toolbar toolbar;

  private AppwidgetTodoActivityCalendarTodoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyTv, @NonNull ListView todoList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.todoList = todoList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoActivityCalendarTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoActivityCalendarTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when asked to attach, because attaching would make inflate
    // return the parent instead of this layout's root. The parent still supplies layout params and
    // is added to by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_todo_activity_calendar_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoActivityCalendarTodoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break out of this block reports exactly which
    // view was absent.
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.todo_list;
      ListView todoList = rootView.findViewById(id);
      if (todoList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the bound root is not a
      // LinearLayout.
      return new AppwidgetTodoActivityCalendarTodoBinding((LinearLayout) rootView, emptyTv,
          todoList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
