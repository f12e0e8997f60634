package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTodoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delLineTv;

  @NonNull
  public final FrameLayout todoContentLayout;

  @NonNull
  public final LinearLayout todoItemRootLayout;

  @NonNull
  public final ImageView todoItemStatusIcon;

  @NonNull
  public final TextView todoItemTitle;

  /**
   * Stores references only, and is reached just from bind after every lookup has passed.
   */
  private AppwidgetTodoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delLineTv, @NonNull FrameLayout todoContentLayout,
      @NonNull LinearLayout todoItemRootLayout, @NonNull ImageView todoItemStatusIcon,
      @NonNull TextView todoItemTitle) {
    this.rootView = rootView;
    this.delLineTv = delLineTv;
    this.todoContentLayout = todoContentLayout;
    this.todoItemRootLayout = todoItemRootLayout;
    this.todoItemStatusIcon = todoItemStatusIcon;
    this.todoItemTitle = todoItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes inflate return the row root itself. Attaching is then done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_todo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoListItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id of the current lookup, so the shared error path after the block can name
    // whichever view was absent.
    missingId: {
      id = R.id.del_line_tv;
      TextView delLineTv = rootView.findViewById(id);
      if (delLineTv == null) {
        break missingId;
      }

      id = R.id.todo_content_layout;
      FrameLayout todoContentLayout = rootView.findViewById(id);
      if (todoContentLayout == null) {
        break missingId;
      }

      LinearLayout todoItemRootLayout = (LinearLayout) rootView;

      id = R.id.todo_item_status_icon;
      ImageView todoItemStatusIcon = rootView.findViewById(id);
      if (todoItemStatusIcon == null) {
        break missingId;
      }

      id = R.id.todo_item_title;
      TextView todoItemTitle = rootView.findViewById(id);
      if (todoItemTitle == null) {
        break missingId;
      }

      return new AppwidgetTodoListItemBinding((LinearLayout) rootView, delLineTv, todoContentLayout,
          todoItemRootLayout, todoItemStatusIcon, todoItemTitle);
    }
    // Reached only through a break. getResourceName gives the package:id/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
