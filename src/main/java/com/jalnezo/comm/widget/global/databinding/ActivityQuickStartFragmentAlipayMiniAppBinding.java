/*
 * Binds the mini-app picker layout: a FrameLayout wrapping the app-id entry, the list and its
 * index SideBar. bind resolves the three IDs in order and throws on the first one missing; the
 * inflate overloads simply inflate the layout and hand the root to bind. The root must be a
 * LinearLayout, or the cast in bind fails.
 */
package com.jalnezo.comm.widget.global.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.allenliu.sidebar.SideBar;
import com.example.raccoon.dialogwidget.R;

/**
 * Binds R.layout.activity_quick_start_fragment_alipay_mini_app: the app-id entry row, the mini-app list and its index side bar.
 */
public final class ActivityQuickStartFragmentAlipayMiniAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the FrameLayout container; any views inside it must be found through it.
   */
  @NonNull
  public final FrameLayout wrapInputAppid;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  /**
   * Private constructor; bind is the only path, so no field can be null.
   */
  private ActivityQuickStartFragmentAlipayMiniAppBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout wrapInputAppid, @NonNull RecyclerView recyclerView, @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.wrapInputAppid = wrapInputAppid;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickStartFragmentAlipayMiniAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickStartFragmentAlipayMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_quick_start_fragment_alipay_mini_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickStartFragmentAlipayMiniAppBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; the labelled block lets a single failure path below report
    // whichever one was missing.
    int id;
    missingId: {
      id = R.id.wrap_input_appid;
      FrameLayout wrapInputAppid = rootView.findViewById(id);
      if (wrapInputAppid == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the list may sit at any depth under the root.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      return new ActivityQuickStartFragmentAlipayMiniAppBinding((LinearLayout) rootView, wrapInputAppid, recyclerView, sideBar);
    }
    // For example, if only the side bar is absent, id still holds R.id.side_bar and its name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
