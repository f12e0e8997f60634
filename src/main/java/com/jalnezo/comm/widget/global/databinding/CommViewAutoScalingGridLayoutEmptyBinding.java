/*
 * Wraps the FrameLayout root of the comm_view_auto_scaling_grid_layout_empty layout behind the
 * ViewBinding interface. Both inflate overloads end in bind, so any instance they return holds a
 * non-null FrameLayout.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewAutoScalingGridLayoutEmptyBinding implements ViewBinding {
	private final FrameLayout rootView;

	private CommViewAutoScalingGridLayoutEmptyBinding(FrameLayout rootView) {
		this.rootView = rootView;
	}

	public static CommViewAutoScalingGridLayoutEmptyBinding bind(View rootView) {
		// A null view fails with the message rootView. A view that is not a FrameLayout gets past
		// this check and then fails the cast below with ClassCastException.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new CommViewAutoScalingGridLayoutEmptyBinding((FrameLayout) rootView);
	}

	public static CommViewAutoScalingGridLayoutEmptyBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CommViewAutoScalingGridLayoutEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup fetchRoot, boolean attachToParent) {
		// attachToRoot is always false, so the call returns the new root itself rather than
		// fetchRoot, while fetchRoot can still supply layout params for it. Attaching is done by
		// hand below.
		View root = layoutInflater.inflate(R.layout.comm_view_auto_scaling_grid_layout_empty, fetchRoot, false);

		if (attachToParent){
			fetchRoot.addView(root);
		}
		return bind(root);
	}

	@Override
	public FrameLayout getRoot() {
		return rootView;
	}
}
