/*
 * Binds the three required views of the fragment_main_discover_dialog_more_widget layout under a
 * LinearLayout root: the ImageView close, a DiscoverRecyclerView and the TextView title. Both
 * inflate overloads end in bind, which looks each one up in that order and either builds the
 * binding or throws naming the first missing id.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.DiscoverRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainDiscoverDialogMoreWidgetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView close;

  public final DiscoverRecyclerView recyclerView;

  public final TextView title;

  /**
   * Only bind calls this, so close, recyclerView and title are never null.
   */
  private FragmentMainDiscoverDialogMoreWidgetBinding(LinearLayout rootView,
      ImageView close, DiscoverRecyclerView recyclerView,
      TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMainDiscoverDialogMoreWidgetBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainDiscoverDialogMoreWidgetBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so the returned root is this layout's
    // LinearLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_discover_dialog_more_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainDiscoverDialogMoreWidgetBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out with id set to the view that was not found.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DiscoverRecyclerView recyclerView = (DiscoverRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentMainDiscoverDialogMoreWidgetBinding((LinearLayout) rootView, close,
          recyclerView, title);
    }
    // Example: a layout lacking title passes close and recycler_view, breaks at the third lookup,
    // and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
