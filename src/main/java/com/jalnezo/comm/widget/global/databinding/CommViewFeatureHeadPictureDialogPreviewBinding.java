/*
 * Wraps the comm_view_feature_head_picture_dialog_preview layout, a FrameLayout root with one
 * required ImageView. inflate builds the tree, optionally adds it to a parent, and calls bind,
 * which looks up img and either returns the holder or throws NullPointerException naming the id.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureHeadPictureDialogPreviewBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root to it; any other root type throws
   * ClassCastException.
   */
  private final FrameLayout rootView;

  public final ImageView img;

  private CommViewFeatureHeadPictureDialogPreviewBinding(FrameLayout rootView,
      ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CommViewFeatureHeadPictureDialogPreviewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureHeadPictureDialogPreviewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_view_feature_head_picture_dialog_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureHeadPictureDialogPreviewBinding bind(View rootView) {
    // Leaves the block when the view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // img was found, so the binding is complete.
      return new CommViewFeatureHeadPictureDialogPreviewBinding((FrameLayout) rootView, img);
    }
    // With one lookup, id can only be R.id.img here, so the message always ends in id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
