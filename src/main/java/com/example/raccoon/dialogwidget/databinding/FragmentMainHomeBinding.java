/*
 * Binds the main home screen layout: a RelativeLayout root with seven children, among them a
 * DiscoverRecyclerView, a search box with its icon and hot label, a toolbar box, a logo and a
 * FrameLayout under the fits ID. Both inflate methods end in bind, which looks up the seven in a
 * fixed order. It either returns a fully populated instance or throws NullPointerException naming
 * the first missing view.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.DiscoverRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainHomeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * FrameLayout found under the fits ID; bind requires it like every other child.
   */
  public final FrameLayout fits;

  public final ImageView logo;

  /**
   * Project-specific list view; the assignment in bind throws ClassCastException if the
   * recycler_view view has another type.
   */
  public final DiscoverRecyclerView recyclerView;

  public final LinearLayout searchBox;

  public final TextView searchHotLabel;

  public final ImageView searchIcon;

  public final LinearLayout toolbarBox;

  private FragmentMainHomeBinding(RelativeLayout rootView, FrameLayout fits,
      ImageView logo, DiscoverRecyclerView recyclerView,
      LinearLayout searchBox, TextView searchHotLabel,
      ImageView searchIcon, LinearLayout toolbarBox) {
    this.rootView = rootView;
    this.fits = fits;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
    this.searchHotLabel = searchHotLabel;
    this.searchIcon = searchIcon;
    this.toolbarBox = toolbarBox;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentMainHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but does not attach; addView adds the root only
   * when attachToParent is true, which then requires a non-null parent.
   */
  public static FragmentMainHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainHomeBinding bind(View rootView) {
    // Declared outside the labeled block so the code after it still knows which lookup failed;
    // reaching the throw with R.id.search_hot_label means fits, logo, recycler_view and search_box
    // were all found.
    int id;
    missingId: {
      id = R.id.fits;
      FrameLayout fits = rootView.findViewById(id);
      if (fits == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DiscoverRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_box;
      LinearLayout searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_hot_label;
      TextView searchHotLabel = rootView.findViewById(id);
      if (searchHotLabel == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_box;
      LinearLayout toolbarBox = rootView.findViewById(id);
      if (toolbarBox == null) {
        break missingId;
      }

      return new FragmentMainHomeBinding((RelativeLayout) rootView, fits, logo, recyclerView,
          searchBox, searchHotLabel, searchIcon, toolbarBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
