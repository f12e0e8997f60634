/*
 * Binds the dialog_list_icon_pack_layout layout: a LinearLayout root with an icon ImageView, a
 * name TextView and a RadioButton. inflate creates the tree, optionally adds it to a parent and
 * passes it to bind. bind resolves the three children in order and throws naming the first one it
 * cannot find.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class DialogListIconPackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconPackImg;

  @NonNull
  public final TextView iconPackNameTv;

  @NonNull
  public final RadioButton rb;

  private DialogListIconPackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconPackImg, @NonNull TextView iconPackNameTv, @NonNull RadioButton rb) {
    this.rootView = rootView;
    this.iconPackImg = iconPackImg;
    this.iconPackNameTv = iconPackNameTv;
    this.rb = rb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListIconPackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListIconPackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater only borrows the parent's layout params.
    // Attachment is the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_list_icon_pack_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListIconPackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it holds the id that
    // failed.
    missingId: {
      id = R.id.icon_pack_img;
      ImageView iconPackImg = rootView.findViewById(id);
      if (iconPackImg == null) {
        break missingId;
      }

      id = R.id.icon_pack_name_tv;
      TextView iconPackNameTv = rootView.findViewById(id);
      if (iconPackNameTv == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a LinearLayout root.
      return new DialogListIconPackLayoutBinding((LinearLayout) rootView, iconPackImg, iconPackNameTv,
          rb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
