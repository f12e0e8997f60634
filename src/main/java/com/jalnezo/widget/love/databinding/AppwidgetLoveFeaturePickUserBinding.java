/*
 * Gives typed access to the views of the appwidget_love_feature_pick_user layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind, which is the
 * only path to the private constructor. bind either returns an instance whose four references are
 * all non-null or throws naming the first id it could not find.
 */
package com.jalnezo.widget.love.databinding;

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

public final class AppwidgetLoveFeaturePickUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final TextView friendNickTv;

  @NonNull
  public final FrameLayout pickUserLayout;

  /**
   * Private, so every instance comes through bind after each child has passed its null check.
   */
  private AppwidgetLoveFeaturePickUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull TextView friendNickTv,
      @NonNull FrameLayout pickUserLayout) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.friendNickTv = friendNickTv;
    this.pickUserLayout = pickUserLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetLoveFeaturePickUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetLoveFeaturePickUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_love_feature_pick_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetLoveFeaturePickUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.friend_nick_tv;
      TextView friendNickTv = rootView.findViewById(id);
      if (friendNickTv == null) {
        break missingId;
      }

      id = R.id.pick_user_layout;
      FrameLayout pickUserLayout = rootView.findViewById(id);
      if (pickUserLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when all
      // three children were found.
      return new AppwidgetLoveFeaturePickUserBinding((LinearLayout) rootView, featureTitleTv,
          friendNickTv, pickUserLayout);
    }
    // Lookups stop at the first failure, so with friend_nick_tv and pick_user_layout both absent
    // the message names friend_nick_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
