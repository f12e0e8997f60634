/*
 * Wraps one Weibo hot-list row layout in typed view references, so callers need no repeated id
 * lookups. Either inflate overload loads the layout and passes its root to bind. bind looks up the
 * six child views by id, reuses the root as the parent-layout field, and builds the holder through
 * the private constructor. If any child view is absent, bind throws a NullPointerException that
 * names its id, so every instance it returns holds non-null views.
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

public final class AppwidgetNewsCardWeiboHotItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView flagImg;

  public final RelativeLayout flagLayout;

  public final TextView flagTv;

  public final TextView hotNumTv;

  public final TextView numTv;

  public final TextView titleTv;

  /**
   * Same object that getRoot returns, because bind casts the root itself instead of searching for
   * a child.
   */
  public final RelativeLayout weiboItemParentLayout;

  /**
   * Private, so bind is the only way to get an instance; bind calls it only after every lookup has
   * returned a view.
   */
  private AppwidgetNewsCardWeiboHotItemBinding(RelativeLayout rootView, ImageView flagImg,
      RelativeLayout flagLayout, TextView flagTv, TextView hotNumTv, TextView numTv,
      TextView titleTv, RelativeLayout weiboItemParentLayout) {
    this.rootView = rootView;
    this.flagImg = flagImg;
    this.flagLayout = flagLayout;
    this.flagTv = flagTv;
    this.hotNumTv = hotNumTv;
    this.numTv = numTv;
    this.titleTv = titleTv;
    this.weiboItemParentLayout = weiboItemParentLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetNewsCardWeiboHotItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetNewsCardWeiboHotItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the row layout parameters that fit it.
    // Attaching is left false so inflate returns the row rather than the parent, and bind receives
    // the row root.
    View root = inflater.inflate(R.layout.appwidget_news_card_weibo_hot_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with true fails here; the
      // one-argument overload passes null with false and never gets this far.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetNewsCardWeiboHotItemBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.flag_img;
      ImageView flagImg = rootView.findViewById(id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.flag_layout;
      RelativeLayout flagLayout = rootView.findViewById(id);
      if (flagLayout == null) {
        break missingId;
      }

      id = R.id.flag_tv;
      TextView flagTv = rootView.findViewById(id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.hot_num_tv;
      TextView hotNumTv = rootView.findViewById(id);
      if (hotNumTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a RelativeLayout throws ClassCastException, after all
      // six lookups have succeeded.
      RelativeLayout weiboItemParentLayout = (RelativeLayout) rootView;

      return new AppwidgetNewsCardWeiboHotItemBinding((RelativeLayout) rootView, flagImg,
          flagLayout, flagTv, hotNumTv, numTv, titleTv, weiboItemParentLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing flag_tv row, for example,
    // yields a message ending in its id/flag_tv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
