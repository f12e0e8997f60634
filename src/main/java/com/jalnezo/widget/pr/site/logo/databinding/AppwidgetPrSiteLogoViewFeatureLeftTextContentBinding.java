/*
 * View binding for the layout appwidget_pr_site_logo_view_feature_left_text_content: a
 * LinearLayout root holding a title TextView, a FrameLayout container and a text TextView. bind
 * resolves the three children by id and throws if any is absent. The inflate overloads inflate the
 * view detached and route it through bind.
 */
package com.jalnezo.widget.pr.site.logo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetPrSiteLogoViewFeatureLeftTextContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final FrameLayout textContentLayout;

  @NonNull
  public final TextView txtTv;

  private AppwidgetPrSiteLogoViewFeatureLeftTextContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull FrameLayout textContentLayout,
      @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.textContentLayout = textContentLayout;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetPrSiteLogoViewFeatureLeftTextContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false; attaching is done by addView afterwards, which
   * requires parent to be non-null when the flag is true.
   */
  @NonNull
  public static AppwidgetPrSiteLogoViewFeatureLeftTextContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_pr_site_logo_view_feature_left_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up feature_title_tv, text_content_layout and txt_tv in order. The labeled block breaks
   * out with id still holding the failed lookup, and that id's resource name goes into the
   * NullPointerException message. The root is cast to LinearLayout only after all three views are
   * found.
   */
  @NonNull
  public static AppwidgetPrSiteLogoViewFeatureLeftTextContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.text_content_layout;
      FrameLayout textContentLayout = rootView.findViewById(id);
      if (textContentLayout == null) {
        break missingId;
      }

      id = R.id.txt_tv;
      TextView txtTv = rootView.findViewById(id);
      if (txtTv == null) {
        break missingId;
      }

      return new AppwidgetPrSiteLogoViewFeatureLeftTextContentBinding((LinearLayout) rootView,
          featureTitleTv, textContentLayout, txtTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
