/*
 * Binds a dialog layout shaped like the one in DialogCommLayoutBinding, with two differences: its
 * content container is a FrameLayout, and it has no titleBtn view. bind looks up six children by
 * id, takes parentLayout from the root itself, and builds the binding. The inflate overloads
 * create the tree first. Every field of a returned binding is non-null.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCommLayoutFixBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * A FrameLayout here, so the view under content_layout must be a FrameLayout; a LinearLayout
   * there would fail the lookup's implicit cast with ClassCastException.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final Button firstBtn;

  @NonNull
  public final TextView msg;

  /**
   * The same reference as rootView; bind fills both from the root argument.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final Button secondlyBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText txtEt;

  private DialogCommLayoutFixBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull FrameLayout contentLayout,
      @NonNull Button firstBtn, @NonNull TextView msg, @NonNull FrameLayout parentLayout,
      @NonNull Button secondlyBtn, @NonNull TextView title, @NonNull EditText txtEt) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.contentLayout = contentLayout;
    this.firstBtn = firstBtn;
    this.msg = msg;
    this.parentLayout = parentLayout;
    this.secondlyBtn = secondlyBtn;
    this.title = title;
    this.txtEt = txtEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommLayoutFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommLayoutFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below is the only attach step. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comm_layout_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommLayoutFixBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order btn_layout, content_layout, first_btn, msg, secondly_btn,
    // title, txt_et. Trace: with only secondly_btn absent, id is R.id.secondly_btn at the break
    // and the message names it.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_btn;
      Button firstBtn = rootView.findViewById(id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      // Taken by casting the root, so it is never searched for and never reported as missing; id
      // keeps the msg value until the next step reassigns it.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.secondly_btn;
      Button secondlyBtn = rootView.findViewById(id);
      if (secondlyBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // txt_et is the last lookup; reaching the return means every child was found.
      id = R.id.txt_et;
      EditText txtEt = rootView.findViewById(id);
      if (txtEt == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as parentLayout.
      return new DialogCommLayoutFixBinding((FrameLayout) rootView, btnLayout, contentLayout,
          firstBtn, msg, parentLayout, secondlyBtn, title, txtEt);
    }
    // getResourceName converts the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
