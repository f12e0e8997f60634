/*
 * Binds the dialog_rss_item_layout layout, a RelativeLayout root holding a delete ImageView and
 * number and title TextViews. inflate creates the tree and passes it to bind, which looks the
 * three children up in order and builds the binding only when all are found. Otherwise it throws
 * with the resource name of the first missing one.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class DialogRssItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delBtn;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView titleTv;

  private DialogRssItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView delBtn, @NonNull TextView numTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.delBtn = delBtn;
    this.numTv = numTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRssItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRssItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params without attaching. The
    // explicit addView then attaches root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rss_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRssItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.del_btn;
      ImageView delBtn = rootView.findViewById(id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // title_tv is looked up under this root only, so the same id in other layouts does not
      // interfere.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogRssItemLayoutBinding((RelativeLayout) rootView, delBtn, numTv, titleTv);
    }
    // For example, a layout lacking num_tv breaks on the second lookup and the message names
    // num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
