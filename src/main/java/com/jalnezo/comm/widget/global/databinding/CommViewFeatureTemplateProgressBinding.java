/*
 * Binds a LinearLayout root to three required children, two TextViews and a ControlSeekbar, held
 * as final fields. The inflate methods create the tree and hand it to bind. bind finds each child
 * by ID and builds the binding only when all three exist, so a returned binding always has every
 * field set.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureTemplateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTvNormal;

  @NonNull
  public final TextView featureTitleTvVip;

  @NonNull
  public final ControlSeekbar templateSeekbar;

  /**
   * Private, so only bind can create an instance, and only with non-null views.
   */
  private CommViewFeatureTemplateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTvNormal, @NonNull TextView featureTitleTvVip,
      @NonNull ControlSeekbar templateSeekbar) {
    this.rootView = rootView;
    this.featureTitleTvNormal = featureTitleTvNormal;
    this.featureTitleTvVip = featureTitleTvVip;
    this.templateSeekbar = templateSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureTemplateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment are used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureTemplateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sets the root's layout params for it. Attachment
    // follows only if attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.comm_view_feature_template_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureTemplateProgressBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, id holds its ID.
    int id;
    // The labeled block holds the three lookups. The first one that returns null exits to the
    // throw with id still set to the ID it searched for.
    missingId: {
      id = R.id.feature_title_tv_normal;
      TextView featureTitleTvNormal = rootView.findViewById(id);
      if (featureTitleTvNormal == null) {
        break missingId;
      }

      id = R.id.feature_title_tv_vip;
      TextView featureTitleTvVip = rootView.findViewById(id);
      if (featureTitleTvVip == null) {
        break missingId;
      }

      id = R.id.templateSeekbar;
      // The lookup result is cast to ControlSeekbar at this assignment, so a view of another type
      // with this ID throws ClassCastException.
      ControlSeekbar templateSeekbar = rootView.findViewById(id);
      if (templateSeekbar == null) {
        break missingId;
      }

      // All three children were found. The root must be a LinearLayout here.
      return new CommViewFeatureTemplateProgressBinding((LinearLayout) rootView,
          featureTitleTvNormal, featureTitleTvVip, templateSeekbar);
    }
    // If templateSeekbar alone is missing, for example, the two earlier lookups pass and the
    // message names templateSeekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
