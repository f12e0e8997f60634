/*
 * Binds one item row of the quadrant edit list: a FrameLayout root with ImageViews under sort_btn
 * and tag, TextViews under title and sub_title, and a LinearLayout under title_wrap. bind looks up
 * all five children in alphabetical field order and builds the binding only when every one is
 * found. Otherwise it throws, naming the first absent ID. The inflate overloads only create the
 * view tree and then delegate to bind.
 */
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

public final class AppwidgetTodoQuadrantActivityEditItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView sortBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleWrap;

  private AppwidgetTodoQuadrantActivityEditItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView sortBtn, @NonNull TextView subTitle, @NonNull ImageView tag,
      @NonNull TextView title, @NonNull LinearLayout titleWrap) {
    this.rootView = rootView;
    this.sortBtn = sortBtn;
    this.subTitle = subTitle;
    this.tag = tag;
    this.title = title;
    this.titleWrap = titleWrap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoQuadrantActivityEditItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoQuadrantActivityEditItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false, then adding the view by hand, keeps layout params
    // derived from parent while attaching only when asked.
    View root = inflater.inflate(R.layout.appwidget_todo_quadrant_activity_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoQuadrantActivityEditItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sort_btn;
      // findViewById searches the root and its descendants depth-first and returns the first
      // match, so a duplicated ID binds the earliest view in that order.
      ImageView sortBtn = rootView.findViewById(id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_wrap;
      LinearLayout titleWrap = rootView.findViewById(id);
      if (titleWrap == null) {
        break missingId;
      }

      return new AppwidgetTodoQuadrantActivityEditItemBinding((FrameLayout) rootView, sortBtn,
          subTitle, tag, title, titleWrap);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in id/tag
    // when only the tag lookup failed. An ID that cannot be resolved makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
