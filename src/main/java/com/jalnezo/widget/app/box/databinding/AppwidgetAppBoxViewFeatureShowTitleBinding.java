/*
 * Binds a title TextView and a Switch from the appwidget_app_box_view_feature_show_title layout to
 * typed final fields. Both inflate overloads end in bind. bind requires both views and throws
 * instead of returning a partly filled binding.
 */
package com.jalnezo.widget.app.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetAppBoxViewFeatureShowTitleBinding implements ViewBinding {
  /**
   * The root passed to bind must be a LinearLayout, because bind casts it before storing it here.
   */
  private final LinearLayout rootView;

  public final TextView normalBooleanTitleTv;

  public final Switch showAppTitleCb;

  private AppwidgetAppBoxViewFeatureShowTitleBinding(LinearLayout rootView,
      TextView normalBooleanTitleTv, Switch showAppTitleCb) {
    this.rootView = rootView;
    this.normalBooleanTitleTv = normalBooleanTitleTv;
    this.showAppTitleCb = showAppTitleCb;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetAppBoxViewFeatureShowTitleBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetAppBoxViewFeatureShowTitleBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching waits for addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_app_box_view_feature_show_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetAppBoxViewFeatureShowTitleBinding bind(View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A null result breaks out of this block to the throw; if show_app_title_cb is missing, its
    // name appears in the message.
    missingId: {
      id = R.id.normal_boolean_title_tv;
      TextView normalBooleanTitleTv = ((TextView) rootView.findViewById(id));
      if (normalBooleanTitleTv == null) {
        break missingId;
      }

      id = R.id.show_app_title_cb;
      // The cast requires the view with this id to be a Switch; any other widget type throws
      // ClassCastException.
      Switch showAppTitleCb = ((Switch) rootView.findViewById(id));
      if (showAppTitleCb == null) {
        break missingId;
      }

      return new AppwidgetAppBoxViewFeatureShowTitleBinding((LinearLayout) rootView,
          normalBooleanTitleTv, showAppTitleCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
