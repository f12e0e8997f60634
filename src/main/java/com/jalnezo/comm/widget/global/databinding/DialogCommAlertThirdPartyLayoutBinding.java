/*
 * Binds a dialog layout whose LinearLayout root holds a single ImageView, bindWxImg. inflate
 * builds the tree and delegates to bind, which checks for that one child and then builds the
 * binding, or throws naming its id.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCommAlertThirdPartyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bindWxImg;

  private DialogCommAlertThirdPartyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bindWxImg) {
    this.rootView = rootView;
    this.bindWxImg = bindWxImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommAlertThirdPartyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommAlertThirdPartyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does, when asked. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comm_alert_third_party_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommAlertThirdPartyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one child there is a single check; a null result breaks out with id set to
    // R.id.bind_wx_img.
    missingId: {
      id = R.id.bind_wx_img;
      ImageView bindWxImg = rootView.findViewById(id);
      if (bindWxImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException here.
      return new DialogCommAlertThirdPartyLayoutBinding((LinearLayout) rootView, bindWxImg);
    }
    // Reached only when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
