/*
 * Binds a banner page layout that carries title, subtitle and click TextViews beside the banner
 * image, all in a RelativeLayout root. Both inflate paths end in bind, which resolves
 * banner_image, click_tv, sub_title_tv and title_tv in that order. It builds the binding only once
 * all four are found.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainHomeItemNewEventItem1Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView bannerImage;

  public final TextView clickTv;

  public final TextView subTitleTv;

  public final TextView titleTv;

  private FragmentMainHomeItemNewEventItem1Binding(RelativeLayout rootView,
      ImageView bannerImage, TextView clickTv, TextView subTitleTv,
      TextView titleTv) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.clickTv = clickTv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentMainHomeItemNewEventItem1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params to the inflater; addView attaches afterwards when
   * attachToParent is true, which requires a non-null parent.
   */
  public static FragmentMainHomeItemNewEventItem1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_home_item_new_event_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainHomeItemNewEventItem1Binding bind(View rootView) {
    // Updated before every lookup so the error reports the first absent view; with click_tv and
    // title_tv both missing, the message names click_tv.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.click_tv;
      TextView clickTv = rootView.findViewById(id);
      if (clickTv == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new FragmentMainHomeItemNewEventItem1Binding((RelativeLayout) rootView, bannerImage,
          clickTv, subTitleTv, titleTv);
    }
    // Converts the stored ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
