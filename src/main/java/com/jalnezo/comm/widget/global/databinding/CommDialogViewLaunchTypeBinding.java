/*
 * Gives typed access to the launch type dialog, whose FrameLayout root holds seven FrameLayout
 * entries that bind finds by id. Both inflate overloads create the layout and hand its root to
 * bind, and bind alone can wrap a tree inflated elsewhere. Lookups run in a fixed order and stop
 * at the first missing entry with a NullPointerException, so a returned binding has every field
 * set.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommDialogViewLaunchTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appList;

  @NonNull
  public final FrameLayout appShortcutStart;

  @NonNull
  public final FrameLayout lockScreen;

  /**
   * Refers to the same view as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final FrameLayout quickStart;

  @NonNull
  public final FrameLayout startWeb;

  @NonNull
  public final FrameLayout volumeDown;

  @NonNull
  public final FrameLayout volumeUp;

  private CommDialogViewLaunchTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appList, @NonNull FrameLayout appShortcutStart,
      @NonNull FrameLayout lockScreen, @NonNull FrameLayout parentLayout,
      @NonNull FrameLayout quickStart, @NonNull FrameLayout startWeb,
      @NonNull FrameLayout volumeDown, @NonNull FrameLayout volumeUp) {
    this.rootView = rootView;
    this.appList = appList;
    this.appShortcutStart = appShortcutStart;
    this.lockScreen = lockScreen;
    this.parentLayout = parentLayout;
    this.quickStart = quickStart;
    this.startWeb = startWeb;
    this.volumeDown = volumeDown;
    this.volumeUp = volumeUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogViewLaunchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogViewLaunchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params without attaching it; attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comm_dialog_view_launch_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogViewLaunchTypeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break leaves id on the missing entry; with
    // app_list and app_shortcut_start found but lock_screen absent, the message names lock_screen
    // and the later entries are never searched.
    missingId: {
      id = R.id.app_list;
      FrameLayout appList = rootView.findViewById(id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.app_shortcut_start;
      FrameLayout appShortcutStart = rootView.findViewById(id);
      if (appShortcutStart == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      FrameLayout lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      // The root is taken as parentLayout directly, so this step has no id to check, and the cast
      // requires a FrameLayout root.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.quick_start;
      FrameLayout quickStart = rootView.findViewById(id);
      if (quickStart == null) {
        break missingId;
      }

      id = R.id.start_web;
      FrameLayout startWeb = rootView.findViewById(id);
      if (startWeb == null) {
        break missingId;
      }

      id = R.id.volume_down;
      FrameLayout volumeDown = rootView.findViewById(id);
      if (volumeDown == null) {
        break missingId;
      }

      id = R.id.volume_up;
      FrameLayout volumeUp = rootView.findViewById(id);
      if (volumeUp == null) {
        break missingId;
      }

      return new CommDialogViewLaunchTypeBinding((FrameLayout) rootView, appList, appShortcutStart,
          lockScreen, parentLayout, quickStart, startWeb, volumeDown, volumeUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
