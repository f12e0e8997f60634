/*
 * Binds the appwidget_quick_start_list_item layout, whose LinearLayout root also serves as
 * quickItemLayout, together with an icon ImageView and a name TextView. inflate creates the view
 * tree and hands it to bind. bind looks up the two children by ID and throws if either is missing.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same object as the root, because bind casts rootView instead of searching for an ID.
   */
  public final LinearLayout quickItemLayout;

  public final ImageView quickStartItemIconImg;

  public final TextView quickStartItemNameTv;

  private AppwidgetQuickStartListItemBinding(LinearLayout rootView,
      LinearLayout quickItemLayout, ImageView quickStartItemIconImg,
      TextView quickStartItemNameTv) {
    this.rootView = rootView;
    this.quickItemLayout = quickItemLayout;
    this.quickStartItemIconImg = quickStartItemIconImg;
    this.quickStartItemNameTv = quickStartItemNameTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetQuickStartListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_quick_start_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartListItemBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup and before id is set. A root that is not a LinearLayout
      // therefore fails with ClassCastException instead of the missing-view message.
      LinearLayout quickItemLayout = (LinearLayout) rootView;

      id = R.id.quick_start_item_icon_img;
      ImageView quickStartItemIconImg = rootView.findViewById(id);
      if (quickStartItemIconImg == null) {
        break missingId;
      }

      id = R.id.quick_start_item_name_tv;
      TextView quickStartItemNameTv = rootView.findViewById(id);
      if (quickStartItemNameTv == null) {
        break missingId;
      }

      return new AppwidgetQuickStartListItemBinding((LinearLayout) rootView, quickItemLayout,
          quickStartItemIconImg, quickStartItemNameTv);
    }
    // id holds whichever of the two IDs was assigned last, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
