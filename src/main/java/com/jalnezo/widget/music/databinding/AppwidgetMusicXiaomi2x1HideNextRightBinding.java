/*
 * Binds the appwidget_music_xiaomi_2x1_hide_next_right layout to typed fields for its
 * RelativeLayout root and nine image and text children. The inflate overloads inflate without
 * attaching, add the root to the parent only on request, and delegate to bind. bind can also wrap
 * an existing view tree. It searches the ids in order and throws at the first one not found, so
 * callers never get a partly filled binding.
 */
package com.jalnezo.widget.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMusicXiaomi2x1HideNextRightBinding implements ViewBinding {
	private final RelativeLayout rootView;

	public final ImageView album;

	public final ImageView albumBg;

	public final ImageView musicBgImg;

	public final ImageView nextBtn;

	/**
	 * Set to the same instance as rootView; it is taken from the root, not found by id, so a
	 * layout cannot be missing it.
	 */
	public final RelativeLayout parentLayout;

	public final ImageView playBg;

	public final ImageView playBtn;

	public final ImageView shape;

	public final ImageView shape2;

	public final TextView tips;

	public final TextView title;

	private AppwidgetMusicXiaomi2x1HideNextRightBinding(RelativeLayout rootView, ImageView album,
			ImageView albumBg, ImageView musicBgImg, ImageView nextBtn,
			RelativeLayout parentLayout, ImageView playBg, ImageView playBtn,
			ImageView shape, ImageView shape2, TextView tips, TextView title) {
		this.rootView = rootView;
		this.album = album;
		this.albumBg = albumBg;
		this.musicBgImg = musicBgImg;
		this.nextBtn = nextBtn;
		this.parentLayout = parentLayout;
		this.playBg = playBg;
		this.playBtn = playBtn;
		this.shape = shape;
		this.shape2 = shape2;
		this.tips = tips;
		this.title = title;
	}

	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static AppwidgetMusicXiaomi2x1HideNextRightBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static AppwidgetMusicXiaomi2x1HideNextRightBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// The layout is not attached here; attachToParent decides whether parent.addView runs, and
		// it must be false when parent is null.
		View root = inflater.inflate(R.layout.appwidget_music_xiaomi_2x1_hide_next_right, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static AppwidgetMusicXiaomi2x1HideNextRightBinding bind(View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		missingId: {
			id = R.id.album;
			ImageView album = rootView.findViewById(id);
			if (album == null) {
				break missingId;
			}

			id = R.id.album_bg;
			ImageView albumBg = rootView.findViewById(id);
			if (albumBg == null) {
				break missingId;
			}

			id = R.id.music_bg_img;
			ImageView musicBgImg = rootView.findViewById(id);
			if (musicBgImg == null) {
				break missingId;
			}

			// next_btn must exist in this layout too, so removing that view makes bind throw
			// instead of returning a binding.
			id = R.id.next_btn;
			ImageView nextBtn = rootView.findViewById(id);
			if (nextBtn == null) {
				break missingId;
			}

			// Because this cast runs before play_bg is checked, a wrong root type surfaces as
			// ClassCastException and not as a missing-view error.
			RelativeLayout parentLayout = (RelativeLayout) rootView;

			id = R.id.play_bg;
			ImageView playBg = rootView.findViewById(id);
			if (playBg == null) {
				break missingId;
			}

			id = R.id.play_btn;
			ImageView playBtn = rootView.findViewById(id);
			if (playBtn == null) {
				break missingId;
			}

			id = R.id.shape;
			ImageView shape = rootView.findViewById(id);
			if (shape == null) {
				break missingId;
			}

			id = R.id.shape2;
			ImageView shape2 = rootView.findViewById(id);
			if (shape2 == null) {
				break missingId;
			}

			id = R.id.tips;
			TextView tips = rootView.findViewById(id);
			if (tips == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = rootView.findViewById(id);
			if (title == null) {
				break missingId;
			}

			// rootView is passed twice, as the root and as parentLayout, so both fields point at
			// one view.
			return new AppwidgetMusicXiaomi2x1HideNextRightBinding((RelativeLayout) rootView, album, albumBg,
					musicBgImg, nextBtn, parentLayout, playBg, playBtn, shape, shape2, tips, title);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
