/*
 * Binds the appwidget_constellation_feature_temp layout, a LinearLayout root, to two TextViews and
 * two FrameLayouts. inflate builds the view tree and calls bind, which looks up each id in order.
 * bind then either passes all four views to the private constructor or throws NullPointerException
 * naming the first missing id. getRoot returns the stored root.
 */
package com.jalnezo.widget.interesting.databinding;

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

public final class AppwidgetConstellationFeatureTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTvNormal;

  @NonNull
  public final TextView tempValTv;

  @NonNull
  public final FrameLayout wrapSeekbarDown;

  @NonNull
  public final FrameLayout wrapSeekbarUp;

  private AppwidgetConstellationFeatureTempBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTvNormal, @NonNull TextView tempValTv,
      @NonNull FrameLayout wrapSeekbarDown, @NonNull FrameLayout wrapSeekbarUp) {
    this.rootView = rootView;
    this.featureTitleTvNormal = featureTitleTvNormal;
    this.tempValTv = tempValTv;
    this.wrapSeekbarDown = wrapSeekbarDown;
    this.wrapSeekbarUp = wrapSeekbarUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetConstellationFeatureTempBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellationFeatureTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind needs. When
    // attachToParent is true, the root is added on the next lines, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.appwidget_constellation_feature_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellationFeatureTempBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return and reaches the throw with id still set. For example, if
    // wrap_seekbar_down and wrap_seekbar_up were both absent, only wrap_seekbar_down would be
    // named.
    missingId: {
      id = R.id.feature_title_tv_normal;
      // The result is cast on assignment, so a non-TextView with this id throws ClassCastException
      // instead of the missing-view message.
      TextView featureTitleTvNormal = rootView.findViewById(id);
      if (featureTitleTvNormal == null) {
        break missingId;
      }

      id = R.id.temp_val_tv;
      TextView tempValTv = rootView.findViewById(id);
      if (tempValTv == null) {
        break missingId;
      }

      id = R.id.wrap_seekbar_down;
      FrameLayout wrapSeekbarDown = rootView.findViewById(id);
      if (wrapSeekbarDown == null) {
        break missingId;
      }

      id = R.id.wrap_seekbar_up;
      FrameLayout wrapSeekbarUp = rootView.findViewById(id);
      if (wrapSeekbarUp == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's class, and another class throws
      // ClassCastException here.
      return new AppwidgetConstellationFeatureTempBinding((LinearLayout) rootView,
          featureTitleTvNormal, tempValTv, wrapSeekbarDown, wrapSeekbarUp);
    }
    // getResourceName supplies a readable name for the failing id. An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
