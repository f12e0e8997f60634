/*
 * Holds typed references to the views of an inflated item layout whose root is a RelativeLayout:
 * biliItemParentLayout, flagImg, flagLayout, flagTv, hotNumTv, numTv and titleTv. Both inflate
 * overloads create the layout and then call bind, and bind can also wrap a view inflated
 * elsewhere. bind looks each child up once and throws on the first absent one, so a binding it
 * returns has no null view fields.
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

public final class AppwidgetNewsCardBiliHotItemBinding implements ViewBinding {
  /**
   * Same object as biliItemParentLayout; getRoot returns it with its concrete RelativeLayout type.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout biliItemParentLayout;

  public final ImageView flagImg;

  public final RelativeLayout flagLayout;

  public final TextView flagTv;

  public final TextView hotNumTv;

  public final TextView numTv;

  public final TextView titleTv;

  private AppwidgetNewsCardBiliHotItemBinding(RelativeLayout rootView,
      RelativeLayout biliItemParentLayout, ImageView flagImg,
      RelativeLayout flagLayout, TextView flagTv, TextView hotNumTv,
      TextView numTv, TextView titleTv) {
    this.rootView = rootView;
    this.biliItemParentLayout = biliItemParentLayout;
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

  public static AppwidgetNewsCardBiliHotItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetNewsCardBiliHotItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new item root rather than the
    // parent; attaching is done by hand below, and bind always receives the item view.
    View root = inflater.inflate(R.layout.appwidget_news_card_bili_hot_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the one-argument overload avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order in rootView's subtree, rootView included, stopping at
   * the first that is not found; id then still holds that missing view's ID. A view that has the
   * ID but a different type raises ClassCastException from its cast.
   */
  public static AppwidgetNewsCardBiliHotItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself serves as the parent layout, so a root that is not a RelativeLayout fails
      // here with ClassCastException before any child is searched.
      RelativeLayout biliItemParentLayout = (RelativeLayout) rootView;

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

      return new AppwidgetNewsCardBiliHotItemBinding((RelativeLayout) rootView, biliItemParentLayout,
          flagImg, flagLayout, flagTv, hotNumTv, numTv, titleTv);
    }
    // getResourceName turns the last tried ID into its package:type/entry name, so a missing
    // flagTv yields a message ending in id/flag_tv instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
