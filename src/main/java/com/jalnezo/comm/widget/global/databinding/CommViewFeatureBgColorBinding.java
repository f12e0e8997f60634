/*
 * Binds the comm_view_feature_bg_color layout under its LinearLayout root. It finds three
 * LinearLayout chips, a ColorListPickerView, a title TextView and a reset TextView. Both inflate
 * overloads feed the inflated root to bind. bind walks the six ids in a fixed order and throws
 * NullPointerException naming the first one it cannot find, so a returned binding never holds a
 * null field.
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

public final class CommViewFeatureBgColorBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final LinearLayout allTpChip;

	public final LinearLayout colorLibChip;

	public final ColorListPickerView colorPicker;

	public final TextView featureTitleTv;

	public final LinearLayout paletteChip;

	public final TextView resetTv;

	private CommViewFeatureBgColorBinding(LinearLayout rootView, LinearLayout allTpChip,
			LinearLayout colorLibChip, ColorListPickerView colorPicker, TextView featureTitleTv,
			LinearLayout paletteChip, TextView resetTv) {
		this.rootView = rootView;
		this.allTpChip = allTpChip;
		this.colorLibChip = colorLibChip;
		this.colorPicker = colorPicker;
		this.featureTitleTv = featureTitleTv;
		this.paletteChip = paletteChip;
		this.resetTv = resetTv;
	}

	public static CommViewFeatureBgColorBinding bind(View rootView) {
    // Set before every lookup, so at the error path it names the first view found missing.
    int id;
    // A break exits this labeled block straight to the error path. For example, if color_picker is
    // absent, its check breaks after all_tp_chip and color_lib_chip were found, and
    // feature_title_tv, palette_chip and reset_tv are never looked up.
    missingId: {
      id = R.id.all_tp_chip;
      // findViewById searches rootView and its descendants. A null rootView throws a bare
      // NullPointerException here.
      LinearLayout allTpChip = rootView.findViewById(id);
      if (allTpChip == null) {
        break missingId;
      }

      id = R.id.color_lib_chip;
      LinearLayout colorLibChip = rootView.findViewById(id);
      if (colorLibChip == null) {
        break missingId;
      }

      id = R.id.color_picker;
      ColorListPickerView colorPicker = rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.palette_chip;
      LinearLayout paletteChip = rootView.findViewById(id);
      if (paletteChip == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. Arguments follow the constructor's order, and the
      // root cast throws ClassCastException if the root is not a LinearLayout.
      return new CommViewFeatureBgColorBinding((LinearLayout) rootView, allTpChip, colorLibChip,
          colorPicker, featureTitleTv, paletteChip, resetTv);
    }
    // The full package:type/entry name of the missing id goes into the message, for example one
    // ending in id/palette_chip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

	public static CommViewFeatureBgColorBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CommViewFeatureBgColorBinding inflate(LayoutInflater layoutInflater, ViewGroup fetchRoot, boolean attachToParent) {
		// Because attachToRoot is false, the returned view is the layout root and not fetchRoot.
		// addView below runs only when attachToParent is true and needs a non-null fetchRoot.
		View root = layoutInflater.inflate(R.layout.comm_view_feature_bg_color, fetchRoot, false);

		if (attachToParent){
			fetchRoot.addView(root);
		}
		return bind(root);
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
