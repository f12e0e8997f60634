/*
 * Binds the picture-feature layout's two tappable frames to typed fields. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up both frames under the root and returns
 * a binding holding them, or throws naming the first id it could not find.
 */
package com.jalnezo.widget.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetPictureViewFeatureNewImgBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout chooseDir;

  public final FrameLayout choosePic;

  private AppwidgetPictureViewFeatureNewImgBinding(LinearLayout rootView,
      FrameLayout chooseDir, FrameLayout choosePic) {
    this.rootView = rootView;
    this.chooseDir = chooseDir;
    this.choosePic = choosePic;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetPictureViewFeatureNewImgBinding inflate(
      LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  public static AppwidgetPictureViewFeatureNewImgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.appwidget_picture_view_feature_new_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetPictureViewFeatureNewImgBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.choose_dir;
      FrameLayout chooseDir = rootView.findViewById(id);
      if (chooseDir == null) {
        break missingId;
      }

      id = R.id.choose_pic;
      FrameLayout choosePic = rootView.findViewById(id);
      if (choosePic == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new AppwidgetPictureViewFeatureNewImgBinding((LinearLayout) rootView, chooseDir,
          choosePic);
    }
    // Reached only after a lookup returned null, so id still holds that lookup's id: choose_pic if
    // choose_dir was found but choose_pic was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
