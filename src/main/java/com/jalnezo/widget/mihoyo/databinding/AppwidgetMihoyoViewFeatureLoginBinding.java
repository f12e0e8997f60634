/*
 * Binds the login feature row: a title, a choice area, a clear icon, a more text and a wrapper
 * holding an app label. The inflate overloads build the row from its layout resource and pass the
 * LinearLayout root to bind. bind looks up all six views in field-name order and throws for the
 * first one it cannot find, so a binding that is returned has every reference set.
 */
package com.jalnezo.widget.mihoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMihoyoViewFeatureLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apkLabel;

  /**
   * Same id as the FrameLayout in the game-role binding, but here the layout defines it as a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout chooseLayout;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final TextView more;

  /**
   * The apkLabel text is looked up from the root rather than through this wrapper, so both are
   * found independently.
   */
  @NonNull
  public final LinearLayout wrapApk;

  private AppwidgetMihoyoViewFeatureLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView apkLabel, @NonNull RelativeLayout chooseLayout, @NonNull ImageView clear,
      @NonNull TextView featureTitleTv, @NonNull TextView more, @NonNull LinearLayout wrapApk) {
    this.rootView = rootView;
    this.apkLabel = apkLabel;
    this.chooseLayout = chooseLayout;
    this.clear = clear;
    this.featureTitleTv = featureTitleTv;
    this.more = more;
    this.wrapApk = wrapApk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetMihoyoViewFeatureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no layout params from a container until it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetMihoyoViewFeatureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_mihoyo_view_feature_login, parent, false);
    // Requires a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetMihoyoViewFeatureLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With the lookups ordered apk_label, choose_layout, clear, feature_title_tv, more, wrap_apk,
    // a layout lacking both clear and more reports clear.
    missingId: {
      id = R.id.apk_label;
      TextView apkLabel = rootView.findViewById(id);
      if (apkLabel == null) {
        break missingId;
      }

      id = R.id.choose_layout;
      // The generic findViewById result is cast to RelativeLayout here, so a view of a different
      // type under this id throws ClassCastException.
      RelativeLayout chooseLayout = rootView.findViewById(id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.wrap_apk;
      LinearLayout wrapApk = rootView.findViewById(id);
      if (wrapApk == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to LinearLayout at this
      // point, after every view check.
      return new AppwidgetMihoyoViewFeatureLoginBinding((LinearLayout) rootView, apkLabel,
          chooseLayout, clear, featureTitleTv, more, wrapApk);
    }
    // getResourceName turns the numeric id left by the break into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
