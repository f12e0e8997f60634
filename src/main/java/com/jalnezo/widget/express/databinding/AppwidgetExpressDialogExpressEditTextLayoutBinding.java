/*
 * Binds a LinearLayout holding two EditText fields, keyed by express_num_tv and express_title_tv.
 * inflate builds the tree and bind checks both fields before building the instance; a missing
 * field ends in a NullPointerException naming its id.
 */
package com.jalnezo.widget.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetExpressDialogExpressEditTextLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText expressNumTv;

  public final EditText expressTitleTv;

  private AppwidgetExpressDialogExpressEditTextLayoutBinding(LinearLayout rootView,
      EditText expressNumTv, EditText expressTitleTv) {
    this.rootView = rootView;
    this.expressNumTv = expressNumTv;
    this.expressTitleTv = expressTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetExpressDialogExpressEditTextLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetExpressDialogExpressEditTextLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the returned view is the layout root; the parent only
    // contributes layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.appwidget_express_dialog_express_edit_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetExpressDialogExpressEditTextLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.express_num_tv;
      EditText expressNumTv = rootView.findViewById(id);
      if (expressNumTv == null) {
        break missingId;
      }

      id = R.id.express_title_tv;
      EditText expressTitleTv = rootView.findViewById(id);
      if (expressTitleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // shows up as a ClassCastException rather than a missing-id error.
      return new AppwidgetExpressDialogExpressEditTextLayoutBinding((LinearLayout) rootView,
          expressNumTv, expressTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
