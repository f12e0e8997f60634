/*
 * Binds the comm_view_feature_bg_picture layout under a LinearLayout root. It finds a
 * RecyclerView, a ControlSeekbar and five TextViews: two feature titles, two blur titles and
 * morePicture. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the seven ids in order and throws NullPointerException with the name of the first missing one,
 * so every field of a returned binding is non-null.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureBgPictureBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final TextView featureTitleTv;

	public final TextView featureTitleTvVip;

	public final TextView morePicture;

	public final RecyclerView recyclerView;

	public final ControlSeekbar seekbarBlur;

	public final TextView titleBlur;

	public final TextView titleBlurVip;

	private CommViewFeatureBgPictureBinding(LinearLayout rootView, TextView featureTitleTv,
			TextView featureTitleTvVip, TextView morePicture, RecyclerView recyclerView,
			ControlSeekbar seekbarBlur, TextView titleBlur, TextView titleBlurVip) {
		this.rootView = rootView;
		this.featureTitleTv = featureTitleTv;
		this.featureTitleTvVip = featureTitleTvVip;
		this.morePicture = morePicture;
		this.recyclerView = recyclerView;
		this.seekbarBlur = seekbarBlur;
		this.titleBlur = titleBlur;
		this.titleBlurVip = titleBlurVip;
	}

	public static CommViewFeatureBgPictureBinding bind(View rootView) {
    // Tracks the id being looked up, so after any break it still names the view that returned
    // null.
    int id;
    // A break leaves this labeled block without reaching the return. The order matters for
    // diagnosis: if both more_picture and seekbar_blur are absent, the error names only
    // more_picture, because the check on more_picture breaks first and later ids are never
    // searched.
    missingId: {
      id = R.id.feature_title_tv;
      // findViewById searches the whole subtree of rootView. A null rootView throws
      // NullPointerException here with no message naming an id.
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.feature_title_tv_vip;
      TextView featureTitleTvVip = rootView.findViewById(id);
      if (featureTitleTvVip == null) {
        break missingId;
      }

      id = R.id.more_picture;
      TextView morePicture = rootView.findViewById(id);
      if (morePicture == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Only the view reference is taken here; no adapter or layout manager is set, so the caller
      // must configure the RecyclerView.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekbar_blur;
      ControlSeekbar seekbarBlur = rootView.findViewById(id);
      if (seekbarBlur == null) {
        break missingId;
      }

      id = R.id.title_blur;
      TextView titleBlur = rootView.findViewById(id);
      if (titleBlur == null) {
        break missingId;
      }

      id = R.id.title_blur_vip;
      TextView titleBlurVip = rootView.findViewById(id);
      if (titleBlurVip == null) {
        break missingId;
      }

      // The seven views are passed in the constructor's order after the root. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new CommViewFeatureBgPictureBinding((LinearLayout) rootView, featureTitleTv,
          featureTitleTvVip, morePicture, recyclerView, seekbarBlur, titleBlur, titleBlurVip);
    }
    // getResourceName supplies the full package:type/entry name, for example one ending in
    // id/more_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

	public static CommViewFeatureBgPictureBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CommViewFeatureBgPictureBinding inflate(LayoutInflater layoutInflater, ViewGroup fetchRoot, boolean attachToParent) {
		// Passing false makes inflate return the new root rather than fetchRoot. The root is
		// attached below only when attachToParent is true, which also requires fetchRoot to be
		// non-null.
		View root = layoutInflater.inflate(R.layout.comm_view_feature_bg_picture, fetchRoot, false);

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
