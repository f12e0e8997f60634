/*
 * Binds a feature row with a title, a detail text and a FrameLayout that holds a choice control.
 * The inflate overloads build it from its layout resource and pass the LinearLayout root to bind,
 * which finds all three views in order and builds the binding only when every one is present.
 * Otherwise it throws an exception naming the first missing id.
 */
package com.jalnezo.widget.mihoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMihoyoViewFeatureGameRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same R.id.choose_layout is a RelativeLayout in the login feature binding, so the type
   * depends on which layout is bound.
   */
  @NonNull
  public final FrameLayout chooseLayout;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView featureTitleTv;

  private AppwidgetMihoyoViewFeatureGameRoleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chooseLayout, @NonNull TextView detailTv,
      @NonNull TextView featureTitleTv) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.detailTv = detailTv;
    this.featureTitleTv = featureTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetMihoyoViewFeatureGameRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated row without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetMihoyoViewFeatureGameRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_mihoyo_view_feature_game_role, parent, false);
    // True requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetMihoyoViewFeatureGameRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.choose_layout;
      // Assigning the generic findViewById result to FrameLayout inserts a cast, so a view of
      // another type under this id throws ClassCastException rather than breaking out.
      FrameLayout chooseLayout = rootView.findViewById(id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      return new AppwidgetMihoyoViewFeatureGameRoleBinding((LinearLayout) rootView, chooseLayout,
          detailTv, featureTitleTv);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
