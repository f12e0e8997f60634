/*
 * Binds appwidget_interesting_term_2x2, whose RelativeLayout root holds ten TextViews, a
 * TextClock, three FrameLayouts and two ImageViews. inflate builds the tree and passes its root to
 * bind. bind resolves sixteen children in a fixed order and throws a NullPointerException that
 * names the first id not found. One field, parentLayout, is not looked up by id: bind takes it
 * from the root, so rootView and parentLayout are the same object.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetInterestingTerm2x2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as an ImageView and looked up by action_bg_layout. The view under that id must be an
   * ImageView, or bind throws a ClassCastException at the assignment.
   */
  @NonNull
  public final ImageView actionBgLayout;

  @NonNull
  public final FrameLayout actionLayout;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextView cmd1CmdTv;

  @NonNull
  public final TextView cmd1NameTv;

  @NonNull
  public final TextView cmd1Symbol1Tv;

  @NonNull
  public final TextView cmd1Symbol2Tv;

  @NonNull
  public final TextView cmd2Tv;

  @NonNull
  public final TextView cmd3Tv;

  /**
   * A TextClock rather than a plain TextView, so cmd_4_tv must be a TextClock or a subclass in the
   * layout. A TextClock updates its own text from the system clock.
   */
  @NonNull
  public final TextClock cmd4Tv;

  @NonNull
  public final TextView cmd5Tv;

  @NonNull
  public final TextView cmd6NameTv;

  @NonNull
  public final TextView cmd6Symbol1Tv;

  @NonNull
  public final TextView cmd6Symbol2Tv;

  @NonNull
  public final FrameLayout cmdCursorLayout;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of searching
   * by id.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  private AppwidgetInterestingTerm2x2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBgLayout, @NonNull FrameLayout actionLayout,
      @NonNull FrameLayout bgLayout, @NonNull TextView cmd1CmdTv, @NonNull TextView cmd1NameTv,
      @NonNull TextView cmd1Symbol1Tv, @NonNull TextView cmd1Symbol2Tv, @NonNull TextView cmd2Tv,
      @NonNull TextView cmd3Tv, @NonNull TextClock cmd4Tv, @NonNull TextView cmd5Tv,
      @NonNull TextView cmd6NameTv, @NonNull TextView cmd6Symbol1Tv,
      @NonNull TextView cmd6Symbol2Tv, @NonNull FrameLayout cmdCursorLayout,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView square) {
    this.rootView = rootView;
    this.actionBgLayout = actionBgLayout;
    this.actionLayout = actionLayout;
    this.bgLayout = bgLayout;
    this.cmd1CmdTv = cmd1CmdTv;
    this.cmd1NameTv = cmd1NameTv;
    this.cmd1Symbol1Tv = cmd1Symbol1Tv;
    this.cmd1Symbol2Tv = cmd1Symbol2Tv;
    this.cmd2Tv = cmd2Tv;
    this.cmd3Tv = cmd3Tv;
    this.cmd4Tv = cmd4Tv;
    this.cmd5Tv = cmd5Tv;
    this.cmd6NameTv = cmd6NameTv;
    this.cmd6Symbol1Tv = cmd6Symbol1Tv;
    this.cmd6Symbol2Tv = cmd6Symbol2Tv;
    this.cmdCursorLayout = cmdCursorLayout;
    this.parentLayout = parentLayout;
    this.square = square;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetInterestingTerm2x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attachment, so placing the root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetInterestingTerm2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false. When attaching is requested, the addView below
    // does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_interesting_term_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetInterestingTerm2x2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks follow field order. If both cmd_2_tv and square are missing, the exception names
    // cmd_2_tv, and square is never looked up.
    missingId: {
      id = R.id.action_bg_layout;
      ImageView actionBgLayout = rootView.findViewById(id);
      if (actionBgLayout == null) {
        break missingId;
      }

      id = R.id.action_layout;
      FrameLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.cmd_1_cmd_tv;
      TextView cmd1CmdTv = rootView.findViewById(id);
      if (cmd1CmdTv == null) {
        break missingId;
      }

      id = R.id.cmd_1_name_tv;
      TextView cmd1NameTv = rootView.findViewById(id);
      if (cmd1NameTv == null) {
        break missingId;
      }

      id = R.id.cmd_1_symbol_1_tv;
      TextView cmd1Symbol1Tv = rootView.findViewById(id);
      if (cmd1Symbol1Tv == null) {
        break missingId;
      }

      id = R.id.cmd_1_symbol_2_tv;
      TextView cmd1Symbol2Tv = rootView.findViewById(id);
      if (cmd1Symbol2Tv == null) {
        break missingId;
      }

      id = R.id.cmd_2_tv;
      TextView cmd2Tv = rootView.findViewById(id);
      if (cmd2Tv == null) {
        break missingId;
      }

      id = R.id.cmd_3_tv;
      TextView cmd3Tv = rootView.findViewById(id);
      if (cmd3Tv == null) {
        break missingId;
      }

      id = R.id.cmd_4_tv;
      // The generic findViewById casts on assignment. A plain TextView under cmd_4_tv therefore
      // throws a ClassCastException here instead of reaching the null check.
      TextClock cmd4Tv = rootView.findViewById(id);
      if (cmd4Tv == null) {
        break missingId;
      }

      id = R.id.cmd_5_tv;
      TextView cmd5Tv = rootView.findViewById(id);
      if (cmd5Tv == null) {
        break missingId;
      }

      id = R.id.cmd_6_name_tv;
      TextView cmd6NameTv = rootView.findViewById(id);
      if (cmd6NameTv == null) {
        break missingId;
      }

      id = R.id.cmd_6_symbol_1_tv;
      TextView cmd6Symbol1Tv = rootView.findViewById(id);
      if (cmd6Symbol1Tv == null) {
        break missingId;
      }

      id = R.id.cmd_6_symbol_2_tv;
      TextView cmd6Symbol2Tv = rootView.findViewById(id);
      if (cmd6Symbol2Tv == null) {
        break missingId;
      }

      id = R.id.cmd_cursor_layout;
      FrameLayout cmdCursorLayout = rootView.findViewById(id);
      if (cmdCursorLayout == null) {
        break missingId;
      }

      // parent_layout is the root itself rather than a view found by id, so this step cannot break
      // out of the block. A root that is not a RelativeLayout fails here with a ClassCastException
      // before square is checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once for parentLayout, to fill both
      // fields.
      return new AppwidgetInterestingTerm2x2Binding((RelativeLayout) rootView, actionBgLayout,
          actionLayout, bgLayout, cmd1CmdTv, cmd1NameTv, cmd1Symbol1Tv, cmd1Symbol2Tv, cmd2Tv,
          cmd3Tv, cmd4Tv, cmd5Tv, cmd6NameTv, cmd6Symbol1Tv, cmd6Symbol2Tv, cmdCursorLayout,
          parentLayout, square);
    }
    // Example: a root that is missing cmd_cursor_layout breaks at the fifteenth check. The message
    // is the fixed prefix followed by that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
