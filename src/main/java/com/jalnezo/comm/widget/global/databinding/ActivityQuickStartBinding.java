/*
 * Binds the quick-start screen: a toolbar, a MaterialButtonToggleGroup and a ViewPager. Callers
 * inflate through one of the overloads, or call bind on a view that is already inflated; either
 * way each required view is looked up by ID in order, and the first one missing aborts with an
 * exception naming it. The root must be a LinearLayout.
 */
package com.jalnezo.comm.widget.global.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.example.raccoon.dialogwidget.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Binds R.layout.activity_quick_start: toolbar, the two-button page switch and the pager.
 */
public final class ActivityQuickStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroup;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, so all three views are known to be non-null.
   */
  private ActivityQuickStartBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull MaterialButtonToggleGroup toggleButtonGroup, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toggleButtonGroup = toggleButtonGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless, unattached inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the optional addView below does the attaching and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_quick_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickStartBinding bind(@NonNull View rootView) {
    // Lookups run toolbar, then toggle group, then pager; the first one not found stops the
    // search.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reassigned before the lookup, so a break below reports this ID rather than the toolbar's.
      id = R.id.toggle_button_group;
      MaterialButtonToggleGroup toggleButtonGroup = rootView.findViewById(id);
      if (toggleButtonGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ActivityQuickStartBinding((LinearLayout) rootView, toolbar, toggleButtonGroup, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view, for example the toggle group when only the toolbar
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
