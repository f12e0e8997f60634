/*
 * Gives typed access to the five views of the auto-delete feature layout: two RadioButtons, their
 * RadioGroup and two TextViews. inflate builds the layout and passes the root to bind. bind looks
 * the views up in a fixed order and throws on the first one missing, so a binding never holds a
 * null view. Which button is checked is kept by the views themselves, not by this class.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;

/**
 * Holds the views of the appwidget_todo_view_feature_auto_delete_todo layout (title and the keep / delete-after-done choice).
 */
public final class AppwidgetTodoViewFeatureAutoDeleteTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton afterDelRb;

  @NonNull
  public final RadioGroup delModeGroup1;

  @NonNull
  public final RadioButton noDelRb;

  @NonNull
  public final TextView normalBooleanTitle;

  @NonNull
  public final TextView vipBooleanTitle;

  /**
   * Called only from bind, after all five lookups have succeeded.
   */
  private AppwidgetTodoViewFeatureAutoDeleteTodoBinding(@NonNull LinearLayout rootView, @NonNull RadioButton afterDelRb, @NonNull RadioGroup delModeGroup1, @NonNull RadioButton noDelRb, @NonNull TextView normalBooleanTitle, @NonNull TextView vipBooleanTitle) {
    this.rootView = rootView;
    this.afterDelRb = afterDelRb;
    this.delModeGroup1 = delModeGroup1;
    this.noDelRb = noDelRb;
    this.normalBooleanTitle = normalBooleanTitle;
    this.vipBooleanTitle = vipBooleanTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoViewFeatureAutoDeleteTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoViewFeatureAutoDeleteTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root, which bind can
    // then cast.
    View root = inflater.inflate(R.layout.appwidget_todo_view_feature_auto_delete_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoViewFeatureAutoDeleteTodoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is after_del_rb, del_mode_group1, no_del_rb, normal_boolean_title,
    // vip_boolean_title. If several views are missing, the one earliest in this order is reported.
    missingId: {
      id = R.id.after_del_rb;
      RadioButton afterDelRb = rootView.findViewById(id);
      if (afterDelRb == null) {
        break missingId;
      }

      id = R.id.del_mode_group1;
      // The buttons are found from the root, not from this group, so binding does not require them
      // to be the group's children.
      RadioGroup delModeGroup1 = rootView.findViewById(id);
      if (delModeGroup1 == null) {
        break missingId;
      }

      id = R.id.no_del_rb;
      RadioButton noDelRb = rootView.findViewById(id);
      if (noDelRb == null) {
        break missingId;
      }

      id = R.id.normal_boolean_title;
      TextView normalBooleanTitle = rootView.findViewById(id);
      if (normalBooleanTitle == null) {
        break missingId;
      }

      id = R.id.vip_boolean_title;
      TextView vipBooleanTitle = rootView.findViewById(id);
      if (vipBooleanTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AppwidgetTodoViewFeatureAutoDeleteTodoBinding((LinearLayout) rootView, afterDelRb, delModeGroup1, noDelRb, normalBooleanTitle, vipBooleanTitle);
    }
    // id is the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
