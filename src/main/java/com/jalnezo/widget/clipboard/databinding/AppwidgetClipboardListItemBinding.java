/*
 * View binding for one row of the clipboard list, the appwidget_clipboard_list_item layout. bind
 * finds the content area, the status icon and the title by id and keeps them in final fields.
 * inflate only creates the layout and hands its root to bind. A missing child ends the binding
 * with a NullPointerException naming it.
 */
package com.jalnezo.widget.clipboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClipboardListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the list binding, the root is not also exposed as a named field.
   */
  private final LinearLayout rootView;

  public final FrameLayout clipboardContentLayout;

  public final ImageView clipboardItemStatusIcon;

  public final TextView clipboardItemTitle;

  private AppwidgetClipboardListItemBinding(LinearLayout rootView,
      FrameLayout clipboardContentLayout, ImageView clipboardItemStatusIcon,
      TextView clipboardItemTitle) {
    this.rootView = rootView;
    this.clipboardContentLayout = clipboardContentLayout;
    this.clipboardItemStatusIcon = clipboardItemStatusIcon;
    this.clipboardItemTitle = clipboardItemTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetClipboardListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root by hand when attachToParent is true, so parent
   * must not be null in that case.
   */
  public static AppwidgetClipboardListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_clipboard_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup so the throw below reports the first view that was not found.
   * Checks run in the order content area, status icon, title.
   */
  public static AppwidgetClipboardListItemBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.clipboard_content_layout;
      FrameLayout clipboardContentLayout = (FrameLayout) rootView.findViewById(id);
      if (clipboardContentLayout == null) {
        break missingId;
      }

      id = R.id.clipboard_item_status_icon;
      ImageView clipboardItemStatusIcon = (ImageView) rootView.findViewById(id);
      if (clipboardItemStatusIcon == null) {
        break missingId;
      }

      id = R.id.clipboard_item_title;
      TextView clipboardItemTitle = (TextView) rootView.findViewById(id);
      if (clipboardItemTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here even
      // when all three children exist.
      return new AppwidgetClipboardListItemBinding((LinearLayout) rootView,
          clipboardContentLayout, clipboardItemStatusIcon, clipboardItemTitle);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
