/*
 * Binds the appwidget_constellation_constellation_summary layout, a LinearLayout root with
 * close_img, info_tv and summary children, to typed fields. inflate builds the view tree and calls
 * bind, which finds the three views and then either constructs the binding or throws
 * NullPointerException naming the first missing id.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetConstellationConstellationSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView summary;

  private AppwidgetConstellationConstellationSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImg, @NonNull TextView infoTv, @NonNull TextView summary) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.infoTv = infoTv;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetConstellationConstellationSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellationConstellationSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the returned view is this layout's root, which bind needs.
    // Attaching, if asked, happens on the next lines and throws NullPointerException when parent
    // is null.
    View root = inflater.inflate(R.layout.appwidget_constellation_constellation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellationConstellationSummaryBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null, so if both info_tv and summary were missing, only info_tv
    // would be reported.
    missingId: {
      id = R.id.close_img;
      // The result is cast on assignment, so a view of another class with this id throws
      // ClassCastException instead.
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      // The LinearLayout cast is the root's only type check, and a different root class throws
      // ClassCastException here.
      return new AppwidgetConstellationConstellationSummaryBinding((LinearLayout) rootView,
          closeImg, infoTv, summary);
    }
    // id still holds the failed lookup's id when control breaks out to here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
