/*
 * Binds the view_color_list_picker layout to a typed reference for its one RecyclerView. inflate
 * attaches the layout into a caller-supplied parent and then calls bind on that parent, so the
 * binding's root is the parent itself, not a newly inflated view. bind looks the view up by id and
 * throws a NullPointerException naming the resource when it is absent.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ViewColorListPickerBinding implements ViewBinding {
  /**
   * The view that bind searched from; after inflate this is the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewColorListPickerBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached straight into it and then searched
    // from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_color_list_picker, parent);
    // Passing the parent, not the inflated view, makes getRoot return the parent.
    return bind(parent);
  }

  @NonNull
  public static ViewColorListPickerBinding bind(@NonNull View rootView) {
    int id;
    // stops at the first missing view and reports its resource name
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewColorListPickerBinding(rootView, recyclerView);
    }
    // Converts the int id into its resource name, such as a package:id/... string, so the
    // exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
