/*
 * Binds a LinearLayout with a title TextView and a TextView for a time format, giving typed access
 * to both. inflate builds the layout and passes it to bind; bind also works on a root inflated
 * elsewhere. A missing child makes bind throw rather than return.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeViewFeatureDateFromatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  /**
   * bind sets this field only after featureTitleTv has been found, since lookups stop at the first
   * missing id.
   */
  @NonNull
  public final TextView targetTimeFormat;

  private AppwidgetTimeViewFeatureDateFromatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull TextView targetTimeFormat) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.targetTimeFormat = targetTimeFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTimeViewFeatureDateFromatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTimeViewFeatureDateFromatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root has no parent, and the caller must add getRoot
    // to a container itself.
    View root = inflater.inflate(R.layout.appwidget_time_view_feature_date_fromat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTimeViewFeatureDateFromatBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups. If both children are absent, the error names feature_title_tv,
    // because it is checked first.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.target_time_format;
      TextView targetTimeFormat = rootView.findViewById(id);
      if (targetTimeFormat == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even if both TextViews exist.
      return new AppwidgetTimeViewFeatureDateFromatBinding((LinearLayout) rootView, featureTitleTv,
          targetTimeFormat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
