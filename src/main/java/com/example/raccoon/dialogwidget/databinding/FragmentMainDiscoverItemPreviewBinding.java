/*
 * Holds typed references to the eight child views of the discover item preview layout and to its
 * RelativeLayout root. Callers either inflate the layout with one of the two inflate methods,
 * which both end in bind, or pass an already inflated view to bind directly. bind looks up every
 * child by ID before it builds the object, and the constructor is private, so a returned instance
 * holds no null views.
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
import com.example.raccoon.dialogwidget.app.view.DiscoverWidgetViewer;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainDiscoverItemPreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialCardView cardView;

  public final Button clickLayout;

  public final TextView miniSdkUnsupport;

  public final ImageView previewImg;

  public final ImageView shape;

  public final ImageView vipMark;

  public final TextView widgetName;

  /**
   * Project-specific view; the assignment in bind throws ClassCastException if the view found
   * under widget_viewer is of another type.
   */
  public final DiscoverWidgetViewer widgetViewer;

  private FragmentMainDiscoverItemPreviewBinding(RelativeLayout rootView,
      MaterialCardView cardView, Button clickLayout,
      TextView miniSdkUnsupport, ImageView previewImg,
      ImageView shape, ImageView vipMark, TextView widgetName,
      DiscoverWidgetViewer widgetViewer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clickLayout = clickLayout;
    this.miniSdkUnsupport = miniSdkUnsupport;
    this.previewImg = previewImg;
    this.shape = shape;
    this.vipMark = vipMark;
    this.widgetName = widgetName;
    this.widgetViewer = widgetViewer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  public static FragmentMainDiscoverItemPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and never attaches; addView attaches
   * afterwards when requested, so attachToParent true needs a non-null parent.
   */
  public static FragmentMainDiscoverItemPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_discover_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainDiscoverItemPreviewBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each null lookup breaks out of this labeled block, and the checks run in a fixed order, so
    // with both card_view and shape missing the error names card_view.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.click_layout;
      Button clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.mini_sdk_unsupport;
      TextView miniSdkUnsupport = rootView.findViewById(id);
      if (miniSdkUnsupport == null) {
        break missingId;
      }

      id = R.id.preview_img;
      ImageView previewImg = rootView.findViewById(id);
      if (previewImg == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.vip_mark;
      ImageView vipMark = rootView.findViewById(id);
      if (vipMark == null) {
        break missingId;
      }

      id = R.id.widget_name;
      TextView widgetName = rootView.findViewById(id);
      if (widgetName == null) {
        break missingId;
      }

      id = R.id.widget_viewer;
      DiscoverWidgetViewer widgetViewer = rootView.findViewById(id);
      if (widgetViewer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMainDiscoverItemPreviewBinding((RelativeLayout) rootView, cardView,
          clickLayout, miniSdkUnsupport, previewImg, shape, vipMark, widgetName, widgetViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
