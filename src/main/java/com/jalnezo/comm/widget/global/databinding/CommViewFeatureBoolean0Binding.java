/*
 * Gives typed access to a LinearLayout row with a Switch named cb and two title TextViews. The
 * inflate overloads produce the row, and bind resolves cb, then normal_boolean_title_tv, then
 * vip_boolean_title_tv, throwing with the first missing id.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureBoolean0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as android.widget.Switch, so the view with id cb must be a Switch or a subclass; any
   * other widget type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Switch cb;

  @NonNull
  public final TextView normalBooleanTitleTv;

  @NonNull
  public final TextView vipBooleanTitleTv;

  private CommViewFeatureBoolean0Binding(@NonNull LinearLayout rootView, @NonNull Switch cb,
      @NonNull TextView normalBooleanTitleTv, @NonNull TextView vipBooleanTitleTv) {
    this.rootView = rootView;
    this.cb = cb;
    this.normalBooleanTitleTv = normalBooleanTitleTv;
    this.vipBooleanTitleTv = vipBooleanTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the returned root
   * has no parent.
   */
  @NonNull
  public static CommViewFeatureBoolean0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureBoolean0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_view_feature_boolean0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureBoolean0Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each check breaks out of this block on null, so control reaches the throw below only with id
    // set to the failing lookup.
    missingId: {
      id = R.id.cb;
      Switch cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.normal_boolean_title_tv;
      TextView normalBooleanTitleTv = rootView.findViewById(id);
      if (normalBooleanTitleTv == null) {
        break missingId;
      }

      id = R.id.vip_boolean_title_tv;
      TextView vipBooleanTitleTv = rootView.findViewById(id);
      if (vipBooleanTitleTv == null) {
        break missingId;
      }

      return new CommViewFeatureBoolean0Binding((LinearLayout) rootView, cb, normalBooleanTitleTv,
          vipBooleanTitleTv);
    }
    // For example, a layout without vip_boolean_title_tv passes the first two checks and reports
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
