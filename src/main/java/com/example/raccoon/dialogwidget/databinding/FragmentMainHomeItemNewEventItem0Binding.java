/*
 * Binds a banner page layout with a RelativeLayout root and a single ImageView under banner_image.
 * Both inflate overloads end in bind, which throws NullPointerException naming banner_image when
 * it is absent. Otherwise bind casts the root and returns the binding.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainHomeItemNewEventItem0Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView bannerImage;

  private FragmentMainHomeItemNewEventItem0Binding(RelativeLayout rootView,
      ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: no layout params from a container and no attaching.
   */
  public static FragmentMainHomeItemNewEventItem0Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater uses it only for layout params; attachToParent true adds the root
   * through addView and then needs a non-null parent.
   */
  public static FragmentMainHomeItemNewEventItem0Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_home_item_new_event_item0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainHomeItemNewEventItem0Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      return new FragmentMainHomeItemNewEventItem0Binding((RelativeLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
