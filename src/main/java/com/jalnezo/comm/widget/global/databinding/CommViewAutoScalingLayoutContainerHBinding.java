/*
 * Binds the comm_view_auto_scaling_layout_container_h layout, whose root is a LinearLayout, and
 * exposes it through getRoot and again as viewRoot. Both inflate overloads inflate without
 * attaching, optionally add the root to fetchRoot, and then pass it to bind.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewAutoScalingLayoutContainerHBinding implements ViewBinding {
	private final LinearLayout rootView;

	/**
	 * Holds the same reference as rootView, so a change made through either field is seen through
	 * the other.
	 */
	public final LinearLayout viewRoot;

	private CommViewAutoScalingLayoutContainerHBinding(LinearLayout rootView, LinearLayout viewRoot) {
		this.rootView = rootView;
		this.viewRoot = viewRoot;
	}

	public static CommViewAutoScalingLayoutContainerHBinding bind(View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// A view of any type other than LinearLayout throws ClassCastException here, after the
		// null check above has passed.
		LinearLayout viewRoot = (LinearLayout) rootView;
		return new CommViewAutoScalingLayoutContainerHBinding(
				viewRoot, viewRoot);
	}

	public static CommViewAutoScalingLayoutContainerHBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CommViewAutoScalingLayoutContainerHBinding inflate(LayoutInflater layoutInflater, ViewGroup fetchRoot, boolean attachToParent) {
		// Passing false keeps the return value as the inflated root rather than fetchRoot. The
		// addView below then attaches it only when the caller asks, and it needs a non-null
		// fetchRoot to do so.
		View root = layoutInflater.inflate(R.layout.comm_view_auto_scaling_layout_container_h, fetchRoot, false);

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
