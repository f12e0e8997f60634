/*
 * Wraps the dialog_comm_loading layout and exposes its progress_img ImageView under a FrameLayout
 * root. Both inflate overloads end in bind, which looks the child up once and throws with its
 * resource name if it is absent.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCommLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView progressImg;

  private DialogCommLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView progressImg) {
    this.rootView = rootView;
    this.progressImg = progressImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comm_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_img;
      ImageView progressImg = rootView.findViewById(id);
      if (progressImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a FrameLayout.
      return new DialogCommLoadingBinding((FrameLayout) rootView, progressImg);
    }
    // Reached only by break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
