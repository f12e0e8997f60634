/*
 * Holds typed references to one row of the role list: four text views for level, nickname, region
 * name and uid under a FrameLayout root. inflate builds the row's view tree and hands it to bind.
 * bind finds each child by id in the order level, nick, region_name, uid, then either creates the
 * binding or throws with the first id not found.
 */
package com.jalnezo.widget.mihoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMihoyoActivityGenshinChooseGameRoleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final TextView uid;

  private AppwidgetMihoyoActivityGenshinChooseGameRoleItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView level, @NonNull TextView nick, @NonNull TextView regionName,
      @NonNull TextView uid) {
    this.rootView = rootView;
    this.level = level;
    this.nick = nick;
    this.regionName = regionName;
    this.uid = uid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetMihoyoActivityGenshinChooseGameRoleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetMihoyoActivityGenshinChooseGameRoleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. When asked, addView below does it, so the returned view
    // is the row root in both cases.
    View root = inflater.inflate(R.layout.appwidget_mihoyo_activity_genshin_choose_game_role_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetMihoyoActivityGenshinChooseGameRoleItemBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = rootView.findViewById(id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.region_name;
      TextView regionName = rootView.findViewById(id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = rootView.findViewById(id);
      if (uid == null) {
        break missingId;
      }

      // The cast requires the row's top element to be a FrameLayout; otherwise bind throws
      // ClassCastException.
      return new AppwidgetMihoyoActivityGenshinChooseGameRoleItemBinding((FrameLayout) rootView,
          level, nick, regionName, uid);
    }
    // getResourceName gives the id's full resource name, for example one ending in id/region_name,
    // so the error names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
