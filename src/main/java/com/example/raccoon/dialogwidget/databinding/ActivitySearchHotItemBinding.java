/*
 * Binds a layout made of a single TextView, giving tv and getRoot the same view. inflate inflates
 * the layout and then calls bind. bind only checks the root for null and casts it, so there is no
 * missing-view path as in the larger bindings.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchHotItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private ActivitySearchHotItemBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for the root's LayoutParams only; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_search_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHotItemBinding bind(@NonNull View rootView) {
    // Keeps the non-null contract, because the casts below would pass a null through and leave
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view; a root of any other class fails this cast with
    // ClassCastException.
    TextView tv = (TextView) rootView;

    return new ActivitySearchHotItemBinding((TextView) rootView, tv);
  }
}
