/*
 * Binds the comm_view_feature_app_icon_pack layout by finding a title TextView and a FrameLayout
 * under its LinearLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind. bind fails with NullPointerException naming the first missing id, so a returned binding
 * never has a null field.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureAppIconPackBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final TextView featureTitleTv;

	public final FrameLayout setIconPackLayout;

	private CommViewFeatureAppIconPackBinding(LinearLayout rootView, TextView featureTitleTv,
			FrameLayout setIconPackLayout) {
		this.rootView = rootView;
		this.featureTitleTv = featureTitleTv;
		this.setIconPackLayout = setIconPackLayout;
	}

	public static CommViewFeatureAppIconPackBinding bind(View rootView) {
    // Holds the last id tried, which becomes the error's subject when a lookup returns null.
    int id;
    // feature_title_tv is checked before set_icon_pack_layout. If both are absent, only
    // feature_title_tv is named in the error.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.set_icon_pack_layout;
      FrameLayout setIconPackLayout = rootView.findViewById(id);
      if (setIconPackLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CommViewFeatureAppIconPackBinding((LinearLayout) rootView, featureTitleTv,
          setIconPackLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

	public static CommViewFeatureAppIconPackBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CommViewFeatureAppIconPackBinding inflate(LayoutInflater layoutInflater, ViewGroup fetchRoot, boolean attachToParent) {
		// With attachToRoot false, the result is the new root and not fetchRoot. The root is added
		// below only when attachToParent is true, which requires a non-null fetchRoot.
		View root = layoutInflater.inflate(R.layout.comm_view_feature_app_icon_pack, fetchRoot, false);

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
