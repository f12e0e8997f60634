/*
 * Binds the quadrant widget layout, a RelativeLayout root, to 27 typed child fields so callers can
 * reach its views without repeated lookups. The quadrant views come in four sets named leftTop,
 * leftBottom, rightTop and rightBottom, each with a wrapper, a title, a ListView and an empty
 * TextView. Around them are the action area, dividers, background, images and a title. inflate
 * builds the tree and delegates to bind. bind resolves 26 children by ID and uses the root itself
 * as the 27th, throwing as soon as any required child is missing.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTodoQuadrantBinding implements ViewBinding {
  /**
   * The same object as parentLayout; getRoot exposes it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionDivider;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextView dividerHor;

  @NonNull
  public final TextView dividerVer;

  /**
   * One empty-state TextView per quadrant, bound next to the matching ListView under the same
   * corner name.
   */
  @NonNull
  public final TextView emptyTvLeftBottom;

  @NonNull
  public final TextView emptyTvLeftTop;

  @NonNull
  public final TextView emptyTvRightBottom;

  @NonNull
  public final TextView emptyTvRightTop;

  /**
   * The four ListViews are found by ID like the other children, so each quadrant's list must exist
   * in the layout or bind fails.
   */
  @NonNull
  public final ListView leftBottomList;

  @NonNull
  public final TextView leftBottomTitle;

  @NonNull
  public final ListView leftTopList;

  @NonNull
  public final TextView leftTopTitle;

  /**
   * Not looked up by ID: bind assigns the root view here, so parentLayout and getRoot() return the
   * same instance.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ListView rightBottomList;

  @NonNull
  public final TextView rightBottomTitle;

  @NonNull
  public final ListView rightTopList;

  @NonNull
  public final TextView rightTopTitle;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final ImageView todoAdd;

  @NonNull
  public final ImageView todoImg;

  @NonNull
  public final TextView todoTitle;

  /**
   * Four wrapper RelativeLayouts, one per corner, using the same leftTop, leftBottom, rightTop and
   * rightBottom names as the lists and titles.
   */
  @NonNull
  public final RelativeLayout wrapLeftBottom;

  @NonNull
  public final RelativeLayout wrapLeftTop;

  @NonNull
  public final RelativeLayout wrapRightBottom;

  @NonNull
  public final RelativeLayout wrapRightTop;

  @NonNull
  public final LinearLayout wrapVipTips;

  /**
   * The constructor only stores references; all presence checks happen in bind, so it stays
   * private to keep bindings from being built with null views.
   */
  private AppwidgetTodoQuadrantBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionDivider, @NonNull RelativeLayout actionLayout,
      @NonNull FrameLayout bgLayout, @NonNull TextView dividerHor, @NonNull TextView dividerVer,
      @NonNull TextView emptyTvLeftBottom, @NonNull TextView emptyTvLeftTop,
      @NonNull TextView emptyTvRightBottom, @NonNull TextView emptyTvRightTop,
      @NonNull ListView leftBottomList, @NonNull TextView leftBottomTitle,
      @NonNull ListView leftTopList, @NonNull TextView leftTopTitle,
      @NonNull RelativeLayout parentLayout, @NonNull ListView rightBottomList,
      @NonNull TextView rightBottomTitle, @NonNull ListView rightTopList,
      @NonNull TextView rightTopTitle, @NonNull ImageView shape, @NonNull ImageView todoAdd,
      @NonNull ImageView todoImg, @NonNull TextView todoTitle,
      @NonNull RelativeLayout wrapLeftBottom, @NonNull RelativeLayout wrapLeftTop,
      @NonNull RelativeLayout wrapRightBottom, @NonNull RelativeLayout wrapRightTop,
      @NonNull LinearLayout wrapVipTips) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.actionLayout = actionLayout;
    this.bgLayout = bgLayout;
    this.dividerHor = dividerHor;
    this.dividerVer = dividerVer;
    this.emptyTvLeftBottom = emptyTvLeftBottom;
    this.emptyTvLeftTop = emptyTvLeftTop;
    this.emptyTvRightBottom = emptyTvRightBottom;
    this.emptyTvRightTop = emptyTvRightTop;
    this.leftBottomList = leftBottomList;
    this.leftBottomTitle = leftBottomTitle;
    this.leftTopList = leftTopList;
    this.leftTopTitle = leftTopTitle;
    this.parentLayout = parentLayout;
    this.rightBottomList = rightBottomList;
    this.rightBottomTitle = rightBottomTitle;
    this.rightTopList = rightTopList;
    this.rightTopTitle = rightTopTitle;
    this.shape = shape;
    this.todoAdd = todoAdd;
    this.todoImg = todoImg;
    this.todoTitle = todoTitle;
    this.wrapLeftBottom = wrapLeftBottom;
    this.wrapLeftTop = wrapLeftTop;
    this.wrapRightBottom = wrapRightBottom;
    this.wrapRightTop = wrapRightTop;
    this.wrapVipTips = wrapVipTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoQuadrantBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not resolved against a container, so the
    // result must still be added somewhere to be laid out as declared.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoQuadrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.appwidget_todo_quadrant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoQuadrantBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup: each break leaves id on the
    // ID that was not found, so only one error path is needed after the block.
    missingId: {
      id = R.id.action_divider;
      // Each assignment casts the found view to the declared type, so a view of another kind under
      // this ID throws ClassCastException, not the missing-view error.
      TextView actionDivider = rootView.findViewById(id);
      if (actionDivider == null) {
        break missingId;
      }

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

      id = R.id.divider_hor;
      TextView dividerHor = rootView.findViewById(id);
      if (dividerHor == null) {
        break missingId;
      }

      id = R.id.divider_ver;
      TextView dividerVer = rootView.findViewById(id);
      if (dividerVer == null) {
        break missingId;
      }

      id = R.id.empty_tv_left_bottom;
      TextView emptyTvLeftBottom = rootView.findViewById(id);
      if (emptyTvLeftBottom == null) {
        break missingId;
      }

      id = R.id.empty_tv_left_top;
      TextView emptyTvLeftTop = rootView.findViewById(id);
      if (emptyTvLeftTop == null) {
        break missingId;
      }

      id = R.id.empty_tv_right_bottom;
      TextView emptyTvRightBottom = rootView.findViewById(id);
      if (emptyTvRightBottom == null) {
        break missingId;
      }

      id = R.id.empty_tv_right_top;
      TextView emptyTvRightTop = rootView.findViewById(id);
      if (emptyTvRightTop == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order, not position in the layout. For example, if
      // left_bottom_list and shape are both missing, the error names left_bottom_list because it
      // is checked first.
      id = R.id.left_bottom_list;
      ListView leftBottomList = rootView.findViewById(id);
      if (leftBottomList == null) {
        break missingId;
      }

      id = R.id.left_bottom_title;
      TextView leftBottomTitle = rootView.findViewById(id);
      if (leftBottomTitle == null) {
        break missingId;
      }

      id = R.id.left_top_list;
      ListView leftTopList = rootView.findViewById(id);
      if (leftTopList == null) {
        break missingId;
      }

      id = R.id.left_top_title;
      TextView leftTopTitle = rootView.findViewById(id);
      if (leftTopTitle == null) {
        break missingId;
      }

      // This cast runs after the first 13 lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only when all children up to left_top_title were found. A missing
      // earlier child reports its ID first.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.right_bottom_list;
      // findViewById searches depth-first from the root and returns the first match, so if an ID
      // appears twice the earliest view in that order is bound.
      ListView rightBottomList = rootView.findViewById(id);
      if (rightBottomList == null) {
        break missingId;
      }

      id = R.id.right_bottom_title;
      TextView rightBottomTitle = rootView.findViewById(id);
      if (rightBottomTitle == null) {
        break missingId;
      }

      id = R.id.right_top_list;
      ListView rightTopList = rootView.findViewById(id);
      if (rightTopList == null) {
        break missingId;
      }

      id = R.id.right_top_title;
      TextView rightTopTitle = rootView.findViewById(id);
      if (rightTopTitle == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.todo_add;
      ImageView todoAdd = rootView.findViewById(id);
      if (todoAdd == null) {
        break missingId;
      }

      id = R.id.todo_img;
      ImageView todoImg = rootView.findViewById(id);
      if (todoImg == null) {
        break missingId;
      }

      id = R.id.todo_title;
      TextView todoTitle = rootView.findViewById(id);
      if (todoTitle == null) {
        break missingId;
      }

      id = R.id.wrap_left_bottom;
      RelativeLayout wrapLeftBottom = rootView.findViewById(id);
      if (wrapLeftBottom == null) {
        break missingId;
      }

      id = R.id.wrap_left_top;
      RelativeLayout wrapLeftTop = rootView.findViewById(id);
      if (wrapLeftTop == null) {
        break missingId;
      }

      id = R.id.wrap_right_bottom;
      RelativeLayout wrapRightBottom = rootView.findViewById(id);
      if (wrapRightBottom == null) {
        break missingId;
      }

      id = R.id.wrap_right_top;
      RelativeLayout wrapRightTop = rootView.findViewById(id);
      if (wrapRightTop == null) {
        break missingId;
      }

      // This is the last of the 26 ID lookups; reaching the constructor means all of them returned
      // non-null.
      id = R.id.wrap_vip_tips;
      LinearLayout wrapVipTips = rootView.findViewById(id);
      if (wrapVipTips == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside parentLayout, which already holds the
      // same object.
      return new AppwidgetTodoQuadrantBinding((RelativeLayout) rootView, actionDivider, actionLayout,
          bgLayout, dividerHor, dividerVer, emptyTvLeftBottom, emptyTvLeftTop, emptyTvRightBottom,
          emptyTvRightTop, leftBottomList, leftBottomTitle, leftTopList, leftTopTitle, parentLayout,
          rightBottomList, rightBottomTitle, rightTopList, rightTopTitle, shape, todoAdd, todoImg,
          todoTitle, wrapLeftBottom, wrapLeftTop, wrapRightBottom, wrapRightTop, wrapVipTips);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name. If the ID
    // cannot be resolved, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
