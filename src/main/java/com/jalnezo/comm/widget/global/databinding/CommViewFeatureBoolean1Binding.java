/*
 * Holds references into a LinearLayout with a RadioGroup, two RadioButtons and two title
 * TextViews. bind fetches the five views in the order booleantoggle_group1, normal_boolean_title,
 * template_boolean1_hide_rb, template_boolean1_show_rb, vip_boolean_title. Both inflate overloads
 * end in bind.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureBoolean1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids in camel case, so booleantoggle_group1 becomes booleantoggleGroup1;
   * renaming an id in the layout means the lookup in bind must change with it.
   */
  @NonNull
  public final RadioGroup booleantoggleGroup1;

  @NonNull
  public final TextView normalBooleanTitle;

  @NonNull
  public final RadioButton templateBoolean1HideRb;

  @NonNull
  public final RadioButton templateBoolean1ShowRb;

  @NonNull
  public final TextView vipBooleanTitle;

  /**
   * Parameter order is root, group, normal title, hide button, show button, vip title, and bind
   * passes its arguments in that same order.
   */
  private CommViewFeatureBoolean1Binding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup booleantoggleGroup1, @NonNull TextView normalBooleanTitle,
      @NonNull RadioButton templateBoolean1HideRb, @NonNull RadioButton templateBoolean1ShowRb,
      @NonNull TextView vipBooleanTitle) {
    this.rootView = rootView;
    this.booleantoggleGroup1 = booleantoggleGroup1;
    this.normalBooleanTitle = normalBooleanTitle;
    this.templateBoolean1HideRb = templateBoolean1HideRb;
    this.templateBoolean1ShowRb = templateBoolean1ShowRb;
    this.vipBooleanTitle = vipBooleanTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureBoolean1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureBoolean1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comm_view_feature_boolean1 must define all five ids, or bind throws right after
    // inflation.
    View root = inflater.inflate(R.layout.comm_view_feature_boolean1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureBoolean1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The group is checked first, so a layout missing both the group and a title reports
      // booleantoggle_group1.
      id = R.id.booleantoggle_group1;
      RadioGroup booleantoggleGroup1 = rootView.findViewById(id);
      if (booleantoggleGroup1 == null) {
        break missingId;
      }

      id = R.id.normal_boolean_title;
      TextView normalBooleanTitle = rootView.findViewById(id);
      if (normalBooleanTitle == null) {
        break missingId;
      }

      id = R.id.template_boolean1_hide_rb;
      // The hide and show buttons are found by id from the root, not through booleantoggleGroup1,
      // so their placement inside the group is not checked here.
      RadioButton templateBoolean1HideRb = rootView.findViewById(id);
      if (templateBoolean1HideRb == null) {
        break missingId;
      }

      id = R.id.template_boolean1_show_rb;
      RadioButton templateBoolean1ShowRb = rootView.findViewById(id);
      if (templateBoolean1ShowRb == null) {
        break missingId;
      }

      id = R.id.vip_boolean_title;
      TextView vipBooleanTitle = rootView.findViewById(id);
      if (vipBooleanTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed; a different root
      // type then throws ClassCastException.
      return new CommViewFeatureBoolean1Binding((LinearLayout) rootView, booleantoggleGroup1,
          normalBooleanTitle, templateBoolean1HideRb, templateBoolean1ShowRb, vipBooleanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
