/*
 * Binds the view_widget_viewer_added layout, a RelativeLayout root with a placeholder and two
 * preview containers, to final fields for direct access. inflate builds the view tree and passes
 * its root to bind, and bind verifies each child by id before constructing the object. The ids are
 * the same ones bound for view_discover_widget_viewer, but this class reads them from its own
 * layout, so the two layouts must each keep all three ids.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ViewWidgetViewerAddedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout placeholder;

  /**
   * Plain FrameLayout container, bound next to the CardView container below; both must be present
   * in the layout.
   */
  @NonNull
  public final FrameLayout wrapWidgetPreview;

  @NonNull
  public final CardView wrapWidgetPreview2x1;

  private ViewWidgetViewerAddedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout placeholder, @NonNull FrameLayout wrapWidgetPreview,
      @NonNull CardView wrapWidgetPreview2x1) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.wrapWidgetPreview = wrapWidgetPreview;
    this.wrapWidgetPreview2x1 = wrapWidgetPreview2x1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetViewerAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetViewerAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of parent, which only
    // lends layout params; the optional attach happens through addView.
    View root = inflater.inflate(R.layout.view_widget_viewer_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetViewerAddedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that breaking out of the label reports the exact view
    // that was missing; later lookups are skipped.
    missingId: {
      id = R.id.placeholder;
      LinearLayout placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.wrap_widget_preview;
      FrameLayout wrapWidgetPreview = rootView.findViewById(id);
      if (wrapWidgetPreview == null) {
        break missingId;
      }

      id = R.id.wrap_widget_preview_2x1;
      CardView wrapWidgetPreview2x1 = rootView.findViewById(id);
      if (wrapWidgetPreview2x1 == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type throws ClassCastException.
      return new ViewWidgetViewerAddedBinding((RelativeLayout) rootView, placeholder,
          wrapWidgetPreview, wrapWidgetPreview2x1);
    }
    // The resource name makes the message readable, for example naming placeholder rather than
    // printing its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
