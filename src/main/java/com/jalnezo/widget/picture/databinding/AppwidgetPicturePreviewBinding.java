/*
 * Binds the appwidget_picture_preview layout, exposing its RelativeLayout root and the single
 * ImageView img. inflate passes the new tree to bind. bind requires img to exist and throws with
 * the ID's resource name when it does not.
 */
package com.jalnezo.widget.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetPicturePreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView img;

  private AppwidgetPicturePreviewBinding(RelativeLayout rootView,
      ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetPicturePreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetPicturePreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetPicturePreviewBinding bind(View rootView) {
    int id;
    missingId: {
      // img is the only required child, so it is the only ID this exception can ever name.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root cast comes after the lookup. A root that is not a RelativeLayout throws
      // ClassCastException only once img has been found.
      return new AppwidgetPicturePreviewBinding((RelativeLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
