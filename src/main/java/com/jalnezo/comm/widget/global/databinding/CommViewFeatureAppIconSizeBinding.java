/*
 * Binds the comm_view_feature_app_icon_size layout, finding a ControlSeekbar and two title
 * TextViews, featureTitleTvNormal and featureTitleTvVip, under a LinearLayout root. Every
 * construction path runs through bind. bind looks the views up in a fixed order and throws
 * NullPointerException naming the first absent id, so the fields of any returned binding are all
 * non-null.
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

public final class CommViewFeatureAppIconSizeBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final ControlSeekbar appIconSizeCs;

	public final TextView featureTitleTvNormal;

	public final TextView featureTitleTvVip;

	private CommViewFeatureAppIconSizeBinding(LinearLayout rootView,
			ControlSeekbar appIconSizeCs, TextView featureTitleTvNormal,
			TextView featureTitleTvVip) {
		this.rootView = rootView;
		this.appIconSizeCs = appIconSizeCs;
		this.featureTitleTvNormal = featureTitleTvNormal;
		this.featureTitleTvVip = featureTitleTvVip;
	}

	public static CommViewFeatureAppIconSizeBinding bind(View rootView) {
    // Updated before each lookup, so after a break it identifies exactly the view that came back
    // null.
    int id;
    // A break leaves this labeled block and skips the return. For example, if the seekbar is
    // present but feature_title_tv_normal is absent, the second check breaks and
    // feature_title_tv_vip is never looked up.
    missingId: {
      id = R.id.app_icon_size_cs;
      // findViewById searches the root and its children. A null rootView throws a
      // NullPointerException here without the descriptive message.
      ControlSeekbar appIconSizeCs = rootView.findViewById(id);
      if (appIconSizeCs == null) {
        break missingId;
      }

      id = R.id.feature_title_tv_normal;
      TextView featureTitleTvNormal = rootView.findViewById(id);
      if (featureTitleTvNormal == null) {
        break missingId;
      }

      id = R.id.feature_title_tv_vip;
      TextView featureTitleTvVip = rootView.findViewById(id);
      if (featureTitleTvVip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all three
      // lookups have succeeded.
      return new CommViewFeatureAppIconSizeBinding((LinearLayout) rootView, appIconSizeCs,
          featureTitleTvNormal, featureTitleTvVip);
    }
    // The message carries the full package:type/entry name of the missing id, for example one
    // ending in id/feature_title_tv_normal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

	public static CommViewFeatureAppIconSizeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CommViewFeatureAppIconSizeBinding inflate(LayoutInflater layoutInflater, ViewGroup fetchRoot, boolean attachToParent) {
		// Inflating with attachToRoot false returns the inflated root itself. Adding it to
		// fetchRoot below happens only when attachToParent is true and then needs fetchRoot to be
		// non-null.
		View root = layoutInflater.inflate(R.layout.comm_view_feature_app_icon_size, fetchRoot, false);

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
