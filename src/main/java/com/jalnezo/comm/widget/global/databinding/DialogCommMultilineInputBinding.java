/*
 * Holds typed references to the views of the dialog_comm_multiline_input layout: a FrameLayout
 * root, a title, a tips text, a LineNumberEdittext input and two buttons inside a LinearLayout.
 * inflate creates the view tree and hands it to bind, and bind can also be called on a root
 * inflated elsewhere. Each reference is resolved once, so callers reach the children through the
 * final fields instead of repeated lookups.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.layout.LineNumberEdittext;

import androidx.viewbinding.ViewBinding;

public final class DialogCommMultilineInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button firstBtn;

  @NonNull
  public final Button secondlyBtn;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final LineNumberEdittext txtEt;

  private DialogCommMultilineInputBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull Button firstBtn, @NonNull Button secondlyBtn,
      @NonNull TextView tipsTv, @NonNull TextView title, @NonNull LineNumberEdittext txtEt) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.firstBtn = firstBtn;
    this.secondlyBtn = secondlyBtn;
    this.tipsTv = tipsTv;
    this.title = title;
    this.txtEt = txtEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommMultilineInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommMultilineInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives root that parent's layout params. The
    // following addView does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_comm_multiline_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommMultilineInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to one shared error path. id is
    // overwritten before each lookup, so it names the view being sought.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the error names the first
      // one in that order, btn_layout before first_btn and so on.
      id = R.id.first_btn;
      Button firstBtn = rootView.findViewById(id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.secondly_btn;
      Button secondlyBtn = rootView.findViewById(id);
      if (secondlyBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_et;
      LineNumberEdittext txtEt = rootView.findViewById(id);
      if (txtEt == null) {
        break missingId;
      }

      return new DialogCommMultilineInputBinding((FrameLayout) rootView, btnLayout, firstBtn,
          secondlyBtn, tipsTv, title, txtEt);
    }
    // For example, if only txt_et is missing, id equals R.id.txt_et here and the message names its
    // resource, of the form package:id/txt_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
