/*
 * Gives typed access to the four views of the item_added_widget_list_layout layout, whose root
 * must be a LinearLayout. Callers either inflate the layout through one of the inflate overloads,
 * which always end in bind, or pass an already inflated root to bind directly. bind looks up each
 * child by id and returns an object holding the root and its children, or throws if any child is
 * absent.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.AddedWidgetViewer;

import androidx.viewbinding.ViewBinding;

public final class ItemAddedWidgetListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clickLayout;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final TextView widgetName;

  @NonNull
  public final AddedWidgetViewer widgetViewer;

  private ItemAddedWidgetListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button clickLayout, @NonNull ImageView shape, @NonNull TextView widgetName,
      @NonNull AddedWidgetViewer widgetViewer) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.shape = shape;
    this.widgetName = widgetName;
    this.widgetViewer = widgetViewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddedWidgetListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedWidgetListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the new layout root rather than parent,
    // while parent still supplies the layout params; the attaching is done by hand below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_added_widget_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddedWidgetListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the first view that was not found, and the views after it are never looked
    // up.
    missingId: {
      id = R.id.click_layout;
      Button clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.widget_name;
      TextView widgetName = rootView.findViewById(id);
      if (widgetName == null) {
        break missingId;
      }

      id = R.id.widget_viewer;
      AddedWidgetViewer widgetViewer = rootView.findViewById(id);
      if (widgetViewer == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a layout with any other root type throws
      // ClassCastException here.
      return new ItemAddedWidgetListLayoutBinding((LinearLayout) rootView, clickLayout, shape,
          widgetName, widgetViewer);
    }
    // Turns the numeric id into its resource name for the message, so a missing widget_viewer is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
