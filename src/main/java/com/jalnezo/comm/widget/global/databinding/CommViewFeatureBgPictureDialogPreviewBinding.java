/*
 * Binds the comm_view_feature_bg_picture_dialog_preview layout, holding its FrameLayout root and a
 * single ImageView found inside it. Both inflate overloads inflate the layout and pass the root to
 * bind. bind throws NullPointerException naming img if that view is absent.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureBgPictureDialogPreviewBinding implements ViewBinding {
	private final FrameLayout rootView;

	public final ImageView img;

	private CommViewFeatureBgPictureDialogPreviewBinding(FrameLayout rootView, ImageView img) {
		this.rootView = rootView;
		this.img = img;
	}

	public static CommViewFeatureBgPictureDialogPreviewBinding bind(View rootView) {
		int id;
		// With one lookup, a break can only mean img was missing. The labeled block keeps the same
		// error path for that single case.
		missingId: {
			id = R.id.img;
			// A null rootView throws a plain NullPointerException here, since this bind does no
			// explicit null check.
			ImageView img = rootView.findViewById(id);
			if (img == null) {
				break missingId;
			}

			// The root cast throws ClassCastException if the layout root is not a FrameLayout.
			return new CommViewFeatureBgPictureDialogPreviewBinding((FrameLayout) rootView, img);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static CommViewFeatureBgPictureDialogPreviewBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CommViewFeatureBgPictureDialogPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup fetchRoot, boolean attachToParent) {
		// attachToRoot false makes inflate return the inflated root itself. Attaching to fetchRoot
		// happens below only when attachToParent is true, and then fetchRoot must not be null.
		View root = layoutInflater.inflate(R.layout.comm_view_feature_bg_picture_dialog_preview, fetchRoot, false);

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
