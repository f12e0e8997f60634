/*
 * Binds a LinearLayout that holds two RadioGroups and four RadioButtons, so callers get typed
 * access to each without searching again. inflate creates the layout and passes it to bind, and
 * bind alone can wrap an existing root. All six lookups must succeed before a binding is returned;
 * otherwise bind throws, naming the first id it could not find.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeViewFeatureSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton asc;

  @NonNull
  public final RadioButton count;

  @NonNull
  public final RadioButton createTime;

  @NonNull
  public final RadioButton desc;

  /**
   * fieldToggleGroup and sortToggleGroup are bound as separate fields from the four buttons. The
   * buttons are found by their own ids, not through either group.
   */
  @NonNull
  public final RadioGroup fieldToggleGroup;

  @NonNull
  public final RadioGroup sortToggleGroup;

  private AppwidgetTimeViewFeatureSortBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton asc, @NonNull RadioButton count, @NonNull RadioButton createTime,
      @NonNull RadioButton desc, @NonNull RadioGroup fieldToggleGroup,
      @NonNull RadioGroup sortToggleGroup) {
    this.rootView = rootView;
    this.asc = asc;
    this.count = count;
    this.createTime = createTime;
    this.desc = desc;
    this.fieldToggleGroup = fieldToggleGroup;
    this.sortToggleGroup = sortToggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTimeViewFeatureSortBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTimeViewFeatureSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null
    // because the next step adds the root to it.
    View root = inflater.inflate(R.layout.appwidget_time_view_feature_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTimeViewFeatureSortBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run asc, count, create_time, desc, field_toggle_group, sort_toggle_group. A break at
    // any step skips the rest, and id keeps the failing id for the message below.
    missingId: {
      id = R.id.asc;
      RadioButton asc = rootView.findViewById(id);
      if (asc == null) {
        break missingId;
      }

      id = R.id.count;
      RadioButton count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.create_time;
      RadioButton createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.desc;
      RadioButton desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.field_toggle_group;
      RadioGroup fieldToggleGroup = rootView.findViewById(id);
      if (fieldToggleGroup == null) {
        break missingId;
      }

      id = R.id.sort_toggle_group;
      RadioGroup sortToggleGroup = rootView.findViewById(id);
      if (sortToggleGroup == null) {
        break missingId;
      }

      // Creating the binding depends on the root being a LinearLayout. The cast fails for any
      // other root, even when all six children exist.
      return new AppwidgetTimeViewFeatureSortBinding((LinearLayout) rootView, asc, count,
          createTime, desc, fieldToggleGroup, sortToggleGroup);
    }
    // getResourceName gives the id in package:id/entry form, so a missing create_time appears by
    // name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
