/*
 * Binds the home new-event item layout, a RelativeLayout root wrapping a BannerViewPager from the
 * com.zhpan.bannerview library. bind requires the banner_view child and throws
 * NullPointerException with its resource name when it is absent.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;
import com.zhpan.bannerview.BannerViewPager;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainHomeItemNewEventBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final BannerViewPager bannerView;

  private FragmentMainHomeItemNewEventBinding(RelativeLayout rootView,
      BannerViewPager bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentMainHomeItemNewEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; addView attaches afterwards if attachToParent is true, so
   * a null parent is allowed only with false.
   */
  public static FragmentMainHomeItemNewEventBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_home_item_new_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainHomeItemNewEventBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentMainHomeItemNewEventBinding((RelativeLayout) rootView, bannerView);
    }
    // Reached only after the break, with id still R.id.banner_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
