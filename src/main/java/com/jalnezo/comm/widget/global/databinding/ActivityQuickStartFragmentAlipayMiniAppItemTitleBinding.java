/*
 * Binds a section-header row of the mini-app list, exposing its one TextView. Either of the
 * inflate overloads or a direct bind on an existing view yields the binding; a missing section
 * view makes bind throw a NullPointerException naming the ID, and a root that is not a
 * LinearLayout makes the cast fail.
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
 * Binds R.layout.activity_quick_start_fragment_alipay_mini_app_item_title: a section letter.
 */
public final class ActivityQuickStartFragmentAlipayMiniAppItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView section;

  /**
   * Private; bind creates the instance once the lookup has succeeded.
   */
  private ActivityQuickStartFragmentAlipayMiniAppItemTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView section) {
    this.rootView = rootView;
    this.section = section;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickStartFragmentAlipayMiniAppItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickStartFragmentAlipayMiniAppItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the optional addView below decides; when attachToParent is true the
    // parent must exist or the call throws.
    View root = inflater.inflate(R.layout.activity_quick_start_fragment_alipay_mini_app_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickStartFragmentAlipayMiniAppItemTitleBinding bind(@NonNull View rootView) {
    // The labelled block breaks out with id still set to the ID that could not be found.
    int id;
    missingId: {
      id = R.id.section;
      TextView section = rootView.findViewById(id);
      if (section == null) {
        break missingId;
      }

      // Reached only when the section view was found.
      return new ActivityQuickStartFragmentAlipayMiniAppItemTitleBinding((LinearLayout) rootView, section);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
