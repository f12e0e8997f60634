/*
 * Binds the views of an item layout rooted at a RelativeLayout into final fields:
 * douyinItemParentLayout, flagImg, flagLayout, flagTv, hotNumTv, numTv and titleTv. Both inflate
 * overloads end in bind, which can also be called on a view inflated elsewhere. bind resolves each
 * child once and throws on the first missing one, so a returned binding never carries a null view
 * field.
 */
package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetNewsCardDouyinHotItemBinding implements ViewBinding {
  /**
   * Same object as douyinItemParentLayout; getRoot returns it typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout douyinItemParentLayout;

  public final ImageView flagImg;

  public final RelativeLayout flagLayout;

  public final TextView flagTv;

  public final TextView hotNumTv;

  public final TextView numTv;

  public final TextView titleTv;

  private AppwidgetNewsCardDouyinHotItemBinding(RelativeLayout rootView,
      RelativeLayout douyinItemParentLayout, ImageView flagImg,
      RelativeLayout flagLayout, TextView flagTv, TextView hotNumTv,
      TextView numTv, TextView titleTv) {
    this.rootView = rootView;
    this.douyinItemParentLayout = douyinItemParentLayout;
    this.flagImg = flagImg;
    this.flagLayout = flagLayout;
    this.flagTv = flagTv;
    this.hotNumTv = hotNumTv;
    this.numTv = numTv;
    this.titleTv = titleTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetNewsCardDouyinHotItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetNewsCardDouyinHotItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the item root instead of the parent, which bind
    // needs; the parent, if any, still provides layout params.
    View root = inflater.inflate(R.layout.appwidget_news_card_douyin_hot_item, parent, false);
    // A null parent with attachToParent true fails at addView; the single-argument overload passes
    // null with false, which skips this step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written across rootView's subtree, which includes rootView itself;
   * the first null result ends the block and leaves id at that view's ID. A found view of the
   * wrong type throws ClassCastException from its cast.
   */
  public static AppwidgetNewsCardDouyinHotItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is used as the parent layout itself, so a non-RelativeLayout root fails with
      // ClassCastException here, before any child lookup.
      RelativeLayout douyinItemParentLayout = (RelativeLayout) rootView;

      id = R.id.flag_img;
      ImageView flagImg = (ImageView) rootView.findViewById(id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.flag_layout;
      RelativeLayout flagLayout = (RelativeLayout) rootView.findViewById(id);
      if (flagLayout == null) {
        break missingId;
      }

      id = R.id.flag_tv;
      TextView flagTv = (TextView) rootView.findViewById(id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.hot_num_tv;
      TextView hotNumTv = (TextView) rootView.findViewById(id);
      if (hotNumTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = (TextView) rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new AppwidgetNewsCardDouyinHotItemBinding((RelativeLayout) rootView,
          douyinItemParentLayout, flagImg, flagLayout, flagTv, hotNumTv, numTv, titleTv);
    }
    // The failing ID is turned into its package:type/entry resource name, so a missing hotNumTv
    // produces a message ending in id/hot_num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
