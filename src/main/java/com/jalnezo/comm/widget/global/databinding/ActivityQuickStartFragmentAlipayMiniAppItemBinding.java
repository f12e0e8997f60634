/*
 * Binds one row of the mini-app list, exposing the TextView that shows its name. bind either
 * returns a complete binding or throws a NullPointerException naming the missing ID, and both
 * inflate overloads go through it.
 */
package com.jalnezo.comm.widget.global.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.example.raccoon.dialogwidget.R;

/**
 * Binds R.layout.activity_quick_start_fragment_alipay_mini_app_item: one mini-app name.
 */
public final class ActivityQuickStartFragmentAlipayMiniAppItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Called only from bind, after the name view has been found.
   */
  private ActivityQuickStartFragmentAlipayMiniAppItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickStartFragmentAlipayMiniAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickStartFragmentAlipayMiniAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following addView; passing true with a null parent would throw
    // there.
    View root = inflater.inflate(R.layout.activity_quick_start_fragment_alipay_mini_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickStartFragmentAlipayMiniAppItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stored first so that a failed lookup can report this ID.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other type throws ClassCastException.
      return new ActivityQuickStartFragmentAlipayMiniAppItemBinding((LinearLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
