/*
 * Binds a LinearLayout root to two required TextViews and exposes them as final fields. Both
 * inflate methods build the tree and call bind, which finds each TextView by ID and throws, naming
 * the missing ID, if either is absent.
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

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureTemplateStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final TextView textContent;

  /**
   * Only bind calls this, after both views have been found.
   */
  private CommViewFeatureTemplateStringBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureTemplateStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureTemplateStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_view_feature_template_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureTemplateStringBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, id holds its ID.
    int id;
    // Lookup order is feature_title_tv, then text_content. With both missing, only
    // feature_title_tv is reported.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // Both TextViews were found. A root that is not a LinearLayout throws here.
      return new CommViewFeatureTemplateStringBinding((LinearLayout) rootView, featureTitleTv,
          textContent);
    }
    // Reached only through a break, and converts id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
