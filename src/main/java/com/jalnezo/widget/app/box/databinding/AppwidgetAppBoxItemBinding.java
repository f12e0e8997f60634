/*
 * Wraps the list-item layout and keeps its app icon, its title text and its root container.
 * inflate builds the view tree and passes it to bind. bind checks the icon first and then the
 * title, and returns a binding only when both are found.
 */
package com.jalnezo.widget.app.box.databinding;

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

public final class AppwidgetAppBoxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIconImg;

  @NonNull
  public final TextView appTitleTv;

  /**
   * This is the same object as the root: bind takes it by casting rootView.
   */
  @NonNull
  public final LinearLayout parentLayout;

  private AppwidgetAppBoxItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appIconImg, @NonNull TextView appTitleTv,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.appIconImg = appIconImg;
    this.appTitleTv = appTitleTv;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetAppBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static AppwidgetAppBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_app_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetAppBoxItemBinding bind(@NonNull View rootView) {
    // Stays set to the last attempted id, so the message reports the view that was missing.
    int id;
    missingId: {
      id = R.id.app_icon_img;
      ImageView appIconImg = rootView.findViewById(id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.app_title_tv;
      TextView appTitleTv = rootView.findViewById(id);
      if (appTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new AppwidgetAppBoxItemBinding((LinearLayout) rootView, appIconImg, appTitleTv,
          parentLayout);
    }
    // If the icon is found but the title is not, id holds R.id.app_title_tv, and the exception
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
