/*
 * Binds the quick-start page body, whose root is a FrameLayout holding a RecyclerView. Both
 * inflate overloads end in bind, which returns a complete binding or throws a NullPointerException
 * naming the missing ID.
 */
package com.jalnezo.comm.widget.global.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.example.raccoon.dialogwidget.R;

/**
 * Binds R.layout.activity_quick_start_fragment_inner: the grid of quick-start actions.
 */
public final class ActivityQuickStartFragmentInnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind constructs this, after the RecyclerView lookup has succeeded.
   */
  private ActivityQuickStartFragmentInnerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickStartFragmentInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickStartFragmentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; the addView below attaches it, and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quick_start_fragment_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickStartFragmentInnerBinding bind(@NonNull View rootView) {
    // Keeps the looked-up ID in scope after the labelled block, for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the row bindings, the root here is cast to FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityQuickStartFragmentInnerBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
