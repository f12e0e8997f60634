/*
 * Binds the shortcut-picker layout, giving typed access to its one RecyclerView. Both inflate
 * overloads pass through bind, which fails fast with a NullPointerException naming the missing ID,
 * so a returned binding always has its list.
 */
package com.jalnezo.comm.widget.global.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.example.raccoon.dialogwidget.R;

/**
 * Binds R.layout.activity_pick_shortcut_layout: the grid of shortcuts.
 */
public final class ActivityPickShortcutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reachable only through bind, after the lookup has succeeded.
   */
  private ActivityPickShortcutLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by hand, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pick_shortcut_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickShortcutLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the failure path can report exactly which ID was missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityPickShortcutLayoutBinding((LinearLayout) rootView, recyclerView);
    }
    // getResourceName gives the full name in package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
