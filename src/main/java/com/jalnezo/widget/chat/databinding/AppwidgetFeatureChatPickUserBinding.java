/*
 * Binds the pick-user widget feature layout, whose root is a LinearLayout, to typed references for
 * its title text, friend nickname text and pick-user frame. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent, then pass the root to bind. bind looks up
 * each required child by ID in turn and either builds the binding or throws a NullPointerException
 * naming the first missing ID.
 */
package com.jalnezo.widget.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetFeatureChatPickUserBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView featureTitleTv;

  public final TextView friendNickTv;

  public final FrameLayout pickUserLayout;

  private AppwidgetFeatureChatPickUserBinding(LinearLayout rootView,
      TextView featureTitleTv, TextView friendNickTv,
      FrameLayout pickUserLayout) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.friendNickTv = friendNickTv;
    this.pickUserLayout = pickUserLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetFeatureChatPickUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetFeatureChatPickUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand so that the inflated view itself is
    // returned rather than the parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_feature_chat_pick_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetFeatureChatPickUserBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just
    // searched, so the exception below names exactly that view.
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AppwidgetFeatureChatPickUserBinding((LinearLayout) rootView, featureTitleTv,
          friendNickTv, pickUserLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
