/*
 * Binds a layout with a FrameLayout root and one required child, a Material Components
 * MaterialCardView. Inflation always ends in bind, which finds the card by ID and only then casts
 * the root. A missing card is reported by resource name in a NullPointerException.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ItemColorGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by ID as a child, so it is a different view from the root.
   */
  @NonNull
  public final MaterialCardView colorItem;

  private ItemColorGroupLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView colorItem) {
    this.rootView = rootView;
    this.colorItem = colorItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only supplies layout params; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_color_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorGroupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.color_item;
      // A null rootView throws here, since nothing checks it first.
      MaterialCardView colorItem = rootView.findViewById(id);
      if (colorItem == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a wrong root type surfaces only when color_item
      // exists.
      return new ItemColorGroupLayoutBinding((FrameLayout) rootView, colorItem);
    }
    // Reached only when color_item is missing. id still holds that ID, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
