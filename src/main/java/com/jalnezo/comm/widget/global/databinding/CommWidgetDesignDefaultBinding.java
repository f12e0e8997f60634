/*
 * Binds a layout whose root is a RadiusCardView holding a TabLayout and a ViewPager. The inflate
 * overloads create the tree, and bind checks that both children are present before it builds the
 * binding. getRoot returns the card itself, typed as RadiusCardView, so callers can use that
 * class's own methods.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.core.widget.layout.RadiusCardView;

import androidx.viewbinding.ViewBinding;

public final class CommWidgetDesignDefaultBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private CommWidgetDesignDefaultBinding(@NonNull RadiusCardView rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommWidgetDesignDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommWidgetDesignDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the view is added at most once. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_widget_design_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommWidgetDesignDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tab_layout is checked first, so when both children are absent the message names tab_layout
    // and never view_pager.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RadiusCardView; a layout with any other root class fails this cast with
      // ClassCastException.
      return new CommWidgetDesignDefaultBinding((RadiusCardView) rootView, tabLayout, viewPager);
    }
    // Reached only through a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
