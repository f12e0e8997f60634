/*
 * Wraps the inflated app-list layout and keeps typed references to its toolbar, RecyclerView and
 * SideBar. Both inflate overloads end in bind, which looks up every required view by ID and throws
 * when one is absent, so a built instance never holds a null view.
 */
package com.jalnezo.comm.widget.global.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.allenliu.sidebar.SideBar;
import com.example.raccoon.dialogwidget.R;

/**
 * Binds R.layout.activity_app_list: the toolbar, the app list and its index side bar.
 */
public final class ActivityAppListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView appListView;

  @NonNull
  public final SideBar sideBar;

  /**
   * Private: instances come only from bind, once every view has been found.
   */
  private ActivityAppListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView appListView, @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.appListView = appListView;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the root of the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so parent must be
    // non-null whenever attachToParent is true. Passing the parent still lets LayoutInflater build
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppListBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched for, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.app_list_view;
      RecyclerView appListView = rootView.findViewById(id);
      if (appListView == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAppListBinding((LinearLayout) rootView, toolbar, appListView, sideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
