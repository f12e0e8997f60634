/*
 * Binds a layout that needs no child views by id, so the binding holds only its LinearLayout root.
 * It inflates without attaching, adds the root to the parent if asked, then binds.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding of the feedback QQ group list: one row per group, its number in the row's tag.
 */
public final class DialogQqGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogQqGroupListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQqGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQqGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_qq_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQqGroupListBinding bind(@NonNull View rootView) {
    // Only the root is checked. A root of another type fails in the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogQqGroupListBinding((LinearLayout) rootView);
  }
}
