/*
 * Gives typed access to the color dialog layout, which has a toolbar, a RecyclerView and a
 * ListView under a LinearLayout root. Inflating passes the new root to bind, which finds each
 * child by id and throws a NullPointerException naming the first one absent, so a returned binding
 * never holds a null field.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommDialogMdColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorGroupRecyclerView;

  @NonNull
  public final ListView colorItemListView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private CommDialogMdColorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorGroupRecyclerView, @NonNull ListView colorItemListView,
      @NonNull LinearLayout parentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.colorGroupRecyclerView = colorGroupRecyclerView;
    this.colorItemListView = colorItemListView;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogMdColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogMdColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.comm_dialog_md_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogMdColorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so leaving the block through break keeps the id of the view that
    // was not found for the message after it.
    missingId: {
      id = R.id.color_group_recycler_view;
      RecyclerView colorGroupRecyclerView = rootView.findViewById(id);
      if (colorGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.color_item_list_view;
      ListView colorItemListView = rootView.findViewById(id);
      if (colorItemListView == null) {
        break missingId;
      }

      // parentLayout is the root itself rather than a lookup, so it cannot be missing, and the
      // cast needs the root to be a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CommDialogMdColorBinding((LinearLayout) rootView, colorGroupRecyclerView,
          colorItemListView, parentLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
