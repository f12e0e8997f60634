/*
 * Gives typed access to the two text views of item_open_source_layout, whose root must be a
 * RelativeLayout. Both inflate overloads inflate the layout and hand the root to bind, which finds
 * nameTv and urlTv by id and either wraps them with the root or throws, naming the first id it
 * could not find.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ItemOpenSourceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView urlTv;

  private ItemOpenSourceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView urlTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.urlTv = urlTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenSourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenSourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; parent is
    // still used for layout params, and addView below attaches the view only when asked.
    View root = inflater.inflate(R.layout.item_open_source_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenSourceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still set to
    // the missing view; if name_tv is absent, url_tv is never searched.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.url_tv;
      TextView urlTv = rootView.findViewById(id);
      if (urlTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new ItemOpenSourceLayoutBinding((RelativeLayout) rootView, nameTv, urlTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
