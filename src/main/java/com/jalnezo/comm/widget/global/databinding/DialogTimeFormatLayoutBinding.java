/*
 * Binds the dialog_time_format_layout layout, whose LinearLayout root is the only view exposed, so
 * binding checks nothing but the root.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTimeFormatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogTimeFormatLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeFormatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeFormatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater for layout params only. The addView below does the attaching
    // and needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_time_format_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeFormatLayoutBinding bind(@NonNull View rootView) {
    // No children are looked up, so this null check is the only validation besides the
    // LinearLayout cast below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogTimeFormatLayoutBinding((LinearLayout) rootView);
  }
}
