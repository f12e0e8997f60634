/*
 * Binds the all-category popup layout, a LinearLayout root holding a plain status bar padding view
 * and a WordPoolLayout. An instance is created either by inflate, which calls bind, or by calling
 * bind directly on an inflated view. bind resolves status_bar_padding first, then word_pool, and
 * fails on the first one that is absent.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainDiscoverPopupAllCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed only as View, so the lookup in bind accepts any view type under this ID.
   */
  public final View statusBarPadding;

  public final WordPoolLayout wordPool;

  private FragmentMainDiscoverPopupAllCategoryBinding(LinearLayout rootView,
      View statusBarPadding, WordPoolLayout wordPool) {
    this.rootView = rootView;
    this.statusBarPadding = statusBarPadding;
    this.wordPool = wordPool;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMainDiscoverPopupAllCategoryBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only shapes the layout params, and addView attaches
   * afterwards when asked, which needs a non-null parent.
   */
  public static FragmentMainDiscoverPopupAllCategoryBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_discover_popup_all_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainDiscoverPopupAllCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.status_bar_padding;
      View statusBarPadding = rootView.findViewById(id);
      if (statusBarPadding == null) {
        break missingId;
      }

      id = R.id.word_pool;
      // Throws ClassCastException at this assignment if the view under word_pool is not a
      // WordPoolLayout.
      WordPoolLayout wordPool = rootView.findViewById(id);
      if (wordPool == null) {
        break missingId;
      }

      return new FragmentMainDiscoverPopupAllCategoryBinding((LinearLayout) rootView,
          statusBarPadding, wordPool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
