/*
 * Binds the comm_view_auto_scaling_layout layout, whose root is a LinearLayout. It exposes that
 * root both through getRoot and through the public viewRoot field. Each inflate path ends in bind,
 * which checks for null and casts.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewAutoScalingLayoutBinding implements ViewBinding {
	private final LinearLayout rootView;

	/**
	 * Same object as rootView, because the root is the only view this binding holds.
	 */
	public final LinearLayout viewRoot;

	private CommViewAutoScalingLayoutBinding(LinearLayout rootView, LinearLayout viewRoot) {
		this.rootView = rootView;
		this.viewRoot = viewRoot;
	}

	public static CommViewAutoScalingLayoutBinding bind(View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Throws ClassCastException if the view is not a LinearLayout. The one reference then
		// fills both constructor arguments.
		LinearLayout viewRoot = (LinearLayout) rootView;
		return new CommViewAutoScalingLayoutBinding(
				viewRoot, viewRoot);
	}

	public static CommViewAutoScalingLayoutBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CommViewAutoScalingLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup fetchRoot, boolean attachToParent) {
		View root = layoutInflater.inflate(R.layout.comm_view_auto_scaling_layout, fetchRoot, false);

		// With attachToParent true, fetchRoot must be non-null because addView is called on it.
		// The one-argument inflate passes null together with false, so it never reaches this call.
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
