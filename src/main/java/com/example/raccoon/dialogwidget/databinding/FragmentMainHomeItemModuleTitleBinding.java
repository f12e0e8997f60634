/*
 * Binds the home module title layout, a FrameLayout root holding a LinearLayout background box, an
 * indicator typed as plain View and a title TextView. Every creation path ends in bind, which
 * checks bg_box, indicator and title in that order and throws on the first one not found.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainHomeItemModuleTitleBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout bgBox;

  public final View indicator;

  public final TextView title;

  private FragmentMainHomeItemModuleTitleBinding(FrameLayout rootView,
      LinearLayout bgBox, View indicator, TextView title) {
    this.rootView = rootView;
    this.bgBox = bgBox;
    this.indicator = indicator;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMainHomeItemModuleTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params only and attaches through addView when attachToParent
   * is true; that case needs a non-null parent.
   */
  public static FragmentMainHomeItemModuleTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_home_item_module_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainHomeItemModuleTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_box;
      LinearLayout bgBox = rootView.findViewById(id);
      if (bgBox == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Plain View, so any view type under indicator passes; only its absence fails.
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentMainHomeItemModuleTitleBinding((FrameLayout) rootView, bgBox, indicator,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
