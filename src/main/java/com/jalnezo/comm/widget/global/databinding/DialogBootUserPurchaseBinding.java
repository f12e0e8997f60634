/*
 * Binds a dialog layout whose LinearLayout root holds a LinearLayout close container, an OK Button
 * and a tips TextView. inflate creates the tree and passes it to bind. bind resolves the three
 * children in turn and either returns a binding with all fields set or throws naming the first
 * missing id.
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

public final class DialogBootUserPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView tipsTv;

  /**
   * The constructor is private, so instances come only from bind, after all three views have been
   * found.
   */
  private DialogBootUserPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeLayout, @NonNull Button okBtn, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.okBtn = okBtn;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBootUserPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBootUserPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the optional addView below does. attachToParent
    // true with a null parent cannot be served.
    View root = inflater.inflate(R.layout.dialog_boot_user_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBootUserPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Trace: if close_layout and ok_btn are found but tips_tv is not, id equals R.id.tips_tv at
    // the break, and the exception names tips_tv.
    missingId: {
      id = R.id.close_layout;
      LinearLayout closeLayout = rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root class fails here with
      // ClassCastException.
      return new DialogBootUserPurchaseBinding((LinearLayout) rootView, closeLayout, okBtn,
          tipsTv);
    }
    // getResourceName gives a package:type/entry string, so the message shows the id's name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
