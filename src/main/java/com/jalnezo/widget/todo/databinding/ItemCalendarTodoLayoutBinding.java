/*
 * Binds the views of the item_calendar_todo_layout layout into one holder, so callers reach the
 * delete button, status check box, title text and card without repeated lookups. Both inflate
 * methods end in bind, and a layout that is already inflated can go straight to bind. bind
 * resolves each view by id and fails with the missing view's resource name.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCalendarTodoLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so the layout's root element
   * must be one.
   */
  private final LinearLayout rootView;

  public final ImageButton todoItemDelBtn;

  public final CheckBox todoItemStatusIcon;

  public final TextView todoItemTitle;

  public final CardView todoLayout;

  private ItemCalendarTodoLayoutBinding(LinearLayout rootView,
      ImageButton todoItemDelBtn, CheckBox todoItemStatusIcon,
      TextView todoItemTitle, CardView todoLayout) {
    this.rootView = rootView;
    this.todoItemDelBtn = todoItemDelBtn;
    this.todoItemStatusIcon = todoItemStatusIcon;
    this.todoItemTitle = todoItemTitle;
    this.todoLayout = todoLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCalendarTodoLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, layout params from a parent container are not applied to the root.
    return inflate(inflater, null, false);
  }

  public static ItemCalendarTodoLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and only added to parent afterwards, so bind
    // receives the layout root and not parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_calendar_todo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCalendarTodoLayoutBinding bind(View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A null lookup breaks out of this block with id still holding the failed id; falling off the
    // end is impossible because the block returns once all four views are found.
    missingId: {
      id = R.id.todo_item_del_btn;
      ImageButton todoItemDelBtn = rootView.findViewById(id);
      if (todoItemDelBtn == null) {
        break missingId;
      }

      id = R.id.todo_item_status_icon;
      CheckBox todoItemStatusIcon = rootView.findViewById(id);
      if (todoItemStatusIcon == null) {
        break missingId;
      }

      id = R.id.todo_item_title;
      TextView todoItemTitle = rootView.findViewById(id);
      if (todoItemTitle == null) {
        break missingId;
      }

      id = R.id.todo_layout;
      CardView todoLayout = rootView.findViewById(id);
      if (todoLayout == null) {
        break missingId;
      }

      return new ItemCalendarTodoLayoutBinding((LinearLayout) rootView, todoItemDelBtn,
          todoItemStatusIcon, todoItemTitle, todoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
