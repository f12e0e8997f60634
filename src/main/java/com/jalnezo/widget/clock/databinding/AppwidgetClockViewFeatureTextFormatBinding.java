/*
 * Binds the appwidget_clock_view_feature_text_format layout, whose LinearLayout root contains a
 * title TextView, a format TextView and a nested LinearLayout. Callers use inflate to create and
 * bind in one step, or bind on an already inflated tree. Each child is required; the first missing
 * one raises a NullPointerException naming its resource.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockViewFeatureTextFormatBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView featureTitleTv;

  public final TextView formatTv;

  public final LinearLayout setFormatLayout;

  private AppwidgetClockViewFeatureTextFormatBinding(LinearLayout rootView,
      TextView featureTitleTv, TextView formatTv,
      LinearLayout setFormatLayout) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.formatTv = formatTv;
    this.setFormatLayout = setFormatLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetClockViewFeatureTextFormatBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetClockViewFeatureTextFormatBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The single-argument overload reaches here with a null parent and attach false, so the root
    // is inflated without parent layout parameters and is not added anywhere.
    View root = inflater.inflate(R.layout.appwidget_clock_view_feature_text_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetClockViewFeatureTextFormatBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is overwritten before every lookup, so on a break it names exactly the view that returned
    // null.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.format_tv;
      TextView formatTv = rootView.findViewById(id);
      if (formatTv == null) {
        break missingId;
      }

      // set_format_layout is checked last; it is reported only if both TextViews were found.
      id = R.id.set_format_layout;
      LinearLayout setFormatLayout = rootView.findViewById(id);
      if (setFormatLayout == null) {
        break missingId;
      }

      return new AppwidgetClockViewFeatureTextFormatBinding((LinearLayout) rootView,
          featureTitleTv, formatTv, setFormatLayout);
    }
    // Reached only through one of the breaks above; a successful bind returns from inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
