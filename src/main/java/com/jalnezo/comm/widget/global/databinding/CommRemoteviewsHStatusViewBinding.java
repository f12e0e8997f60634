/*
 * Binds the horizontal status layout, a FrameLayout root holding a status image and a status text.
 * Both children are exposed as typed final fields. inflate builds the tree and passes it to bind,
 * which resolves the two children by id and throws for the first one missing. commStatusLayout is
 * the root itself, so it and getRoot return the same view.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommRemoteviewsHStatusViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as rootView.
   */
  public final FrameLayout commStatusLayout;

  public final ImageView statusImg;

  public final TextView statusTv;

  private CommRemoteviewsHStatusViewBinding(FrameLayout rootView,
      FrameLayout commStatusLayout, ImageView statusImg,
      TextView statusTv) {
    this.rootView = rootView;
    this.commStatusLayout = commStatusLayout;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CommRemoteviewsHStatusViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommRemoteviewsHStatusViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; the view is attached only by the explicit addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_remoteviews_h_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommRemoteviewsHStatusViewBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout commStatusLayout = (FrameLayout) rootView;

      // status_img is checked before status_tv, so if both are absent the message names
      // status_img.
      id = R.id.status_img;
      ImageView statusImg = rootView.findViewById(id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      return new CommRemoteviewsHStatusViewBinding((FrameLayout) rootView, commStatusLayout,
          statusImg, statusTv);
    }
    // Converts the id of the absent view to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
