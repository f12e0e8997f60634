/*
 * Binds the discover title item layout: a LinearLayout root holding two LinearLayout containers
 * and a title TextView. Both inflate methods end in bind, which looks up the three children by ID
 * and throws NullPointerException naming the first one missing, so a returned instance holds no
 * null views.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainDiscoverItemTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bgBox;

  public final LinearLayout moreWrap;

  public final TextView title;

  private FragmentMainDiscoverItemTitleBinding(LinearLayout rootView,
      LinearLayout bgBox, LinearLayout moreWrap, TextView title) {
    this.rootView = rootView;
    this.bgBox = bgBox;
    this.moreWrap = moreWrap;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMainDiscoverItemTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets parent supply layout params without the inflater attaching; attachToParent true then adds
   * the root with addView and requires a non-null parent.
   */
  public static FragmentMainDiscoverItemTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_discover_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainDiscoverItemTitleBinding bind(View rootView) {
    // Tracks the ID being looked up, so the error after a break reports that view's resource name.
    int id;
    missingId: {
      id = R.id.bg_box;
      LinearLayout bgBox = rootView.findViewById(id);
      if (bgBox == null) {
        break missingId;
      }

      id = R.id.more_wrap;
      LinearLayout moreWrap = rootView.findViewById(id);
      if (moreWrap == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; any other root type throws ClassCastException.
      return new FragmentMainDiscoverItemTitleBinding((LinearLayout) rootView, bgBox, moreWrap,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
