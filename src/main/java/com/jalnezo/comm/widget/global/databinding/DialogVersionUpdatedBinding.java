/*
 * Binds the dialog_version_updated layout: a LinearLayout root with content and version TextViews
 * and an ok Button. inflate builds the tree and bind resolves the three children in the order
 * content_tv, ok_btn, version_tv. bind throws on the first missing one, giving its resource name.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class DialogVersionUpdatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView versionTv;

  private DialogVersionUpdatedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull Button okBtn, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.okBtn = okBtn;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so root gets matching layout params. addView below attaches root when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_version_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdatedBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the shared error path, with id set by the lookup that
    // failed.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      return new DialogVersionUpdatedBinding((LinearLayout) rootView, contentTv, okBtn, versionTv);
    }
    // Example: with version_tv absent, the first two lookups succeed, the third breaks, and the
    // message names version_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
