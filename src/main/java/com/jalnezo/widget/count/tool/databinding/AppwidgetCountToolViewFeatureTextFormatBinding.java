/*
 * A view binding for a layout whose root is a LinearLayout holding two TextViews, a title and a
 * content text. Both inflate overloads end in bind, which looks up each child by id and builds the
 * instance. If a child is missing, bind throws instead of returning a partly filled binding.
 */
package com.jalnezo.widget.count.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCountToolViewFeatureTextFormatBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textContent;

  public final TextView titleTv;

  private AppwidgetCountToolViewFeatureTextFormatBinding(LinearLayout rootView,
      TextView textContent, TextView titleTv) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetCountToolViewFeatureTextFormatBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetCountToolViewFeatureTextFormatBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and attachToParent decides separately whether to add
    // it. The parent still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.appwidget_count_tool_view_feature_text_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetCountToolViewFeatureTextFormatBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first missing view, checked in the order text_content, then title_tv.
    missingId: {
      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new AppwidgetCountToolViewFeatureTextFormatBinding((LinearLayout) rootView,
          textContent, titleTv);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be
    // identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
