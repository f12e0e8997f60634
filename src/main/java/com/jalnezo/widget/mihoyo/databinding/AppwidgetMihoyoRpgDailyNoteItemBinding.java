/*
 * Binds one row of the daily-note expedition list: a title plus two slots, each pairing an image
 * with a remaining-time text. The inflate overloads build the row from its layout resource and
 * pass the root to bind, which finds five views by id, uses the LinearLayout root as parentLayout,
 * and calls the private constructor only when all of them are present. Otherwise it throws, naming
 * the first id that could not be found.
 */
package com.jalnezo.widget.mihoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMihoyoRpgDailyNoteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expeditionImg1;

  @NonNull
  public final ImageView expeditionImg2;

  @NonNull
  public final TextView expeditionRemainedTime1;

  @NonNull
  public final TextView expeditionRemainedTime2;

  /**
   * The row root itself, so it and getRoot refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView title;

  private AppwidgetMihoyoRpgDailyNoteItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expeditionImg1, @NonNull ImageView expeditionImg2,
      @NonNull TextView expeditionRemainedTime1, @NonNull TextView expeditionRemainedTime2,
      @NonNull LinearLayout parentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.expeditionImg1 = expeditionImg1;
    this.expeditionImg2 = expeditionImg2;
    this.expeditionRemainedTime1 = expeditionRemainedTime1;
    this.expeditionRemainedTime2 = expeditionRemainedTime2;
    this.parentLayout = parentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetMihoyoRpgDailyNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, so the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetMihoyoRpgDailyNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_mihoyo_rpg_daily_note_item, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetMihoyoRpgDailyNoteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks go in the order img_1, img_2, time_1, time_2, title; if only time_2 and title are
    // missing, the message names time_2.
    missingId: {
      id = R.id.expedition_img_1;
      ImageView expeditionImg1 = rootView.findViewById(id);
      if (expeditionImg1 == null) {
        break missingId;
      }

      id = R.id.expedition_img_2;
      ImageView expeditionImg2 = rootView.findViewById(id);
      if (expeditionImg2 == null) {
        break missingId;
      }

      id = R.id.expedition_remained_time_1;
      TextView expeditionRemainedTime1 = rootView.findViewById(id);
      if (expeditionRemainedTime1 == null) {
        break missingId;
      }

      id = R.id.expedition_remained_time_2;
      TextView expeditionRemainedTime2 = rootView.findViewById(id);
      if (expeditionRemainedTime2 == null) {
        break missingId;
      }

      // Cast before the title check, so a root of another type throws ClassCastException even when
      // title is missing.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new AppwidgetMihoyoRpgDailyNoteItemBinding((LinearLayout) rootView, expeditionImg1,
          expeditionImg2, expeditionRemainedTime1, expeditionRemainedTime2, parentLayout, title);
    }
    // getResourceName converts the id recorded at the break into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
