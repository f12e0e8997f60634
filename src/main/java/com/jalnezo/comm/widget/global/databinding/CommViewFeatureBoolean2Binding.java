/*
 * Binds a LinearLayout containing a RadioGroup, a hide and a show RadioButton, and two title
 * TextViews to typed fields. bind finds the five views by id, group first, and the inflate
 * overloads create the tree before handing its root to bind.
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

public final class CommViewFeatureBoolean2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup booleantoggleGroup2;

  @NonNull
  public final TextView normalBooleanTitle;

  @NonNull
  public final RadioButton templateBoolean2HideRb;

  @NonNull
  public final RadioButton templateBoolean2ShowRb;

  @NonNull
  public final TextView vipBooleanTitle;

  /**
   * Private; every instance comes from bind, with the five views already checked for null.
   */
  private CommViewFeatureBoolean2Binding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup booleantoggleGroup2, @NonNull TextView normalBooleanTitle,
      @NonNull RadioButton templateBoolean2HideRb, @NonNull RadioButton templateBoolean2ShowRb,
      @NonNull TextView vipBooleanTitle) {
    this.rootView = rootView;
    this.booleantoggleGroup2 = booleantoggleGroup2;
    this.normalBooleanTitle = normalBooleanTitle;
    this.templateBoolean2HideRb = templateBoolean2HideRb;
    this.templateBoolean2ShowRb = templateBoolean2ShowRb;
    this.vipBooleanTitle = vipBooleanTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureBoolean2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent throws NullPointerException at addView, after the layout has
   * already been inflated.
   */
  @NonNull
  public static CommViewFeatureBoolean2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false still gives the root LayoutParams suited to the parent,
    // which the addView below then keeps.
    View root = inflater.inflate(R.layout.comm_view_feature_boolean2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureBoolean2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so when a check breaks, id names exactly
      // that view.
      id = R.id.booleantoggle_group2;
      RadioGroup booleantoggleGroup2 = rootView.findViewById(id);
      if (booleantoggleGroup2 == null) {
        break missingId;
      }

      id = R.id.normal_boolean_title;
      TextView normalBooleanTitle = rootView.findViewById(id);
      if (normalBooleanTitle == null) {
        break missingId;
      }

      id = R.id.template_boolean2_hide_rb;
      // For example, if template_boolean2_hide_rb is missing, the group and normal title pass, id
      // becomes R.id.template_boolean2_hide_rb, and the show button is never looked up.
      RadioButton templateBoolean2HideRb = rootView.findViewById(id);
      if (templateBoolean2HideRb == null) {
        break missingId;
      }

      id = R.id.template_boolean2_show_rb;
      RadioButton templateBoolean2ShowRb = rootView.findViewById(id);
      if (templateBoolean2ShowRb == null) {
        break missingId;
      }

      id = R.id.vip_boolean_title;
      TextView vipBooleanTitle = rootView.findViewById(id);
      if (vipBooleanTitle == null) {
        break missingId;
      }

      return new CommViewFeatureBoolean2Binding((LinearLayout) rootView, booleantoggleGroup2,
          normalBooleanTitle, templateBoolean2HideRb, templateBoolean2ShowRb, vipBooleanTitle);
    }
    // Only this first missing name goes into the message; the views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
