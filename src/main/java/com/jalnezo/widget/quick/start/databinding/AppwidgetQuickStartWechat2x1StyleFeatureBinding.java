/*
 * Binds a LinearLayout-rooted layout that holds a title, a GridLayout and five child views, each
 * of which is bound in turn by its own RelativeLayout binding. inflate builds the tree and passes
 * it to bind. bind resolves the title and grid, then for each child finds the view and calls that
 * binding's bind on it. That nested bind does its own lookups inside the child. The outer binding
 * thus holds five complete nested bindings, each valid for its own part of the tree.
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

public final class AppwidgetQuickStartWechat2x1StyleFeatureBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same resource ID as the title in the item-sort binding, but found in this layout's tree.
   */
  public final TextView featureTitleTv;

  public final GridLayout gridLayout;

  /**
   * A full nested binding, not a View; its own fields reach the images inside this child.
   */
  public final AppwidgetQuickStartWechat2x11Binding wechatImg1;

  public final AppwidgetQuickStartWechat2x12Binding wechatImg2;

  public final AppwidgetQuickStartWechat2x13Binding wechatImg3;

  public final AppwidgetQuickStartWechat2x14Binding wechatImg4;

  public final AppwidgetQuickStartWechat2x15Binding wechatImg5;

  private AppwidgetQuickStartWechat2x1StyleFeatureBinding(LinearLayout rootView,
      TextView featureTitleTv, GridLayout gridLayout,
      AppwidgetQuickStartWechat2x11Binding wechatImg1,
      AppwidgetQuickStartWechat2x12Binding wechatImg2,
      AppwidgetQuickStartWechat2x13Binding wechatImg3,
      AppwidgetQuickStartWechat2x14Binding wechatImg4,
      AppwidgetQuickStartWechat2x15Binding wechatImg5) {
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

  public static AppwidgetQuickStartWechat2x1StyleFeatureBinding inflate(
      LayoutInflater inflater) {
    // The tree is inflated without a parent and stays detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartWechat2x1StyleFeatureBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below; passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.appwidget_quick_start_wechat_2x1_style_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartWechat2x1StyleFeatureBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    // Checks run in the order title, grid, then the children 1 to 5, so id names the first absent
    // one.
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
      // Found as a plain View, because its type is checked by the nested bind, which casts it to
      // RelativeLayout.
      View wechatImg1 = rootView.findViewById(id);
      if (wechatImg1 == null) {
        break missingId;
      }
      // If this child lacks img_hand or pay_bg_img, the nested bind throws on its own, naming that
      // inner ID rather than wechat_img_1, and this method's report is skipped.
      AppwidgetQuickStartWechat2x11Binding binding_wechatImg1 = AppwidgetQuickStartWechat2x11Binding.bind(wechatImg1);

      id = R.id.wechat_img_2;
      View wechatImg2 = rootView.findViewById(id);
      if (wechatImg2 == null) {
        break missingId;
      }
      // Uses the 2x12 binding, which expects the same image IDs as the 2x11 one under this child.
      AppwidgetQuickStartWechat2x12Binding binding_wechatImg2 = AppwidgetQuickStartWechat2x12Binding.bind(wechatImg2);

      id = R.id.wechat_img_3;
      View wechatImg3 = rootView.findViewById(id);
      if (wechatImg3 == null) {
        break missingId;
      }
      // From this child on, the nested binding needs box_qrcode, box_scan and pay_bg_img inside
      // the child.
      AppwidgetQuickStartWechat2x13Binding binding_wechatImg3 = AppwidgetQuickStartWechat2x13Binding.bind(wechatImg3);

      id = R.id.wechat_img_4;
      View wechatImg4 = rootView.findViewById(id);
      if (wechatImg4 == null) {
        break missingId;
      }
      // Each nested bind runs only after all the earlier ones succeeded, so a failure here
      // discards the bindings made so far.
      AppwidgetQuickStartWechat2x14Binding binding_wechatImg4 = AppwidgetQuickStartWechat2x14Binding.bind(wechatImg4);

      id = R.id.wechat_img_5;
      View wechatImg5 = rootView.findViewById(id);
      if (wechatImg5 == null) {
        break missingId;
      }
      // The fifth nested bind is the last step that can throw; after it, only the outer root cast
      // remains.
      AppwidgetQuickStartWechat2x15Binding binding_wechatImg5 = AppwidgetQuickStartWechat2x15Binding.bind(wechatImg5);

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new AppwidgetQuickStartWechat2x1StyleFeatureBinding((LinearLayout) rootView,
          featureTitleTv, gridLayout, binding_wechatImg1, binding_wechatImg2, binding_wechatImg3,
          binding_wechatImg4, binding_wechatImg5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
