/*
 * Binds a layout that holds a title, a GridLayout and five included sub-layouts, each bound by its
 * matching child binding class. bind walks the ids in a fixed order: the title, the grid, then the
 * five include roots. For each include it hands the found root to that child's bind, which checks
 * the include's own children. A missing view at either level throws, so a returned binding has all
 * five nested bindings filled.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartAlipay2x1StyleFeatureBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView featureTitleTv;

  public final GridLayout gridLayout;

  /**
   * Nested binding for the first included layout; its getRoot is the view bind found under that
   * include's id.
   */
  public final AppwidgetQuickStartAlipay2x11Binding wechatImg1;

  public final AppwidgetQuickStartAlipay2x12Binding wechatImg2;

  public final AppwidgetQuickStartAlipay2x13Binding wechatImg3;

  public final AppwidgetQuickStartAlipay2x14Binding wechatImg4;

  public final AppwidgetQuickStartAlipay2x15Binding wechatImg5;

  private AppwidgetQuickStartAlipay2x1StyleFeatureBinding(LinearLayout rootView,
      TextView featureTitleTv, GridLayout gridLayout,
      AppwidgetQuickStartAlipay2x11Binding wechatImg1,
      AppwidgetQuickStartAlipay2x12Binding wechatImg2,
      AppwidgetQuickStartAlipay2x13Binding wechatImg3,
      AppwidgetQuickStartAlipay2x14Binding wechatImg4,
      AppwidgetQuickStartAlipay2x15Binding wechatImg5) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.gridLayout = gridLayout;
    this.wechatImg1 = wechatImg1;
    this.wechatImg2 = wechatImg2;
    this.wechatImg3 = wechatImg3;
    this.wechatImg4 = wechatImg4;
    this.wechatImg5 = wechatImg5;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetQuickStartAlipay2x1StyleFeatureBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartAlipay2x1StyleFeatureBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is expected to be a LinearLayout; bind casts it and throws ClassCastException
    // otherwise.
    View root = inflater.inflate(R.layout.appwidget_quick_start_alipay_2x1_style_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartAlipay2x1StyleFeatureBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so the first missing view in it is the one reported, even if
      // later ones are also missing.
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      GridLayout gridLayout = rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.wechat_img_1;
      View wechatImg1 = rootView.findViewById(id);
      if (wechatImg1 == null) {
        break missingId;
      }
      AppwidgetQuickStartAlipay2x11Binding binding_wechatImg1 = AppwidgetQuickStartAlipay2x11Binding.bind(wechatImg1);

      id = R.id.wechat_img_2;
      View wechatImg2 = rootView.findViewById(id);
      if (wechatImg2 == null) {
        break missingId;
      }
      AppwidgetQuickStartAlipay2x12Binding binding_wechatImg2 = AppwidgetQuickStartAlipay2x12Binding.bind(wechatImg2);

      id = R.id.wechat_img_3;
      View wechatImg3 = rootView.findViewById(id);
      if (wechatImg3 == null) {
        break missingId;
      }
      AppwidgetQuickStartAlipay2x13Binding binding_wechatImg3 = AppwidgetQuickStartAlipay2x13Binding.bind(wechatImg3);

      id = R.id.wechat_img_4;
      // Kept as a plain View because the child bind casts it to RelativeLayout, so a root of the
      // wrong type fails there rather than here.
      View wechatImg4 = rootView.findViewById(id);
      if (wechatImg4 == null) {
        break missingId;
      }
      // The child bind searches only inside this include, and its own missing-view exception
      // propagates unchanged, naming an id from inside the include.
      AppwidgetQuickStartAlipay2x14Binding binding_wechatImg4 = AppwidgetQuickStartAlipay2x14Binding.bind(wechatImg4);

      id = R.id.wechat_img_5;
      View wechatImg5 = rootView.findViewById(id);
      if (wechatImg5 == null) {
        break missingId;
      }
      AppwidgetQuickStartAlipay2x15Binding binding_wechatImg5 = AppwidgetQuickStartAlipay2x15Binding.bind(wechatImg5);

      return new AppwidgetQuickStartAlipay2x1StyleFeatureBinding((LinearLayout) rootView,
          featureTitleTv, gridLayout, binding_wechatImg1, binding_wechatImg2, binding_wechatImg3,
          binding_wechatImg4, binding_wechatImg5);
    }
    // Reached only through a break, so id is the include id whose lookup returned null; errors
    // thrown by the nested bind calls never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
