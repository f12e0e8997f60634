/*
 * Binds the dialog_edit_text_layout layout: a LinearLayout root with a single EditText found by
 * the color_code_et id. inflate builds the tree and bind resolves that one child, throwing with
 * its resource name if it is missing.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class DialogEditTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText colorCodeEt;

  private DialogEditTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText colorCodeEt) {
    this.rootView = rootView;
    this.colorCodeEt = colorCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater uses parent just for layout params. Attaching happens
    // on the next lines, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_edit_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color_code_et;
      EditText colorCodeEt = rootView.findViewById(id);
      if (colorCodeEt == null) {
        break missingId;
      }

      return new DialogEditTextLayoutBinding((LinearLayout) rootView, colorCodeEt);
    }
    // Only the color_code_et lookup can reach here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
