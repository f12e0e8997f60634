/*
 * Binds a layout with a FrameLayout root, which also serves as colorItemLayout, and a required
 * TextView, colorValTv. The inflate overloads create the view and pass it to bind. bind casts the
 * root first and then looks up the text view, throwing with the resource name if that view is
 * missing.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ItemColoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by ID.
   */
  @NonNull
  public final FrameLayout colorItemLayout;

  @NonNull
  public final TextView colorValTv;

  private ItemColoItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout colorItemLayout, @NonNull TextView colorValTv) {
    this.rootView = rootView;
    this.colorItemLayout = colorItemLayout;
    this.colorValTv = colorValTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; adding to it happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_colo_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColoItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // This cast comes before the lookup, so a root of the wrong type fails with
      // ClassCastException even when color_val_tv is present.
      FrameLayout colorItemLayout = (FrameLayout) rootView;

      // The only lookup, so any failure message names color_val_tv.
      id = R.id.color_val_tv;
      TextView colorValTv = rootView.findViewById(id);
      if (colorValTv == null) {
        break missingId;
      }

      return new ItemColoItemLayoutBinding((FrameLayout) rootView, colorItemLayout, colorValTv);
    }
    // Runs only on the break path, turning the stored id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
