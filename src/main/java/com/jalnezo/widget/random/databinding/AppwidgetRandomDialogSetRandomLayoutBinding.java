/*
 * Binds the two number fields of appwidget_random_dialog_set_random_layout, max first and then
 * min, to typed fields under a LinearLayout root. bind throws with the resource name of the first
 * field not found.
 */
package com.jalnezo.widget.random.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetRandomDialogSetRandomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText maxNumEt;

  @NonNull
  public final EditText minNumEt;

  private AppwidgetRandomDialogSetRandomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText maxNumEt, @NonNull EditText minNumEt) {
    this.rootView = rootView;
    this.maxNumEt = maxNumEt;
    this.minNumEt = minNumEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetRandomDialogSetRandomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetRandomDialogSetRandomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; adding happens below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.appwidget_random_dialog_set_random_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetRandomDialogSetRandomLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks max_num_et before min_num_et, so with both absent the message names max_num_et.
    missingId: {
      id = R.id.max_num_et;
      EditText maxNumEt = rootView.findViewById(id);
      if (maxNumEt == null) {
        break missingId;
      }

      id = R.id.min_num_et;
      EditText minNumEt = rootView.findViewById(id);
      if (minNumEt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both fields were found; another root type
      // throws ClassCastException here.
      return new AppwidgetRandomDialogSetRandomLayoutBinding((LinearLayout) rootView, maxNumEt,
          minNumEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
