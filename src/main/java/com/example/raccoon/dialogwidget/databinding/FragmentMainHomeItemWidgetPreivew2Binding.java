/*
 * Holds typed references to a RelativeLayout root and nine views inside it, found by id. Either
 * inflate builds the tree from a layout resource, optionally attaches it to a parent and passes
 * the root to bind, or the caller passes an existing tree to bind. An instance exists only when
 * bind found every view, so none of its public fields is null. A missing view instead ends bind
 * with a NullPointerException naming its id.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainHomeItemWidgetPreivew2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button clickLayout;

  public final TextView miniSdkUnsupport;

  public final ImageView newMark;

  public final ImageView shape;

  public final ImageView vipMark;

  public final ImageView widgetImg;

  public final TextView widgetName;

  public final HomeWidgetViewer widgetViewer;

  public final MaterialCardView widgetWrapWrap;

  private FragmentMainHomeItemWidgetPreivew2Binding(RelativeLayout rootView,
      Button clickLayout, TextView miniSdkUnsupport,
      ImageView newMark, ImageView shape, ImageView vipMark,
      ImageView widgetImg, TextView widgetName,
      HomeWidgetViewer widgetViewer, MaterialCardView widgetWrapWrap) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.miniSdkUnsupport = miniSdkUnsupport;
    this.newMark = newMark;
    this.shape = shape;
    this.vipMark = vipMark;
    this.widgetImg = widgetImg;
    this.widgetName = widgetName;
    this.widgetViewer = widgetViewer;
    this.widgetWrapWrap = widgetWrapWrap;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentMainHomeItemWidgetPreivew2Binding inflate(
      LayoutInflater inflater) {
    // A null parent means LayoutInflater drops the root element's declared layout params and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  public static FragmentMainHomeItemWidgetPreivew2Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make LayoutInflater return the parent, not the
    // new root that bind needs; a given parent still supplies the root's layout params. Setting
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_home_item_widget_preivew2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainHomeItemWidgetPreivew2Binding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id and stop at the first null, so only one id is
    // reported: if new_mark and widget_name are both absent, the message names new_mark. A view
    // that exists but is not of the cast type throws ClassCastException instead.
    missingId: {
      id = R.id.click_layout;
      Button clickLayout = (Button) rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.mini_sdk_unsupport;
      TextView miniSdkUnsupport = (TextView) rootView.findViewById(id);
      if (miniSdkUnsupport == null) {
        break missingId;
      }

      id = R.id.new_mark;
      ImageView newMark = (ImageView) rootView.findViewById(id);
      if (newMark == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = (ImageView) rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.vip_mark;
      ImageView vipMark = (ImageView) rootView.findViewById(id);
      if (vipMark == null) {
        break missingId;
      }

      id = R.id.widget_img;
      ImageView widgetImg = (ImageView) rootView.findViewById(id);
      if (widgetImg == null) {
        break missingId;
      }

      id = R.id.widget_name;
      TextView widgetName = (TextView) rootView.findViewById(id);
      if (widgetName == null) {
        break missingId;
      }

      id = R.id.widget_viewer;
      HomeWidgetViewer widgetViewer = (HomeWidgetViewer) rootView.findViewById(id);
      if (widgetViewer == null) {
        break missingId;
      }

      id = R.id.widget_wrap_wrap;
      MaterialCardView widgetWrapWrap = (MaterialCardView) rootView.findViewById(id);
      if (widgetWrapWrap == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new FragmentMainHomeItemWidgetPreivew2Binding((RelativeLayout) rootView, clickLayout,
          miniSdkUnsupport, newMark, shape, vipMark, widgetImg, widgetName, widgetViewer,
          widgetWrapWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
