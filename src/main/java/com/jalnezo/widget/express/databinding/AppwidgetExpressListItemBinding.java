/*
 * Binds one row of the express list: a LinearLayout root with an ImageView and two TextViews. bind
 * resolves edit_express_btn, express_num_tv and express_title_tv in that order and returns an
 * instance only when all three exist; the root is also exposed as expressItemLayout, so that field
 * and getRoot are the same view.
 */
package com.jalnezo.widget.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetExpressListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView editExpressBtn;

  public final LinearLayout expressItemLayout;

  public final TextView expressNumTv;

  public final TextView expressTitleTv;

  private AppwidgetExpressListItemBinding(LinearLayout rootView,
      ImageView editExpressBtn, LinearLayout expressItemLayout,
      TextView expressNumTv, TextView expressTitleTv) {
    this.rootView = rootView;
    this.editExpressBtn = editExpressBtn;
    this.expressItemLayout = expressItemLayout;
    this.expressNumTv = expressNumTv;
    this.expressTitleTv = expressTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetExpressListItemBinding inflate(LayoutInflater inflater) {
    // With no parent, layout params on the row's root element are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  public static AppwidgetExpressListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_express_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetExpressListItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edit_express_btn;
      ImageView editExpressBtn = rootView.findViewById(id);
      if (editExpressBtn == null) {
        break missingId;
      }

      // expressItemLayout reuses the root, cast after the edit button is found; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout expressItemLayout = (LinearLayout) rootView;

      id = R.id.express_num_tv;
      TextView expressNumTv = rootView.findViewById(id);
      if (expressNumTv == null) {
        break missingId;
      }

      id = R.id.express_title_tv;
      TextView expressTitleTv = rootView.findViewById(id);
      if (expressTitleTv == null) {
        break missingId;
      }

      return new AppwidgetExpressListItemBinding((LinearLayout) rootView, editExpressBtn,
          expressItemLayout, expressNumTv, expressTitleTv);
    }
    // Reached only by a break; converts the last attempted id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
