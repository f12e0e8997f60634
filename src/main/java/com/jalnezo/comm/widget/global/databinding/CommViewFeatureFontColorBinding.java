/*
 * Wraps the comm_view_feature_font_color layout, which holds three LinearLayout chips, a
 * ColorListPickerView and two TextViews under a LinearLayout root. Both inflate overloads build
 * the tree, and the three-argument one may add it to a parent before passing the root to bind.
 * bind may also be called directly on a tree inflated elsewhere. It checks the six ids in a fixed
 * order and builds the immutable holder only when every one is found.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureFontColorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout allTpChip;

  public final LinearLayout colorLibChip;

  /**
   * Typed as the app's own ColorListPickerView, so the view at color_picker must be that class or
   * a subclass, or the cast in bind throws ClassCastException.
   */
  public final ColorListPickerView colorPicker;

  public final LinearLayout paletteChip;

  public final TextView resetTv;

  public final TextView titleTv;

  private CommViewFeatureFontColorBinding(LinearLayout rootView,
      LinearLayout allTpChip, LinearLayout colorLibChip,
      ColorListPickerView colorPicker, LinearLayout paletteChip,
      TextView resetTv, TextView titleTv) {
    this.rootView = rootView;
    this.allTpChip = allTpChip;
    this.colorLibChip = colorLibChip;
    this.colorPicker = colorPicker;
    this.paletteChip = paletteChip;
    this.resetTv = resetTv;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommViewFeatureFontColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureFontColorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a view is never added twice; when attachToParent is true it
    // is added once below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.comm_view_feature_font_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureFontColorBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, so the exception always names the
      // earliest missing id in this sequence, even if several are absent.
      id = R.id.all_tp_chip;
      LinearLayout allTpChip = (LinearLayout) rootView.findViewById(id);
      if (allTpChip == null) {
        break missingId;
      }

      id = R.id.color_lib_chip;
      LinearLayout colorLibChip = (LinearLayout) rootView.findViewById(id);
      if (colorLibChip == null) {
        break missingId;
      }

      id = R.id.color_picker;
      ColorListPickerView colorPicker = (ColorListPickerView) rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.palette_chip;
      LinearLayout paletteChip = (LinearLayout) rootView.findViewById(id);
      if (paletteChip == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = (TextView) rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; rootView is cast last, so a
      // missing child is reported before a wrong root type would be.
      return new CommViewFeatureFontColorBinding((LinearLayout) rootView, allTpChip, colorLibChip,
          colorPicker, paletteChip, resetTv, titleTv);
    }
    // getResourceName turns the numeric id back into its package:id/name string, for example
    // ending in id/reset_tv when only reset_tv and title_tv are absent, because reset_tv is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
