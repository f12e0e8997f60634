/*
 * Binds the all-in-one hot card layout to typed fields. inflate creates the view tree without
 * letting the inflater attach it, then hands it to bind. bind looks up each required child by id
 * in a fixed order and throws, naming the first missing id, if any lookup returns null. The result
 * holds only final references, so it reflects one inflated tree and must be rebuilt for another.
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
public final class AppwidgetNewsCardAllInOneHotBinding implements ViewBinding {
	// The inflated root, returned by getRoot; it is the same object as parentLayout.
	@NonNull 
	private final RelativeLayout rootView;
	// Every field below is non-null once bind returns, because construction happens only after all
	// lookups succeed.
	@NonNull 
	public final RelativeLayout actionLayout;
	@NonNull 
	public final ImageView baiduIconImg;
	@NonNull 
	public final FrameLayout baiduIconIndicatorLayout;
	@NonNull 
	public final FrameLayout bgLayout;
	@NonNull 
	public final ImageView biliIconImg;
	@NonNull 
	public final FrameLayout biliIconIndicatorLayout;
	@NonNull 
	public final FrameLayout dividingLine;
	@NonNull 
	public final ImageView douyinIconImg;
	@NonNull 
	public final FrameLayout douyinIconIndicatorLayout;
	@NonNull 
	public final LinearLayout emptyLayout;
	@NonNull 
	public final TextView emptyTv;
	// The list view only; its rows come from whatever adapter a caller sets, not from this class.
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
	@NonNull 
	public final FrameLayout weibiIconIndicatorLayout;
	@NonNull 
	public final ImageView weiboIconImg;
	@NonNull 
	public final ImageView zhihuIconImg;
	@NonNull 
	public final FrameLayout zhihuIconIndicatorLayout;

	// Private, so instances come only from bind, which guarantees every argument was found.
	private AppwidgetNewsCardAllInOneHotBinding(@NonNull 
	RelativeLayout rootView, @NonNull 
	RelativeLayout actionLayout, @NonNull 
	ImageView baiduIconImg, @NonNull 
	FrameLayout baiduIconIndicatorLayout, @NonNull 
	FrameLayout bgLayout, @NonNull 
	ImageView biliIconImg, @NonNull 
	FrameLayout biliIconIndicatorLayout, @NonNull 
	FrameLayout dividingLine, @NonNull 
	ImageView douyinIconImg, @NonNull 
	FrameLayout douyinIconIndicatorLayout, @NonNull 
	LinearLayout emptyLayout, @NonNull 
	TextView emptyTv, @NonNull 
	ListView list, @NonNull 
	RelativeLayout parentLayout, @NonNull 
	ImageButton refreshDataBtn, @NonNull 
	ImageView square, @NonNull 
	TextView titleTv, @NonNull 
	FrameLayout weibiIconIndicatorLayout, @NonNull 
	ImageView weiboIconImg, @NonNull 
	ImageView zhihuIconImg, @NonNull 
	FrameLayout zhihuIconIndicatorLayout) {
		this.rootView = rootView;
		this.actionLayout = actionLayout;
		this.baiduIconImg = baiduIconImg;
		this.baiduIconIndicatorLayout = baiduIconIndicatorLayout;
		this.bgLayout = bgLayout;
		this.biliIconImg = biliIconImg;
		this.biliIconIndicatorLayout = biliIconIndicatorLayout;
		this.dividingLine = dividingLine;
		this.douyinIconImg = douyinIconImg;
		this.douyinIconIndicatorLayout = douyinIconIndicatorLayout;
		this.emptyLayout = emptyLayout;
		this.emptyTv = emptyTv;
		this.list = list;
		this.parentLayout = parentLayout;
		this.refreshDataBtn = refreshDataBtn;
		this.square = square;
		this.titleTv = titleTv;
		this.weibiIconIndicatorLayout = weibiIconIndicatorLayout;
		this.weiboIconImg = weiboIconImg;
		this.zhihuIconImg = zhihuIconImg;
		this.zhihuIconIndicatorLayout = zhihuIconIndicatorLayout;
	}

	@Override
	@NonNull 
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull 
	public static AppwidgetNewsCardAllInOneHotBinding inflate(@NonNull 
	LayoutInflater inflater) {
		// With a null parent, the root element's layout attributes have no parent to build layout
		// parameters from, so they are dropped.
		return inflate(inflater, null, false);
	}

	@NonNull 
	public static AppwidgetNewsCardAllInOneHotBinding inflate(@NonNull 
	LayoutInflater inflater, @Nullable 
	ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches here; the parent only supplies layout parameters. Attaching
		// is done by addView, so passing true for attachToParent needs a non-null parent, or
		// addView throws NullPointerException.
		View root = inflater.inflate(R.layout.appwidget_news_card_all_in_one_hot, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull 
	public static AppwidgetNewsCardAllInOneHotBinding bind(@NonNull 
	View rootView) {
		// Holds the id of the lookup in progress, so the code after the labeled block can report
		// which view was missing.
		int id;
		// A break leaves this block early and skips the return, landing on the throw below.
		missingId: {
			// Lookups run in alphabetical order of field name. The first missing view stops the
			// scan, so only that one is reported.
			id = R.id.action_layout;
			RelativeLayout actionLayout = rootView.findViewById(id);
			if (actionLayout == null) {
				break missingId;
			}
			id = R.id.baidu_icon_img;
			ImageView baiduIconImg = rootView.findViewById(id);
			if (baiduIconImg == null) {
				break missingId;
			}
			id = R.id.baidu_icon_indicator_layout;
			FrameLayout baiduIconIndicatorLayout = rootView.findViewById(id);
			if (baiduIconIndicatorLayout == null) {
				break missingId;
			}
			id = R.id.bg_layout;
			FrameLayout bgLayout = rootView.findViewById(id);
			if (bgLayout == null) {
				break missingId;
			}
			id = R.id.bili_icon_img;
			ImageView biliIconImg = rootView.findViewById(id);
			if (biliIconImg == null) {
				break missingId;
			}
			id = R.id.bili_icon_indicator_layout;
			FrameLayout biliIconIndicatorLayout = rootView.findViewById(id);
			if (biliIconIndicatorLayout == null) {
				break missingId;
			}
			id = R.id.dividing_line;
			FrameLayout dividingLine = rootView.findViewById(id);
			if (dividingLine == null) {
				break missingId;
			}
			id = R.id.douyin_icon_img;
			ImageView douyinIconImg = rootView.findViewById(id);
			if (douyinIconImg == null) {
				break missingId;
			}
			id = R.id.douyin_icon_indicator_layout;
			FrameLayout douyinIconIndicatorLayout = rootView.findViewById(id);
			if (douyinIconIndicatorLayout == null) {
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
			id = R.id.list;
			ListView list = rootView.findViewById(id);
			if (list == null) {
				break missingId;
			}
			// The root itself serves as parentLayout, taken by a cast rather than a lookup. A root
			// of another type throws ClassCastException here.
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
			id = R.id.weibi_icon_indicator_layout;
			FrameLayout weibiIconIndicatorLayout = rootView.findViewById(id);
			if (weibiIconIndicatorLayout == null) {
				break missingId;
			}
			id = R.id.weibo_icon_img;
			ImageView weiboIconImg = rootView.findViewById(id);
			if (weiboIconImg == null) {
				break missingId;
			}
			id = R.id.zhihu_icon_img;
			ImageView zhihuIconImg = rootView.findViewById(id);
			if (zhihuIconImg == null) {
				break missingId;
			}
			id = R.id.zhihu_icon_indicator_layout;
			FrameLayout zhihuIconIndicatorLayout = rootView.findViewById(id);
			if (zhihuIconIndicatorLayout == null) {
				break missingId;
			}
			// Reached only after all 19 lookups returned views. The root is passed twice, as
			// rootView and as parentLayout.
			return new AppwidgetNewsCardAllInOneHotBinding((RelativeLayout) rootView, actionLayout,
					baiduIconImg, baiduIconIndicatorLayout, bgLayout, biliIconImg, biliIconIndicatorLayout,
					dividingLine, douyinIconImg, douyinIconIndicatorLayout, emptyLayout, emptyTv, list,
					parentLayout, refreshDataBtn, square, titleTv, weibiIconIndicatorLayout, weiboIconImg,
					zhihuIconImg, zhihuIconIndicatorLayout);
		}
		// getResourceName turns the numeric id into its package:type/name form for the message.
		// For example, a missing title view is reported by a name ending in id/title_tv.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
