/*
 * Binds the widget chooser layout, whose LinearLayout root holds one FrameLayout, and exposes that
 * container as a final field. Both inflate overloads inflate without attaching, add the root to
 * the parent only when asked, and then call bind, which checks that the container is present.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding of the widget chooser screen: the container of its chooser page.
 */
public final class ActivityWidgetTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  private ActivityWidgetTypeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentLayout) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_widget_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetTypeBinding bind(@NonNull View rootView) {
    // With one required child, the lookup fails straight into the exception, which names
    // fragment_layout through its resource name.
    int id = R.id.fragment_layout;
    FrameLayout fragmentLayout = (FrameLayout) rootView.findViewById(id);
    if (fragmentLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only after the container was found. A root that is not a LinearLayout fails in this
    // cast.
    return new ActivityWidgetTypeBinding((LinearLayout) rootView, fragmentLayout);
  }
}
