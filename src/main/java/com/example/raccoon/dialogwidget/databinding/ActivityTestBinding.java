/*
 * Binds the test screen layout, a ScrollView holding twenty-four buttons, and exposes every button
 * as a final field. Callers either inflate through one of the inflate overloads or hand an already
 * inflated tree to bind. Both paths end in bind, which looks up each button by id in a fixed order
 * and builds the binding only when all of them were found. If any lookup fails, no binding is
 * created and the error names the first missing id.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding of the test screen: a scrolling column of test buttons.
 */
public final class ActivityTestBinding implements ViewBinding {
  /**
   * bind casts the given view to ScrollView, so a root of any other type fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button kill;

  @NonNull
  public final Button widgetList;

  @NonNull
  public final Button gc;

  @NonNull
  public final Button toast;

  @NonNull
  public final Button colorPicker;

  @NonNull
  public final Button mdColorPicker;

  @NonNull
  public final Button pickApps;

  @NonNull
  public final Button exportLog;

  @NonNull
  public final Button egl;

  @NonNull
  public final Button volumeUp;

  @NonNull
  public final Button volumeDown;

  @NonNull
  public final Button mihoyoCommunity;

  @NonNull
  public final Button getUserGameRolesByCookie;

  @NonNull
  public final Button genshinIndex;

  @NonNull
  public final Button dailyNote;

  @NonNull
  public final Button genshinWidget;

  @NonNull
  public final Button unreadInfo;

  @NonNull
  public final Button lyrics;

  @NonNull
  public final Button lunar;

  @NonNull
  public final Button flipClock;

  @NonNull
  public final Button flipClockToBitmap;

  @NonNull
  public final Button shortcutList;

  @NonNull
  public final Button shortcutList2;

  @NonNull
  public final Button checkVersionUpdate;

  /**
   * Only bind calls this constructor, and it has already null-checked every argument, so every
   * public field stays non-null for the life of the binding.
   */
  private ActivityTestBinding(@NonNull ScrollView rootView, @NonNull Button kill, @NonNull Button widgetList, @NonNull Button gc, @NonNull Button toast, @NonNull Button colorPicker, @NonNull Button mdColorPicker, @NonNull Button pickApps, @NonNull Button exportLog, @NonNull Button egl, @NonNull Button volumeUp, @NonNull Button volumeDown, @NonNull Button mihoyoCommunity, @NonNull Button getUserGameRolesByCookie, @NonNull Button genshinIndex, @NonNull Button dailyNote, @NonNull Button genshinWidget, @NonNull Button unreadInfo, @NonNull Button lyrics, @NonNull Button lunar, @NonNull Button flipClock, @NonNull Button flipClockToBitmap, @NonNull Button shortcutList, @NonNull Button shortcutList2, @NonNull Button checkVersionUpdate) {
    this.rootView = rootView;
    this.kill = kill;
    this.widgetList = widgetList;
    this.gc = gc;
    this.toast = toast;
    this.colorPicker = colorPicker;
    this.mdColorPicker = mdColorPicker;
    this.pickApps = pickApps;
    this.exportLog = exportLog;
    this.egl = egl;
    this.volumeUp = volumeUp;
    this.volumeDown = volumeDown;
    this.mihoyoCommunity = mihoyoCommunity;
    this.getUserGameRolesByCookie = getUserGameRolesByCookie;
    this.genshinIndex = genshinIndex;
    this.dailyNote = dailyNote;
    this.genshinWidget = genshinWidget;
    this.unreadInfo = unreadInfo;
    this.lyrics = lyrics;
    this.lunar = lunar;
    this.flipClock = flipClock;
    this.flipClockToBitmap = flipClockToBitmap;
    this.shortcutList = shortcutList;
    this.shortcutList2 = shortcutList2;
    this.checkVersionUpdate = checkVersionUpdate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand inflates with no parent and no attaching. With no parent to build params
    // from, the layout_* attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is done by hand afterwards, so bind
    // always receives the layout's own root rather than the parent. attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns the twenty-four lookups into a single failure exit. Example: if the
    // layout has kill and widget_list but lacks gc, the first two lookups succeed, id is left at
    // R.id.gc, and the exception names gc.
    missingId: {
      id = R.id.kill;
      // A view that exists under this id but is not a Button fails in the cast with
      // ClassCastException, not with the missing-view error below.
      Button kill = (Button) rootView.findViewById(id);
      if (kill == null) {
        break missingId;
      }
      id = R.id.widget_list;
      Button widgetList = (Button) rootView.findViewById(id);
      if (widgetList == null) {
        break missingId;
      }
      id = R.id.gc;
      Button gc = (Button) rootView.findViewById(id);
      if (gc == null) {
        break missingId;
      }
      id = R.id.toast;
      Button toast = (Button) rootView.findViewById(id);
      if (toast == null) {
        break missingId;
      }
      id = R.id.color_picker;
      Button colorPicker = (Button) rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }
      id = R.id.md_color_picker;
      Button mdColorPicker = (Button) rootView.findViewById(id);
      if (mdColorPicker == null) {
        break missingId;
      }
      id = R.id.pick_apps;
      Button pickApps = (Button) rootView.findViewById(id);
      if (pickApps == null) {
        break missingId;
      }
      id = R.id.export_log;
      Button exportLog = (Button) rootView.findViewById(id);
      if (exportLog == null) {
        break missingId;
      }
      id = R.id.egl;
      Button egl = (Button) rootView.findViewById(id);
      if (egl == null) {
        break missingId;
      }
      id = R.id.volume_up;
      Button volumeUp = (Button) rootView.findViewById(id);
      if (volumeUp == null) {
        break missingId;
      }
      id = R.id.volume_down;
      Button volumeDown = (Button) rootView.findViewById(id);
      if (volumeDown == null) {
        break missingId;
      }
      id = R.id.mihoyo_community;
      Button mihoyoCommunity = (Button) rootView.findViewById(id);
      if (mihoyoCommunity == null) {
        break missingId;
      }
      // The lookups follow the order of the constructor parameters. When several views are absent,
      // only the earliest one in this order is reported.
      id = R.id.get_user_game_roles_by_cookie;
      Button getUserGameRolesByCookie = (Button) rootView.findViewById(id);
      if (getUserGameRolesByCookie == null) {
        break missingId;
      }
      id = R.id.genshin_index;
      Button genshinIndex = (Button) rootView.findViewById(id);
      if (genshinIndex == null) {
        break missingId;
      }
      id = R.id.daily_note;
      Button dailyNote = (Button) rootView.findViewById(id);
      if (dailyNote == null) {
        break missingId;
      }
      id = R.id.genshin_widget;
      Button genshinWidget = (Button) rootView.findViewById(id);
      if (genshinWidget == null) {
        break missingId;
      }
      id = R.id.unread_info;
      Button unreadInfo = (Button) rootView.findViewById(id);
      if (unreadInfo == null) {
        break missingId;
      }
      id = R.id.lyrics;
      Button lyrics = (Button) rootView.findViewById(id);
      if (lyrics == null) {
        break missingId;
      }
      id = R.id.lunar;
      Button lunar = (Button) rootView.findViewById(id);
      if (lunar == null) {
        break missingId;
      }
      id = R.id.flip_clock;
      Button flipClock = (Button) rootView.findViewById(id);
      if (flipClock == null) {
        break missingId;
      }
      id = R.id.flip_clock_to_bitmap;
      Button flipClockToBitmap = (Button) rootView.findViewById(id);
      if (flipClockToBitmap == null) {
        break missingId;
      }
      id = R.id.shortcut_list;
      Button shortcutList = (Button) rootView.findViewById(id);
      if (shortcutList == null) {
        break missingId;
      }
      id = R.id.shortcut_list2;
      Button shortcutList2 = (Button) rootView.findViewById(id);
      if (shortcutList2 == null) {
        break missingId;
      }
      id = R.id.check_version_update;
      Button checkVersionUpdate = (Button) rootView.findViewById(id);
      if (checkVersionUpdate == null) {
        break missingId;
      }
      // Reaching this point means all twenty-four lookups returned a view. The root is cast last,
      // so a missing child is reported before a wrong root type.
      return new ActivityTestBinding((ScrollView) rootView, kill, widgetList, gc, toast, colorPicker, mdColorPicker, pickApps, exportLog, egl, volumeUp, volumeDown, mihoyoCommunity, getUserGameRolesByCookie, genshinIndex, dailyNote, genshinWidget, unreadInfo, lyrics, lunar, flipClock, flipClockToBitmap, shortcutList, shortcutList2, checkVersionUpdate);
    }
    // The message holds the resource name rather than the raw integer, so a log shows which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
