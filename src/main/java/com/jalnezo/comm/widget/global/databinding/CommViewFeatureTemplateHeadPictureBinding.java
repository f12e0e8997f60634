/*
 * Gives typed access to a FrameLayout, a TextView, a RecyclerView and an inner LinearLayout inside
 * a LinearLayout root. Both inflate methods end in bind, which confirms all four children exist by
 * ID before it builds the binding. Callers can therefore use the fields without null checks.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureTemplateHeadPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout more;

  @NonNull
  public final TextView normalFeatureTitleTv;

  @NonNull
  public final RecyclerView templateHeadRecyclerView;

  @NonNull
  public final LinearLayout wrap;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private CommViewFeatureTemplateHeadPictureBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout more, @NonNull TextView normalFeatureTitleTv,
      @NonNull RecyclerView templateHeadRecyclerView, @NonNull LinearLayout wrap) {
    this.rootView = rootView;
    this.more = more;
    this.normalFeatureTitleTv = normalFeatureTitleTv;
    this.templateHeadRecyclerView = templateHeadRecyclerView;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureTemplateHeadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureTemplateHeadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this point. addView below attaches the
    // root when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_view_feature_template_head_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureTemplateHeadPictureBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, id holds its ID.
    int id;
    // Lookups run in the order more, normal_feature_title_tv, template_head_recycler_view, wrap.
    // The first null stops the search, and the remaining IDs are not checked.
    missingId: {
      id = R.id.more;
      FrameLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.normal_feature_title_tv;
      TextView normalFeatureTitleTv = rootView.findViewById(id);
      if (normalFeatureTitleTv == null) {
        break missingId;
      }

      id = R.id.template_head_recycler_view;
      // The RecyclerView is only located here. This class sets no adapter or layout manager on it.
      RecyclerView templateHeadRecyclerView = rootView.findViewById(id);
      if (templateHeadRecyclerView == null) {
        break missingId;
      }

      id = R.id.wrap;
      LinearLayout wrap = rootView.findViewById(id);
      if (wrap == null) {
        break missingId;
      }

      return new CommViewFeatureTemplateHeadPictureBinding((LinearLayout) rootView, more,
          normalFeatureTitleTv, templateHeadRecyclerView, wrap);
    }
    // If more is absent, for example, id still holds R.id.more and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
