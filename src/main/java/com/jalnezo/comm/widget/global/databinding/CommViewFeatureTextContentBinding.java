/*
 * Wraps a layout whose LinearLayout root holds two TextViews, so callers read the views as fields
 * instead of searching the tree again. Both inflate overloads build the tree and pass it to bind.
 * bind does every lookup and either returns a binding with all fields set or throws, so no
 * instance holds a null view.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureTextContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView titleTv;

  private CommViewFeatureTextContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textContent, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A given parent only lets the root's layout
    // parameters resolve, and attaching happens once, through addView below. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_view_feature_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureTextContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When both ids are found, the method returns inside the block. If title_tv is absent, id
    // still holds R.id.title_tv at the break, so the message ends in ":id/title_tv".
    missingId: {
      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new CommViewFeatureTextContentBinding((LinearLayout) rootView, textContent, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
