/*
 * Binds the view_feature_clock_timezone layout, whose root is a LinearLayout, to typed fields for
 * its title, content text and the two timezone controls. inflate creates the view without
 * attaching it, adds it to the parent only when attachToParent is true, and hands it to bind. bind
 * resolves content, feature_title_tv, reset_timezone_btn and set_timezone_btn in that order. At
 * the first id not found it throws a NullPointerException naming that id's resource.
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

public final class ViewFeatureClockTimezoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView featureTitleTv;

  /**
   * Found under R.id.reset_timezone_btn and typed as a plain TextView.
   */
  @NonNull
  public final TextView resetTimezoneBtn;

  /**
   * Found under R.id.set_timezone_btn and typed as a LinearLayout, so callers treat the whole row
   * as the clickable control.
   */
  @NonNull
  public final LinearLayout setTimezoneBtn;

  private ViewFeatureClockTimezoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView featureTitleTv,
      @NonNull TextView resetTimezoneBtn, @NonNull LinearLayout setTimezoneBtn) {
    this.rootView = rootView;
    this.content = content;
    this.featureTitleTv = featureTitleTv;
    this.resetTimezoneBtn = resetTimezoneBtn;
    this.setTimezoneBtn = setTimezoneBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeatureClockTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeatureClockTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so the parent, when present, only affects
    // layout parameters.
    View root = inflater.inflate(R.layout.view_feature_clock_timezone, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeatureClockTimezoneBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it identifies the missing view.
    int id;
    // stops at the first missing view and reports its resource name
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Example of the order: if both feature_title_tv and set_timezone_btn are absent, the
      // exception names feature_title_tv, because the block exits on the first miss.
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.reset_timezone_btn;
      TextView resetTimezoneBtn = rootView.findViewById(id);
      if (resetTimezoneBtn == null) {
        break missingId;
      }

      id = R.id.set_timezone_btn;
      LinearLayout setTimezoneBtn = rootView.findViewById(id);
      if (setTimezoneBtn == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ViewFeatureClockTimezoneBinding((LinearLayout) rootView, content, featureTitleTv,
          resetTimezoneBtn, setTimezoneBtn);
    }
    // Only reachable after a break, so id is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
