/*
 * Binds a layout whose root is itself a TextView with no children to look up, so binding reduces
 * to a null check and a cast; both inflate overloads build the view and pass it to bind.
 */
package com.jalnezo.widget.mihoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMihoyoRpgDailyNoteDividerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AppwidgetMihoyoRpgDailyNoteDividerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetMihoyoRpgDailyNoteDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetMihoyoRpgDailyNoteDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_mihoyo_rpg_daily_note_divider, parent, false);
    // True here requires a non-null parent, since the view is added with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetMihoyoRpgDailyNoteDividerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is rejected here with a
    // NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the layout root is any view type other than TextView.
    return new AppwidgetMihoyoRpgDailyNoteDividerBinding((TextView) rootView);
  }
}
