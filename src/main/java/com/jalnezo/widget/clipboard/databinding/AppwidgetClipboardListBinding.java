/*
 * View binding for the appwidget_clipboard_list layout. inflate creates the layout and passes its
 * root to bind. bind looks up every named child by id and stores it in a final field, failing fast
 * if any is absent. It is useful wherever the list frame is inflated as ordinary views rather than
 * remote views.
 */
package com.jalnezo.widget.clipboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClipboardListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object as parentLayout.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout actionLayout;

  public final ImageButton addBtn;

  public final FrameLayout bgLayout;

  public final FrameLayout dividingLine;

  public final ImageView icon;

  public final ListView list;

  public final RelativeLayout parentLayout;

  public final ImageButton refreshBtn;

  public final ImageView square;

  public final TextView title;

  private AppwidgetClipboardListBinding(RelativeLayout rootView, RelativeLayout actionLayout,
      ImageButton addBtn, FrameLayout bgLayout, FrameLayout dividingLine, ImageView icon,
      ListView list, RelativeLayout parentLayout, ImageButton refreshBtn, ImageView square,
      TextView title) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.addBtn = addBtn;
    this.bgLayout = bgLayout;
    this.dividingLine = dividingLine;
    this.icon = icon;
    this.list = list;
    this.parentLayout = parentLayout;
    this.refreshBtn = refreshBtn;
    this.square = square;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  public static AppwidgetClipboardListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and, when asked, added afterwards. attachToParent
   * true therefore needs a non-null parent, or the addView call throws.
   */
  public static AppwidgetClipboardListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_clipboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup first stores its id in id, so a failed null check leaves id naming exactly the
   * missing view. The labelled break then skips to the throw. Views are checked in a fixed order,
   * so only the first missing one is reported.
   */
  public static AppwidgetClipboardListBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.action_layout;
      RelativeLayout actionLayout = (RelativeLayout) rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.add_btn;
      ImageButton addBtn = (ImageButton) rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = (FrameLayout) rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.dividing_line;
      FrameLayout dividingLine = (FrameLayout) rootView.findViewById(id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = (ListView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is cast, so the layout's root must be a
      // RelativeLayout or this line throws ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.refresh_btn;
      ImageButton refreshBtn = (ImageButton) rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = (ImageView) rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new AppwidgetClipboardListBinding((RelativeLayout) rootView, actionLayout, addBtn,
          bgLayout, dividingLine, icon, list, parentLayout, refreshBtn, square, title);
    }
    // Turns the numeric id into its resource name so the exception message names the view, for
    // example one ending in id/refresh_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
