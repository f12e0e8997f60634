/*
 * Wraps the comm_view_feature_font_bold layout in a typed holder. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks
 * up four required children by id and passes them with the root to the private constructor. A
 * caller therefore gets either a binding whose fields are all non-null or a NullPointerException
 * naming the first id that was not found.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureFontBoldBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the given view to
   * LinearLayout, so a layout with any other root type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final RadioButton boldRb;

  public final RadioButton defRb;

  public final TextView featureTitleTv;

  public final RadioGroup fontTypeToggleGroup;

  private CommViewFeatureFontBoldBinding(LinearLayout rootView,
      RadioButton boldRb, RadioButton defRb, TextView featureTitleTv,
      RadioGroup fontTypeToggleGroup) {
    this.rootView = rootView;
    this.boldRb = boldRb;
    this.defRb = defRb;
    this.featureTitleTv = featureTitleTv;
    this.fontTypeToggleGroup = fontTypeToggleGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommViewFeatureFontBoldBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has nothing to take layout params from and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureFontBoldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the addView below do any attaching, while parent still supplies
    // layout params; when attachToParent is true parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.comm_view_feature_font_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureFontBoldBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bold_rb;
      RadioButton boldRb = (RadioButton) rootView.findViewById(id);
      if (boldRb == null) {
        break missingId;
      }

      id = R.id.def_rb;
      RadioButton defRb = (RadioButton) rootView.findViewById(id);
      if (defRb == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = (TextView) rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.font_type_toggle_group;
      RadioGroup fontTypeToggleGroup = (RadioGroup) rootView.findViewById(id);
      if (fontTypeToggleGroup == null) {
        break missingId;
      }

      return new CommViewFeatureFontBoldBinding((LinearLayout) rootView, boldRb, defRb,
          featureTitleTv, fontTypeToggleGroup);
    }
    // Example: if bold_rb is found but def_rb is not, id still holds R.id.def_rb, the last two ids
    // are never looked up, and the message ends with a resource name of the form
    // package:id/def_rb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
