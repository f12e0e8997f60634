/*
 * Binds a shortcut-picker row with a FrameLayout root and four required children: an app icon, a
 * clickable FrameLayout, a shortcut icon and a title TextView. The inflate overloads end in bind.
 * bind checks each child in a fixed order and throws at the first missing one, naming its
 * resource, so a built binding has no null fields.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPickShortcutLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appIconImg;

  /**
   * A separate child found by ID, not the root, even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout clickLayout;

  @NonNull
  public final ImageView shortcutIconImg;

  @NonNull
  public final TextView titleTv;

  private ItemPickShortcutLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView appIconImg, @NonNull FrameLayout clickLayout,
      @NonNull ImageView shortcutIconImg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.appIconImg = appIconImg;
    this.clickLayout = clickLayout;
    this.shortcutIconImg = shortcutIconImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and adding to it happens below. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pick_shortcut_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickShortcutLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Lookup order is app_icon_img, click_layout, shortcut_icon_img, title_tv. If the last two
      // are both missing, the message names shortcut_icon_img.
      id = R.id.app_icon_img;
      ImageView appIconImg = rootView.findViewById(id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.click_layout;
      FrameLayout clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      // Separate from app_icon_img, so the row needs two distinct ImageViews.
      id = R.id.shortcut_icon_img;
      ImageView shortcutIconImg = rootView.findViewById(id);
      if (shortcutIconImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // A ClassCastException follows if the root is not a FrameLayout, checked only after every
      // child is found.
      return new ItemPickShortcutLayoutBinding((FrameLayout) rootView, appIconImg, clickLayout,
          shortcutIconImg, titleTv);
    }
    // Resolves the ID left by the break into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
