/*
 * Binds the layout appwidget_quick_start_upwallet_2x1_style_feature to a LinearLayout root holding
 * a title TextView, a GridLayout, and five included sub-layouts, each wrapped in its own binding
 * object. bind finds the root of each include by id and passes it to the matching child binding's
 * bind, so each child resolves its own views inside that subtree. If the title, the grid or the
 * root of an include is missing, bind throws a NullPointerException named after that id; a failure
 * inside a child's bind comes from the child itself. Both inflate overloads reach bind.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartUpwallet2x1StyleFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * Holds the child binding built by AppwidgetQuickStartUpwallet2x11Binding.bind from the view
   * found at wechat_img_1.
   */
  @NonNull
  public final AppwidgetQuickStartUpwallet2x11Binding wechatImg1;

  /**
   * This field and the next three hold bindings whose bind casts the include root to
   * RelativeLayout. Those included layouts must therefore have a RelativeLayout at their top, or
   * binding this feature fails with ClassCastException.
   */
  @NonNull
  public final AppwidgetQuickStartUpwallet2x12Binding wechatImg2;

  @NonNull
  public final AppwidgetQuickStartUpwallet2x13Binding wechatImg3;

  @NonNull
  public final AppwidgetQuickStartUpwallet2x14Binding wechatImg4;

  @NonNull
  public final AppwidgetQuickStartUpwallet2x15Binding wechatImg5;

  private AppwidgetQuickStartUpwallet2x1StyleFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull GridLayout gridLayout,
      @NonNull AppwidgetQuickStartUpwallet2x11Binding wechatImg1,
      @NonNull AppwidgetQuickStartUpwallet2x12Binding wechatImg2,
      @NonNull AppwidgetQuickStartUpwallet2x13Binding wechatImg3,
      @NonNull AppwidgetQuickStartUpwallet2x14Binding wechatImg4,
      @NonNull AppwidgetQuickStartUpwallet2x15Binding wechatImg5) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetQuickStartUpwallet2x1StyleFeatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetQuickStartUpwallet2x1StyleFeatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so that the parent only supplies layout params. When
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.appwidget_quick_start_upwallet_2x1_style_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetQuickStartUpwallet2x1StyleFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, then grid, then includes 1 to 5. The first null breaks out with id still
    // set to it, so the message names only that first missing view.
    missingId: {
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
      // Only the include root is checked at this level. The views inside it are resolved by the
      // child binder.
      AppwidgetQuickStartUpwallet2x11Binding binding1 = AppwidgetQuickStartUpwallet2x11Binding.bind(wechatImg1);

      id = R.id.wechat_img_2;
      View wechatImg2 = rootView.findViewById(id);
      if (wechatImg2 == null) {
        break missingId;
      }
      // If wechat_img_2 exists but lacks img_hand or pay_bg_img,
      // AppwidgetQuickStartUpwallet2x12Binding.bind throws its own NullPointerException here. That
      // message names the inner id, not wechat_img_2, and the later includes are not searched.
      AppwidgetQuickStartUpwallet2x12Binding binding2 = AppwidgetQuickStartUpwallet2x12Binding.bind(wechatImg2);

      id = R.id.wechat_img_3;
      View wechatImg3 = rootView.findViewById(id);
      if (wechatImg3 == null) {
        break missingId;
      }
      AppwidgetQuickStartUpwallet2x13Binding binding3 = AppwidgetQuickStartUpwallet2x13Binding.bind(wechatImg3);

      id = R.id.wechat_img_4;
        View wechatImg4 = rootView.findViewById(id);
        if (wechatImg4 == null) {
          break missingId;
        }
        // The child's bind needs box_qrcode, box_scan and pay_bg_img beneath this include.
        AppwidgetQuickStartUpwallet2x14Binding binding4 = AppwidgetQuickStartUpwallet2x14Binding.bind(wechatImg4);

      id = R.id.wechat_img_5;
        View wechatImg5 = rootView.findViewById(id);
        if (wechatImg5 == null) {
          break missingId;
        }
        AppwidgetQuickStartUpwallet2x15Binding binding5 = AppwidgetQuickStartUpwallet2x15Binding.bind(wechatImg5);

      // The root is cast to LinearLayout, so the top-level view of this layout must be a
      // LinearLayout or a ClassCastException is thrown.
      return new AppwidgetQuickStartUpwallet2x1StyleFeatureBinding((LinearLayout) rootView,
          featureTitleTv, gridLayout, binding1, binding2, binding3, binding4, binding5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
