/*
 * Binds a layout whose root is itself the only bound view, a TextView, so nothing is looked up by
 * ID.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainDiscoverPopupAllCategoryItemBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tv;

  private FragmentMainDiscoverPopupAllCategoryItemBinding(TextView rootView,
      TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static FragmentMainDiscoverPopupAllCategoryItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainDiscoverPopupAllCategoryItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_discover_popup_all_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, this bind does no findViewById: the root must itself be the
   * TextView, and a null root fails at once with the message rootView.
   */
  public static FragmentMainDiscoverPopupAllCategoryItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootView_ = (TextView) rootView;
    // This is the same object as the root, so tv and getRoot return one view; a root that is not a
    // TextView throws ClassCastException at the cast above.
    TextView tv = (TextView) rootView;

    return new FragmentMainDiscoverPopupAllCategoryItemBinding(rootView_, tv);
  }
}
