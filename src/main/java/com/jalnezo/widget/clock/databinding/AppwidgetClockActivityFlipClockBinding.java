/*
 * Binds the appwidget_clock_activity_flip_clock layout, whose setting child is bound in turn
 * through AppwidgetClockActivityViewSettingBinding. bind looks up drawerLayout, flipClockWrap and
 * setting in that order and throws, naming the first one missing. It then hands the setting
 * subtree to the nested binding before building this holder, and the root must be a RelativeLayout
 * for the final cast.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockActivityFlipClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flipClockWrap;

  /**
   * Nested binding for the settings view, built from the view with id setting rather than inflated
   * separately.
   */
  @NonNull
  public final AppwidgetClockActivityViewSettingBinding setting;

  private AppwidgetClockActivityFlipClockBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flipClockWrap,
      @NonNull AppwidgetClockActivityViewSettingBinding setting) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flipClockWrap = flipClockWrap;
    this.setting = setting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetClockActivityFlipClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockActivityFlipClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.appwidget_clock_activity_flip_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockActivityFlipClockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.flipClockWrap;
      FrameLayout flipClockWrap = rootView.findViewById(id);
      if (flipClockWrap == null) {
        break missingId;
      }

      id = R.id.setting;
      View setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }
      // The nested bind can throw too: its own cast requires the setting view to be a ScrollView,
      // and it reports a missing cb_hour24, cb_show_second or vip_boolean_title_tv by name.
      AppwidgetClockActivityViewSettingBinding binding_setting = AppwidgetClockActivityViewSettingBinding.bind(setting);

      return new AppwidgetClockActivityFlipClockBinding((RelativeLayout) rootView, drawerLayout,
          flipClockWrap, binding_setting);
    }
    // id is the first lookup that failed; if setting is missing, the nested bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
