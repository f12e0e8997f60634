/*
 * Wraps the appwidget_music_view_feature_music_permission layout and keeps typed references to its
 * LinearLayout root and three required child views. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and then hand the tree to bind. bind can also take a tree that
 * was inflated elsewhere. bind resolves every id before the private constructor runs, so a
 * finished binding never holds a null view.
 */
package com.jalnezo.widget.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMusicViewFeatureMusicPermissionBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final FrameLayout entryMusicLayout;

	public final TextView featureSubtitleTv;

	public final TextView featureTitleTv;

	private AppwidgetMusicViewFeatureMusicPermissionBinding(LinearLayout rootView,
			FrameLayout entryMusicLayout, TextView featureSubtitleTv,
			TextView featureTitleTv) {
		this.rootView = rootView;
		this.entryMusicLayout = entryMusicLayout;
		this.featureSubtitleTv = featureSubtitleTv;
		this.featureTitleTv = featureTitleTv;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static AppwidgetMusicViewFeatureMusicPermissionBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static AppwidgetMusicViewFeatureMusicPermissionBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// The inflater is never asked to attach, so the returned root is always the inflated
		// layout itself; passing attachToParent as true needs a non-null parent, because addView
		// is called on it.
		View root = inflater.inflate(R.layout.appwidget_music_view_feature_music_permission, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static AppwidgetMusicViewFeatureMusicPermissionBinding bind(View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		missingId: {
			id = R.id.entry_music_layout;
			FrameLayout entryMusicLayout = rootView.findViewById(id);
			if (entryMusicLayout == null) {
				break missingId;
			}

			id = R.id.feature_subtitle_tv;
			TextView featureSubtitleTv = rootView.findViewById(id);
			if (featureSubtitleTv == null) {
				break missingId;
			}

			id = R.id.feature_title_tv;
			TextView featureTitleTv = rootView.findViewById(id);
			if (featureTitleTv == null) {
				break missingId;
			}

			// The root is cast only after all three lookups succeed, so a root that is not a
			// LinearLayout raises ClassCastException instead of the missing-view error.
			return new AppwidgetMusicViewFeatureMusicPermissionBinding((LinearLayout) rootView, entryMusicLayout,
					featureSubtitleTv, featureTitleTv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
