/*
 * Binds the activity_main layout, rooted in a WindowInsetsRelativeLayout. It exposes a FrameLayout
 * container, a RelativeLayout full container, a divider, a menu bar and four navigation
 * LinearLayouts. Callers either inflate the layout or bind a tree they already have. bind resolves
 * the eight child ids in declaration order and returns a binding only when all are found;
 * otherwise it throws naming the first id that was missing.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.layout.WindowInsetsRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  private final WindowInsetsRelativeLayout rootView;

  public final FrameLayout container;

  /**
   * Typed as plain View because bind does not cast it, so the layout may use any view type for
   * this id.
   */
  public final View divider;

  public final RelativeLayout fullContainer;

  public final LinearLayout menuBar;

  public final LinearLayout navMenuDiscover;

  public final LinearLayout navMenuEdit;

  public final LinearLayout navMenuHome;

  public final LinearLayout navMenuMy;

  private ActivityMainBinding(WindowInsetsRelativeLayout rootView,
      FrameLayout container, View divider, RelativeLayout fullContainer,
      LinearLayout menuBar, LinearLayout navMenuDiscover,
      LinearLayout navMenuEdit, LinearLayout navMenuHome,
      LinearLayout navMenuMy) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.fullContainer = fullContainer;
    this.menuBar = menuBar;
    this.navMenuDiscover = navMenuDiscover;
    this.navMenuEdit = navMenuEdit;
    this.navMenuHome = navMenuHome;
    this.navMenuMy = navMenuMy;
  }

  @Override
  public WindowInsetsRelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the WindowInsetsRelativeLayout root rather than
    // parent, which lets bind receive the root directly.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // All eight lookups share the exit after this block; id keeps the last id tried, so if
    // nav_menu_edit and nav_menu_my are both missing, the message names nav_menu_edit.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, unlike the other lookups.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.full_container;
      RelativeLayout fullContainer = (RelativeLayout) rootView.findViewById(id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.menu_bar;
      LinearLayout menuBar = (LinearLayout) rootView.findViewById(id);
      if (menuBar == null) {
        break missingId;
      }

      id = R.id.nav_menu_discover;
      LinearLayout navMenuDiscover = (LinearLayout) rootView.findViewById(id);
      if (navMenuDiscover == null) {
        break missingId;
      }

      id = R.id.nav_menu_edit;
      LinearLayout navMenuEdit = (LinearLayout) rootView.findViewById(id);
      if (navMenuEdit == null) {
        break missingId;
      }

      id = R.id.nav_menu_home;
      LinearLayout navMenuHome = (LinearLayout) rootView.findViewById(id);
      if (navMenuHome == null) {
        break missingId;
      }

      id = R.id.nav_menu_my;
      LinearLayout navMenuMy = (LinearLayout) rootView.findViewById(id);
      if (navMenuMy == null) {
        break missingId;
      }

      // The root cast is applied last, so a root of another type throws ClassCastException only
      // after all children were found.
      return new ActivityMainBinding((WindowInsetsRelativeLayout) rootView, container, divider,
          fullContainer, menuBar, navMenuDiscover, navMenuEdit, navMenuHome, navMenuMy);
    }
    // Converts the numeric id left by the break into its resource name so the error says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
