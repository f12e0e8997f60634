/*
 * Binds a section-header row with a RelativeLayout root and one required TextView, section.
 * Inflation always ends in bind, which finds the child by ID and either returns the binding or
 * throws a NullPointerException naming the absent view.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAppListLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child of the root found by ID, unlike bindings that reuse the root itself.
   */
  @NonNull
  public final TextView section;

  private ItemAppListLayoutTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView section) {
    this.rootView = rootView;
    this.section = section;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and parent only provides layout params; attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_app_list_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListLayoutTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // A null rootView fails at this findViewById call, since bind has no separate null check.
      id = R.id.section;
      TextView section = rootView.findViewById(id);
      if (section == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing section view is reported
      // before a wrong root type.
      return new ItemAppListLayoutTitleBinding((RelativeLayout) rootView, section);
    }
    // The full resource name is resolved only on the failure path, where id still holds
    // R.id.section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
