/*
 * Binds the main check-in layout, rooted at a RelativeLayout, to typed fields for an action area,
 * a background, add and sync buttons, an image, a list, a text view, a dividing line and a square
 * image. inflate builds the layout and passes its root to bind. bind looks up nine IDs in order
 * and returns an instance only when each one is present; otherwise it throws with the name of the
 * first ID that is absent. parentLayout is not looked up: it is the root view itself, so it and
 * getRoot() refer to the same object.
 */
package com.jalnezo.widget.check.in.databinding;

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

public final class AppwidgetCheckInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final ImageButton checkInAddBtn;

  @NonNull
  public final ImageView checkInImg;

  @NonNull
  public final ListView checkInList;

  @NonNull
  public final ImageButton checkInSyncBtn;

  @NonNull
  public final TextView checkInTv;

  @NonNull
  public final FrameLayout dividingLine;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  private AppwidgetCheckInBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLayout, @NonNull FrameLayout bgLayout,
      @NonNull ImageButton checkInAddBtn, @NonNull ImageView checkInImg,
      @NonNull ListView checkInList, @NonNull ImageButton checkInSyncBtn,
      @NonNull TextView checkInTv, @NonNull FrameLayout dividingLine,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView square) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bgLayout = bgLayout;
    this.checkInAddBtn = checkInAddBtn;
    this.checkInImg = checkInImg;
    this.checkInList = checkInList;
    this.checkInSyncBtn = checkInSyncBtn;
    this.checkInTv = checkInTv;
    this.dividingLine = dividingLine;
    this.parentLayout = parentLayout;
    this.square = square;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs; when
    // attachToParent is set, addView below attaches it to the parent.
    View root = inflater.inflate(R.layout.appwidget_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCheckInBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup before it runs, so a failed lookup leaves the missing view's
    // ID here for the message.
    int id;
    // Each break jumps past the return to the exception, so the fields after a missing view are
    // never looked up.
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

      id = R.id.check_in_add_btn;
      ImageButton checkInAddBtn = rootView.findViewById(id);
      if (checkInAddBtn == null) {
        break missingId;
      }

      id = R.id.check_in_img;
      ImageView checkInImg = rootView.findViewById(id);
      if (checkInImg == null) {
        break missingId;
      }

      id = R.id.check_in_list;
      ListView checkInList = rootView.findViewById(id);
      if (checkInList == null) {
        break missingId;
      }

      id = R.id.check_in_sync_btn;
      ImageButton checkInSyncBtn = rootView.findViewById(id);
      if (checkInSyncBtn == null) {
        break missingId;
      }

      id = R.id.check_in_tv;
      TextView checkInTv = rootView.findViewById(id);
      if (checkInTv == null) {
        break missingId;
      }

      id = R.id.dividing_line;
      FrameLayout dividingLine = rootView.findViewById(id);
      if (dividingLine == null) {
        break missingId;
      }

      // No lookup happens for parentLayout: the root itself is used, so this step cannot fail, and
      // id keeps R.id.dividing_line until the next lookup; the cast requires the top element to be
      // a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetCheckInBinding((RelativeLayout) rootView, actionLayout, bgLayout,
          checkInAddBtn, checkInImg, checkInList, checkInSyncBtn, checkInTv, dividingLine,
          parentLayout, square);
    }
    // Example: when every view up to dividing_line is found but square is not, id equals
    // R.id.square and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
