/*
 * Binds one row of the hot list. bind takes the root itself as baiduItemParentLayout, finds six
 * children by id in a fixed order, and throws naming the first one missing. inflate creates the
 * row and then delegates to bind.
 */
package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppwidgetNewsCardBaiduHotItemBinding implements ViewBinding {
	// Same object as baiduItemParentLayout.
	@NonNull 
	private final RelativeLayout rootView;
	@NonNull 
	public final RelativeLayout baiduItemParentLayout;
	@NonNull 
	public final ImageView flagImg;
	@NonNull 
	public final RelativeLayout flagLayout;
	@NonNull 
	public final TextView flagTv;
	@NonNull 
	public final TextView hotNumTv;
	@NonNull 
	public final TextView numTv;
	@NonNull 
	public final TextView titleTv;

	private AppwidgetNewsCardBaiduHotItemBinding(@NonNull 
	RelativeLayout rootView, @NonNull 
	RelativeLayout baiduItemParentLayout, @NonNull 
	ImageView flagImg, @NonNull 
	RelativeLayout flagLayout, @NonNull 
	TextView flagTv, @NonNull 
	TextView hotNumTv, @NonNull 
	TextView numTv, @NonNull 
	TextView titleTv) {
		this.rootView = rootView;
		this.baiduItemParentLayout = baiduItemParentLayout;
		this.flagImg = flagImg;
		this.flagLayout = flagLayout;
		this.flagTv = flagTv;
		this.hotNumTv = hotNumTv;
		this.numTv = numTv;
		this.titleTv = titleTv;
	}

	@Override
	@NonNull 
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull 
	public static AppwidgetNewsCardBaiduHotItemBinding inflate(@NonNull 
	LayoutInflater inflater) {
		// A row inflated this way has no parent, so the root element's layout attributes are not
		// turned into layout parameters.
		return inflate(inflater, null, false);
	}

	@NonNull 
	public static AppwidgetNewsCardBaiduHotItemBinding inflate(@NonNull 
	LayoutInflater inflater, @Nullable 
	ViewGroup parent, boolean attachToParent) {
		// Inflated without the inflater attaching it. A given parent only supplies layout
		// parameters, and attaching happens through addView when asked, which needs a non-null
		// parent.
		View root = inflater.inflate(R.layout.appwidget_news_card_baidu_hot_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull 
	public static AppwidgetNewsCardBaiduHotItemBinding bind(@NonNull 
	View rootView) {
		int id;
		// id tracks the lookup in progress; a null result breaks out to the throw with that id.
		missingId: {
			// The cast happens before any lookup, so a root that is not a RelativeLayout fails
			// with ClassCastException before a missing child can be reported.
			RelativeLayout baiduItemParentLayout = (RelativeLayout) rootView;
			id = R.id.flag_img;
			ImageView flagImg = rootView.findViewById(id);
			if (flagImg == null) {
				break missingId;
			}
			id = R.id.flag_layout;
			RelativeLayout flagLayout = rootView.findViewById(id);
			if (flagLayout == null) {
				break missingId;
			}
			id = R.id.flag_tv;
			TextView flagTv = rootView.findViewById(id);
			if (flagTv == null) {
				break missingId;
			}
			id = R.id.hot_num_tv;
			TextView hotNumTv = rootView.findViewById(id);
			if (hotNumTv == null) {
				break missingId;
			}
			id = R.id.num_tv;
			TextView numTv = rootView.findViewById(id);
			if (numTv == null) {
				break missingId;
			}
			id = R.id.title_tv;
			TextView titleTv = rootView.findViewById(id);
			if (titleTv == null) {
				break missingId;
			}
			// Reached only when all six lookups found a view; the constructor arguments follow the
			// field order.
			return new AppwidgetNewsCardBaiduHotItemBinding((RelativeLayout) rootView,
					baiduItemParentLayout, flagImg, flagLayout, flagTv, hotNumTv, numTv, titleTv);
		}
		// The exception is a NullPointerException carrying the resource name. For example, a row
		// layout lacking hot_num_tv fails here naming that id, after the three flag lookups
		// passed.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
