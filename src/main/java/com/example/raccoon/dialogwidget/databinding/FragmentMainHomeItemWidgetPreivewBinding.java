/*
 * Gives typed access to a RelativeLayout root and eight views inside it. inflate creates the tree
 * from a layout resource, adds it to a parent only when asked and hands the root to bind; a caller
 * that already has a tree calls bind directly. bind looks each view up by id in a fixed order and
 * constructs the object only when all eight are present, so every public field of a returned
 * instance is non-null. Otherwise the first absent id is reported in a NullPointerException.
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

public final class FragmentMainHomeItemWidgetPreivewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button clickLayout;

  public final TextView miniSdkUnsupport;

  public final ImageView newMark;

  public final ImageView shape;

  public final ImageView vipMark;

  public final TextView widgetName;

  public final HomeWidgetViewer widgetViewer;

  public final MaterialCardView widgetWrapWrap;

  /**
   * Only bind calls this private constructor, after its null checks, so the constructor stores
   * each reference as given without checking again.
   */
  private FragmentMainHomeItemWidgetPreivewBinding(RelativeLayout rootView,
      Button clickLayout, TextView miniSdkUnsupport,
      ImageView newMark, ImageView shape, ImageView vipMark,
      TextView widgetName, HomeWidgetViewer widgetViewer,
      MaterialCardView widgetWrapWrap) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.miniSdkUnsupport = miniSdkUnsupport;
    this.newMark = newMark;
    this.shape = shape;
    this.vipMark = vipMark;
    this.widgetName = widgetName;
    this.widgetViewer = widgetViewer;
    this.widgetWrapWrap = widgetWrapWrap;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentMainHomeItemWidgetPreivewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainHomeItemWidgetPreivewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case, because passing true would make
    // LayoutInflater return the parent instead of the new root; the parent, if any, still provides
    // the root's layout params. Asking to attach with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_main_home_item_widget_preivew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainHomeItemWidgetPreivewBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go in alphabetical order of id and stop at the first null, so exactly one id is
    // named: with shape and widget_viewer both absent, the error reports shape.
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

      // Reached only when all eight views were found; if the root is not a RelativeLayout this
      // cast throws ClassCastException.
      return new FragmentMainHomeItemWidgetPreivewBinding((RelativeLayout) rootView, clickLayout,
          miniSdkUnsupport, newMark, shape, vipMark, widgetName, widgetViewer, widgetWrapWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
