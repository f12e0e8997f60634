/*
 * Binds the to-do list widget layout to typed fields: the action area, background, dividing line,
 * image views, add and refresh buttons, the ListView of items and the title text. inflate builds
 * it from R.layout.appwidget_todo_list and delegates to bind. bind checks eight child ids in order
 * and throws on the first absent one. parentLayout is the RelativeLayout root itself.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTodoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final FrameLayout dividingLine;

  /**
   * Same object as the private rootView and getRoot(), and never looked up separately.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  @NonNull
  public final ImageView todoImg;

  @NonNull
  public final ImageButton todoItemAddBtn;

  @NonNull
  public final ImageButton todoItemRefreshBtn;

  @NonNull
  public final ListView todoList;

  @NonNull
  public final TextView todoTitle;

  /**
   * Stores references only. bind is the sole caller and has already null-checked every view it
   * looked up.
   */
  private AppwidgetTodoListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLayout, @NonNull FrameLayout bgLayout,
      @NonNull FrameLayout dividingLine, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView square, @NonNull ImageView todoImg, @NonNull ImageButton todoItemAddBtn,
      @NonNull ImageButton todoItemRefreshBtn, @NonNull ListView todoList,
      @NonNull TextView todoTitle) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bgLayout = bgLayout;
    this.dividingLine = dividingLine;
    this.parentLayout = parentLayout;
    this.square = square;
    this.todoImg = todoImg;
    this.todoItemAddBtn = todoItemAddBtn;
    this.todoItemRefreshBtn = todoItemRefreshBtn;
    this.todoList = todoList;
    this.todoTitle = todoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root carries no container
   * layout params.
   */
  @NonNull
  public static AppwidgetTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, so bind gets
    // the right view. The parent is used only for layout params and, if attachToParent is true,
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.appwidget_todo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_layout;
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.dividing_line;
      FrameLayout dividingLine = rootView.findViewById(id);
      if (dividingLine == null) {
        break missingId;
      }

      // No lookup here: the root fills parentLayout, so this step can't break out, and id stays at
      // dividing_line until square is looked up.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.todo_img;
      ImageView todoImg = rootView.findViewById(id);
      if (todoImg == null) {
        break missingId;
      }

      id = R.id.todo_item_add_btn;
      ImageButton todoItemAddBtn = rootView.findViewById(id);
      if (todoItemAddBtn == null) {
        break missingId;
      }

      id = R.id.todo_item_refresh_btn;
      ImageButton todoItemRefreshBtn = rootView.findViewById(id);
      if (todoItemRefreshBtn == null) {
        break missingId;
      }

      id = R.id.todo_list;
      ListView todoList = rootView.findViewById(id);
      if (todoList == null) {
        break missingId;
      }

      id = R.id.todo_title;
      TextView todoTitle = rootView.findViewById(id);
      if (todoTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast fails with ClassCastException
      // if it is not a RelativeLayout.
      return new AppwidgetTodoListBinding((RelativeLayout) rootView, actionLayout, bgLayout,
          dividingLine, parentLayout, square, todoImg, todoItemAddBtn, todoItemRefreshBtn, todoList,
          todoTitle);
    }
    // Turns the failed numeric id into its resource name for the message. The exception type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
