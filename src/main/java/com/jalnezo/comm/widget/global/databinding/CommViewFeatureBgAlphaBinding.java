/*
 * Binds the comm_view_feature_bg_alpha layout, finding a ControlSeekbar and two title TextViews
 * under a LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind.
 * bind checks each lookup and throws NullPointerException naming the first missing id, so every
 * field of a returned binding is non-null.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureBgAlphaBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final ControlSeekbar commBgAlphaSeekBar;

	public final TextView featureTitleTv;

	public final TextView featureTitleTvVip;

	private CommViewFeatureBgAlphaBinding(LinearLayout rootView,
			ControlSeekbar commBgAlphaSeekBar, TextView featureTitleTv,
			TextView featureTitleTvVip) {
		this.rootView = rootView;
		this.commBgAlphaSeekBar = commBgAlphaSeekBar;
		this.featureTitleTv = featureTitleTv;
		this.featureTitleTvVip = featureTitleTvVip;
	}

	public static CommViewFeatureBgAlphaBinding bind(View rootView) {
    // Always holds the id of the latest lookup, so the error path can name the view that failed.
    int id;
    // The checks run seekbar, then feature_title_tv, then feature_title_tv_vip. A break at any
    // check skips the rest and the return, so when several views are absent only the earliest in
    // this order is reported.
    missingId: {
      id = R.id.comm_bg_alpha_seek_bar;
      // A null rootView throws a plain NullPointerException on this call, because this bind has no
      // explicit null check.
      ControlSeekbar commBgAlphaSeekBar = rootView.findViewById(id);
      if (commBgAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.feature_title_tv_vip;
      TextView featureTitleTvVip = rootView.findViewById(id);
      if (featureTitleTvVip == null) {
        break missingId;
      }

      // Completing every check leads here. A root that is not a LinearLayout still fails the cast
      // with ClassCastException.
      return new CommViewFeatureBgAlphaBinding((LinearLayout) rootView, commBgAlphaSeekBar,
          featureTitleTv, featureTitleTvVip);
    }
    // getResourceName yields the full package:type/entry form, such as a name ending in
    // id/comm_bg_alpha_seek_bar when the seekbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

	public static CommViewFeatureBgAlphaBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CommViewFeatureBgAlphaBinding inflate(LayoutInflater layoutInflater, ViewGroup fetchRoot, boolean attachToParent) {
		// attachToRoot is always false, so inflate returns the new root and not fetchRoot.
		// Attaching happens below only if attachToParent is true, and only with a non-null
		// fetchRoot.
		View root = layoutInflater.inflate(R.layout.comm_view_feature_bg_alpha, fetchRoot, false);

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
