/*
 * Binds the single-source hot card layout. inflate builds the tree and passes it to bind, which
 * finds ten children by id in a fixed order and treats the root as parentLayout. If a lookup
 * fails, bind throws with the missing id's resource name instead of returning a partial binding.
 */
package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppwidgetNewsCardBaiduHotBinding implements ViewBinding {
	// Same object as parentLayout; getRoot returns it.
	@NonNull 
	private final RelativeLayout rootView;
	@NonNull 
	public final RelativeLayout actionLayout;
	@NonNull 
	public final FrameLayout bgLayout;
	@NonNull 
	public final FrameLayout dividingLine;
	@NonNull 
	public final LinearLayout emptyLayout;
	@NonNull 
	public final TextView emptyTv;
	@NonNull 
	public final ImageView iconImg;
	@NonNull 
	public final ListView list;
	@NonNull 
	public final RelativeLayout parentLayout;
	@NonNull 
	public final ImageButton refreshDataBtn;
	@NonNull 
	public final ImageView square;
	@NonNull 
	public final TextView titleTv;

	// Only bind calls this, after every view was found, so no argument is null.
	private AppwidgetNewsCardBaiduHotBinding(@NonNull 
	RelativeLayout rootView, @NonNull 
	RelativeLayout actionLayout, @NonNull 
	FrameLayout bgLayout, @NonNull 
	FrameLayout dividingLine, @NonNull 
	LinearLayout emptyLayout, @NonNull 
	TextView emptyTv, @NonNull 
	ImageView iconImg, @NonNull 
	ListView list, @NonNull 
	RelativeLayout parentLayout, @NonNull 
	ImageButton refreshDataBtn, @NonNull 
	ImageView square, @NonNull 
	TextView titleTv) {
		this.rootView = rootView;
		this.actionLayout = actionLayout;
		this.bgLayout = bgLayout;
		this.dividingLine = dividingLine;
		this.emptyLayout = emptyLayout;
		this.emptyTv = emptyTv;
		this.iconImg = iconImg;
		this.list = list;
		this.parentLayout = parentLayout;
		this.refreshDataBtn = refreshDataBtn;
		this.square = square;
		this.titleTv = titleTv;
	}

	@Override
	@NonNull 
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull 
	public static AppwidgetNewsCardBaiduHotBinding inflate(@NonNull 
	LayoutInflater inflater) {
		// Delegates with no parent and no attaching, so the caller places the root wherever it
		// needs.
		return inflate(inflater, null, false);
	}

	@NonNull 
	public static AppwidgetNewsCardBaiduHotBinding inflate(@NonNull 
	LayoutInflater inflater, @Nullable 
	ViewGroup parent, boolean attachToParent) {
		// attachToParent only controls the manual addView afterwards. Passing true with a null
		// parent makes addView throw NullPointerException.
		View root = inflater.inflate(R.layout.appwidget_news_card_baidu_hot, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull 
	public static AppwidgetNewsCardBaiduHotBinding bind(@NonNull 
	View rootView) {
		int id;
		// On a failed lookup, break skips the return and falls to the throw, with id still holding
		// the view that was not found.
		missingId: {
			id = R.id.action_layout;
			RelativeLayout actionLayout = rootView.findViewById(id);
			if (actionLayout == null) {
				break missingId;
			}
			id = R.id.bg_layout;
			FrameLayout bgLayout = rootView.findViewById(id);
			if (bgLayout == null) {
				break missingId;
			}
			id = R.id.dividing_line;
			FrameLayout dividingLine = rootView.findViewById(id);
			if (dividingLine == null) {
				break missingId;
			}
			id = R.id.empty_layout;
			LinearLayout emptyLayout = rootView.findViewById(id);
			if (emptyLayout == null) {
				break missingId;
			}
			id = R.id.empty_tv;
			TextView emptyTv = rootView.findViewById(id);
			if (emptyTv == null) {
				break missingId;
			}
			id = R.id.icon_img;
			ImageView iconImg = rootView.findViewById(id);
			if (iconImg == null) {
				break missingId;
			}
			id = R.id.list;
			ListView list = rootView.findViewById(id);
			if (list == null) {
				break missingId;
			}
			// There is no lookup for the root: it is cast directly. A root that is not a
			// RelativeLayout throws ClassCastException rather than the missing-view error.
			RelativeLayout parentLayout = (RelativeLayout) rootView;
			id = R.id.refresh_data_btn;
			ImageButton refreshDataBtn = rootView.findViewById(id);
			if (refreshDataBtn == null) {
				break missingId;
			}
			id = R.id.square;
			ImageView square = rootView.findViewById(id);
			if (square == null) {
				break missingId;
			}
			id = R.id.title_tv;
			TextView titleTv = rootView.findViewById(id);
			if (titleTv == null) {
				break missingId;
			}
			// The root is passed twice, once as rootView and once as parentLayout.
			return new AppwidgetNewsCardBaiduHotBinding((RelativeLayout) rootView, actionLayout,
					bgLayout, dividingLine, emptyLayout, emptyTv, iconImg, list, parentLayout,
					refreshDataBtn, square, titleTv);
		}
		// Resolves the failing id to its full resource name, so the message names the view rather
		// than a bare integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
