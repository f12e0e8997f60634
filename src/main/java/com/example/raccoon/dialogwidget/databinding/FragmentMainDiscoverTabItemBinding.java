/*
 * Binds the discover tab item layout, a LinearLayout root with one TextView found under the tv ID.
 * inflate calls bind, which throws NullPointerException naming tv if that view is absent.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainDiscoverTabItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tv;

  private FragmentMainDiscoverTabItemBinding(LinearLayout rootView, TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMainDiscoverTabItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params; addView attaches when attachToParent
   * is true, so parent must then be non-null.
   */
  public static FragmentMainDiscoverTabItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_discover_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainDiscoverTabItemBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the error with id still set to
    // R.id.tv.
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new FragmentMainDiscoverTabItemBinding((LinearLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
