/*
 * Wraps a layout with a LinearLayout root holding a RadioGroup, three RadioButtons for center,
 * left and right gravity, and two title TextViews. inflate creates the tree and delegates to bind.
 * bind resolves all six views before it builds the instance, so every public field is non-null
 * once a binding exists. The root is reached through getRoot, which returns the LinearLayout type.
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

public final class CommViewFeatureTextGravityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup gravityToggleGroup;

  @NonNull
  public final TextView normalTitle;

  @NonNull
  public final RadioButton textGravityCenter;

  @NonNull
  public final RadioButton textGravityLeft;

  @NonNull
  public final RadioButton textGravityRight;

  @NonNull
  public final TextView vipTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance; it stores references
   * and checks nothing itself.
   */
  private CommViewFeatureTextGravityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup gravityToggleGroup, @NonNull TextView normalTitle,
      @NonNull RadioButton textGravityCenter, @NonNull RadioButton textGravityLeft,
      @NonNull RadioButton textGravityRight, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.gravityToggleGroup = gravityToggleGroup;
    this.normalTitle = normalTitle;
    this.textGravityCenter = textGravityCenter;
    this.textGravityLeft = textGravityLeft;
    this.textGravityRight = textGravityRight;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureTextGravityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureTextGravityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the addView below is the single point where it
    // joins the parent. A true attachToParent with a null parent cannot be served.
    View root = inflater.inflate(R.layout.comm_view_feature_text_gravity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureTextGravityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order gravity_toggle_group, normal_title, text_gravity_center,
    // text_gravity_left, text_gravity_right, vip_title. Only the first missing view in that order
    // is reported: if text_gravity_left and vip_title are both absent, the message names
    // text_gravity_left.
    missingId: {
      id = R.id.gravity_toggle_group;
      // findViewById searches the root and its descendants. A view found under this id but of
      // another class fails the implicit cast to RadioGroup with ClassCastException, not with this
      // method's message.
      RadioGroup gravityToggleGroup = rootView.findViewById(id);
      if (gravityToggleGroup == null) {
        break missingId;
      }

      id = R.id.normal_title;
      TextView normalTitle = rootView.findViewById(id);
      if (normalTitle == null) {
        break missingId;
      }

      id = R.id.text_gravity_center;
      RadioButton textGravityCenter = rootView.findViewById(id);
      if (textGravityCenter == null) {
        break missingId;
      }

      id = R.id.text_gravity_left;
      RadioButton textGravityLeft = rootView.findViewById(id);
      if (textGravityLeft == null) {
        break missingId;
      }

      id = R.id.text_gravity_right;
      RadioButton textGravityRight = rootView.findViewById(id);
      if (textGravityRight == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = rootView.findViewById(id);
      if (vipTitle == null) {
        break missingId;
      }

      return new CommViewFeatureTextGravityBinding((LinearLayout) rootView, gravityToggleGroup,
          normalTitle, textGravityCenter, textGravityLeft, textGravityRight, vipTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the exception names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
