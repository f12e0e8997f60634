/*
 * Finds the views of the comm_view_feature_android_square_gravity layout: a title TextView, a
 * RadioGroup and three RadioButtons. It keeps them in public final fields beside the LinearLayout
 * root. Both inflate overloads hand the inflated root to bind. bind either returns a binding in
 * which every field is non-null or throws NullPointerException naming the first id it could not
 * find.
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

public final class CommViewFeatureAndroidSquareGravityBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final RadioButton androidBottomRightRb;

	public final RadioButton androidCenterRb;

	public final RadioGroup androidSquareGravityToggleGroup;

	public final RadioButton androidTopLetRb;

	public final TextView featureTitleTv;

	private CommViewFeatureAndroidSquareGravityBinding(LinearLayout rootView,
			RadioButton androidBottomRightRb, RadioButton androidCenterRb,
			RadioGroup androidSquareGravityToggleGroup, RadioButton androidTopLetRb,
			TextView featureTitleTv) {
		this.rootView = rootView;
		this.androidBottomRightRb = androidBottomRightRb;
		this.androidCenterRb = androidCenterRb;
		this.androidSquareGravityToggleGroup = androidSquareGravityToggleGroup;
		this.androidTopLetRb = androidTopLetRb;
		this.featureTitleTv = featureTitleTv;
	}

	public static CommViewFeatureAndroidSquareGravityBinding bind(View rootView) {
    // id always holds the id most recently looked up, so after a break it names the view that was
    // missing.
    int id;
    // This labeled block is left either by the return inside it or by a break, which jumps to the
    // error path below. Lookups run in a fixed order, so only the first absent view is reported.
    // For example, if android_center_rb is absent, android_square_gravity_toggle_group and the
    // later ids are never searched.
    missingId: {
      id = R.id.android_bottom_right_rb;
      // findViewById searches rootView and its descendants. A null rootView throws a bare
      // NullPointerException here, since this bind has no explicit null check.
      RadioButton androidBottomRightRb = rootView.findViewById(id);
      if (androidBottomRightRb == null) {
        break missingId;
      }

      id = R.id.android_center_rb;
      RadioButton androidCenterRb = rootView.findViewById(id);
      if (androidCenterRb == null) {
        break missingId;
      }

      id = R.id.android_square_gravity_toggle_group;
      RadioGroup androidSquareGravityToggleGroup = rootView.findViewById(id);
      if (androidSquareGravityToggleGroup == null) {
        break missingId;
      }

      id = R.id.android_top_let_rb;
      RadioButton androidTopLetRb = rootView.findViewById(id);
      if (androidTopLetRb == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when all
      // five views were found.
      return new CommViewFeatureAndroidSquareGravityBinding((LinearLayout) rootView,
          androidBottomRightRb, androidCenterRb, androidSquareGravityToggleGroup, androidTopLetRb,
          featureTitleTv);
    }
    // getResourceName gives the full package:type/entry name, so a missing center button produces
    // a message ending in id/android_center_rb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

	public static CommViewFeatureAndroidSquareGravityBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CommViewFeatureAndroidSquareGravityBinding inflate(LayoutInflater layoutInflater, ViewGroup fetchRoot, boolean attachToParent) {
		View root = layoutInflater.inflate(R.layout.comm_view_feature_android_square_gravity, fetchRoot, false);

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
