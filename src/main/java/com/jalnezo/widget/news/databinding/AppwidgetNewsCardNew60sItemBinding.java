/*
 * Wraps a small item layout whose root is a LinearLayout and exposes itemLayout, numTv and
 * titleTv. Both inflate overloads inflate the item and call bind, and bind can also wrap a view
 * inflated elsewhere; it throws if numTv or titleTv is absent.
 */
package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetNewsCardNew60sItemBinding implements ViewBinding {
  /**
   * Same object as itemLayout; getRoot returns it typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final LinearLayout itemLayout;

  public final TextView numTv;

  public final TextView titleTv;

  private AppwidgetNewsCardNew60sItemBinding(LinearLayout rootView,
      LinearLayout itemLayout, TextView numTv, TextView titleTv) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.numTv = numTv;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetNewsCardNew60sItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetNewsCardNew60sItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the item root, which bind needs; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.appwidget_news_card_new60s_item, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetNewsCardNew60sItemBinding bind(View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before either child
      // is searched.
      LinearLayout itemLayout = (LinearLayout) rootView;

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

      return new AppwidgetNewsCardNew60sItemBinding((LinearLayout) rootView, itemLayout, numTv,
          titleTv);
    }
    // id still holds whichever of the two IDs was missing, and getResourceName gives its
    // package:type/entry name, such as one ending in id/num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
