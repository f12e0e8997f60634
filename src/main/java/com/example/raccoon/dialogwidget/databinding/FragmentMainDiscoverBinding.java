/*
 * Binds the seven required views of the fragment_main_discover layout, whose root is a
 * LinearLayout, including a DiscoverStickyHeaderLayout, a DiscoverRecyclerView and a material
 * TabLayout. Both inflate overloads end in bind, which resolves every id in a fixed order and
 * constructs the binding only when all are found, otherwise throwing a NullPointerException that
 * names the first absent id.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.DiscoverRecyclerView;
import com.example.raccoon.dialogwidget.app.view.DiscoverStickyHeaderLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainDiscoverBinding implements ViewBinding {
  /**
   * LinearLayout rather than FrameLayout here, so getRoot returns LinearLayout and bind casts the
   * root to that type.
   */
  private final LinearLayout rootView;

  /**
   * Held as DiscoverStickyHeaderLayout, so bind's cast fails if the layout puts a different view
   * type under discover_sticky_head.
   */
  public final DiscoverStickyHeaderLayout discoverStickyHead;

  public final ImageButton moreBtn;

  public final DiscoverRecyclerView recyclerView;

  public final RelativeLayout searchBtn;

  public final ImageView searchIcon;

  public final TabLayout tabLayout;

  /**
   * tabLayoutShade is a plain View, so its lookup has no cast.
   */
  public final View tabLayoutShade;

  /**
   * Private and called only from bind, so all seven fields are non-null in any instance.
   */
  private FragmentMainDiscoverBinding(LinearLayout rootView,
      DiscoverStickyHeaderLayout discoverStickyHead, ImageButton moreBtn,
      DiscoverRecyclerView recyclerView, RelativeLayout searchBtn,
      ImageView searchIcon, TabLayout tabLayout, View tabLayoutShade) {
    this.rootView = rootView;
    this.discoverStickyHead = discoverStickyHead;
    this.moreBtn = moreBtn;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.searchIcon = searchIcon;
    this.tabLayout = tabLayout;
    this.tabLayoutShade = tabLayoutShade;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and no attach.
   */
  public static FragmentMainDiscoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainDiscoverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only contributes LayoutParams here because attach is false; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainDiscoverBinding bind(View rootView) {
    int id;
    // Every lookup writes its id first, so the exit path knows which id failed; the order runs
    // from discover_sticky_head to tab_layout_shade.
    missingId: {
      id = R.id.discover_sticky_head;
      DiscoverStickyHeaderLayout discoverStickyHead = (DiscoverStickyHeaderLayout) rootView.findViewById(id);
      if (discoverStickyHead == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageButton moreBtn = (ImageButton) rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DiscoverRecyclerView recyclerView = (DiscoverRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      RelativeLayout searchBtn = (RelativeLayout) rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = (ImageView) rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_shade;
      View tabLayoutShade = rootView.findViewById(id);
      if (tabLayoutShade == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all seven views are found.
      return new FragmentMainDiscoverBinding((LinearLayout) rootView, discoverStickyHead, moreBtn,
          recyclerView, searchBtn, searchIcon, tabLayout, tabLayoutShade);
    }
    // Example: if tab_layout is missing, the five lookups before it pass, the sixth breaks out,
    // and the message names tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
