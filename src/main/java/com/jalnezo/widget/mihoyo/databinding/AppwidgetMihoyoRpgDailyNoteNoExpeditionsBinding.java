/*
 * Binds the layout shown when there are no expeditions to list, whose RelativeLayout root holds a
 * single tips text. Inflation builds the view and passes it to bind, which checks that one view
 * and casts the root.
 */
package com.jalnezo.widget.mihoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMihoyoRpgDailyNoteNoExpeditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved only under this binding's own root, so it is a different view from the tipsTv of the
   * main daily-note binding even though both use R.id.tips_tv.
   */
  @NonNull
  public final TextView tipsTv;

  private AppwidgetMihoyoRpgDailyNoteNoExpeditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetMihoyoRpgDailyNoteNoExpeditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetMihoyoRpgDailyNoteNoExpeditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_mihoyo_rpg_daily_note_no_expeditions, parent, false);
    // A true flag needs a non-null parent to receive the view through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetMihoyoRpgDailyNoteNoExpeditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tips_tv;
      // The only lookup, so when it fails the id stays R.id.tips_tv and the message always names
      // that id.
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a missing tips view is reported
      // before a wrong root type would be.
      return new AppwidgetMihoyoRpgDailyNoteNoExpeditionsBinding((RelativeLayout) rootView, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
