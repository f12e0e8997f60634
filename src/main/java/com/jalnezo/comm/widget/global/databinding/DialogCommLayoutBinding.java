/*
 * Binds a dialog layout whose FrameLayout root holds button and content LinearLayouts, two
 * Buttons, title and message TextViews, a titleBtn TextView and an EditText. bind looks up seven
 * children by id and reuses the root itself as parentLayout, then builds the binding; inflate
 * creates the tree first and delegates. Once a binding exists, every field is non-null, and
 * parentLayout is the same FrameLayout that getRoot returns.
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

public final class DialogCommLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button firstBtn;

  @NonNull
  public final TextView msg;

  /**
   * The same object as the root, because bind takes it by cast instead of searching for it.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final Button secondlyBtn;

  @NonNull
  public final TextView title;

  /**
   * Declared as TextView despite its name, so only TextView methods can be reached through this
   * field.
   */
  @NonNull
  public final TextView titleBtn;

  @NonNull
  public final EditText txtEt;

  private DialogCommLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull LinearLayout contentLayout, @NonNull Button firstBtn, @NonNull TextView msg,
      @NonNull FrameLayout parentLayout, @NonNull Button secondlyBtn, @NonNull TextView title,
      @NonNull TextView titleBtn, @NonNull EditText txtEt) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.contentLayout = contentLayout;
    this.firstBtn = firstBtn;
    this.msg = msg;
    this.parentLayout = parentLayout;
    this.secondlyBtn = secondlyBtn;
    this.title = title;
    this.titleBtn = titleBtn;
    this.txtEt = txtEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does it once, if asked. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in field order: btn_layout, content_layout, first_btn, msg, secondly_btn,
    // title, title_btn, txt_et. If title_btn and txt_et are both absent, the message names only
    // title_btn.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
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

      // No lookup happens here and id is not updated, so parentLayout can never be reported as
      // missing. A non-FrameLayout root throws ClassCastException at this cast.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.secondly_btn;
      Button secondlyBtn = rootView.findViewById(id);
      if (secondlyBtn == null) {
        break missingId;
      }

      // A missing title is reported only if every id before it in the order above was found.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_btn;
      TextView titleBtn = rootView.findViewById(id);
      if (titleBtn == null) {
        break missingId;
      }

      id = R.id.txt_et;
      EditText txtEt = rootView.findViewById(id);
      if (txtEt == null) {
        break missingId;
      }

      // rootView and parentLayout receive the same reference.
      return new DialogCommLayoutBinding((FrameLayout) rootView, btnLayout, contentLayout, firstBtn,
          msg, parentLayout, secondlyBtn, title, titleBtn, txtEt);
    }
    // Reached only through a break; id then names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
