/*
 * Binds the dialog_pick_bluetooth_item layout, whose root is itself a TextView. The root is
 * exposed both through getRoot and as nameTv, so no child lookup is done.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPickBluetoothItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nameTv;

  private DialogPickBluetoothItemBinding(@NonNull TextView rootView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickBluetoothItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickBluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows parent's layout params only. The addView below attaches root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pick_bluetooth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickBluetoothItemBinding bind(@NonNull View rootView) {
    // With no child lookup, a null root is the only failure this method checks before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nameTv is the root view cast to TextView; a root of another type raises ClassCastException
    // here.
    TextView nameTv = (TextView) rootView;

    return new DialogPickBluetoothItemBinding((TextView) rootView, nameTv);
  }
}
