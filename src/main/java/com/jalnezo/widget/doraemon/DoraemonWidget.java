/*
 * A home-screen widget that draws a fixed background picture with rounded corners, an icon, and a
 * line of text. buildLayout first reads the radius, the square flag and the gravity from the
 * options. It then loads the background through Glide at the widget's pixel size, picks the icon
 * from the "head" option, and applies font size, text, and click handling. Bitmap loads call
 * get(), which blocks until decoding finishes. A failed load falls back to plain resources, so a
 * layout is still returned. createPreview inflates the same layout as ordinary views for an in-app
 * preview.
 */
package com.jalnezo.widget.doraemon;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.doraemon.databinding.AppwidgetDoraemonWidgetBinding;

import java.util.concurrent.ExecutionException;

import unnamed.AppConfig;
import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.BgRadiusFeature;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DesignTabsFragment2;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import com.bumptech.glide.Glide;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.ColorUtils;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@FeatureRegistration(DesignTabsFragment2.class)
@WidgetMeta(widgetId = 19,
		widgetName = "哆啦A梦",
		widgetDescription = "",
		needHeight = 2,
		needWidth = 2,
		searchId = 1019,
		previewWidth = 4,
		previewHeight = 2)
public class DoraemonWidget extends WidgetBase {

	public DoraemonWidget(Context context, int appWidgetId) {
		super(context, appWidgetId);
	}

	@Override
	public void onReceive(Context context, Intent intent, int id) {
		// 跳转到编辑界面
		openEditor(context, null);
	}

	@Override
	public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
		JsonBundle data = calculator.options;

		int radius = BgRadiusFeature.readBgRadius(data, AppConfig.widgetRadius);

		// 正方形
		boolean isShapeSquare = SquareFeature.getSquareShape(data, false);

		int gravity = SquareGravityFeature2.getSquareGravity(calculator.options, Gravity.CENTER_HORIZONTAL);

		// Gravity and square visibility are applied to the helper before any image work, so they
		// still hold when the background load fails.
		WidgetViewHelper wvh = new WidgetViewHelper(this, R.layout.appwidget_doraemon_widget);
		wvh.setInt(R.id.parent_layout, "setGravity", gravity);
		wvh.setViewVisibility(R.id.square, isShapeSquare ? View.VISIBLE : View.GONE);

		try {
			// The radius is stored in dp and converted to pixels here, because RoundedCorners
			// works in bitmap pixels.
			int finalRadius = ColorUtils.dpToPx(context, radius);
			boolean fullScreen = SquareFeature.isSquareShape(data);

			int imgWidth = calculator.widgetSize.x;
			int imgHeight = calculator.widgetSize.y;
			// 正方形
			if (fullScreen) {
				imgWidth = Math.min(imgWidth, imgHeight);
				imgHeight = imgWidth;
			}

			wvh.setImageViewBitmap(R.id.doraem_bg_img,
					Glide.with(context)
							.asBitmap()
							.load(R.drawable.appwidget_doraemon_bg)
							.override(imgWidth, imgHeight)
							.transform(new CenterCrop(), new RoundedCorners(finalRadius))
							.submit()
							.get());
		} catch (Exception e) {
			wvh.setImageViewResource(R.id.doraem_bg_img, R.drawable.appwidget_doraemon_bg);
		}

		RemoteImageView iconView = wvh.getOrCreateComponent(RemoteImageView.class, R.id.img_icon);
		String head = data.getWithDefault("head", String.class, null);
		WidgetViewHelper iconHelper = iconView.remoteViews;
		int iconId = iconView.viewId;
		// With no "head" option the launcher icon is used.
		if (head == null) {
			iconHelper.setImageViewResource(iconId, R.mipmap.ic_launcher_new_round);
		} else if (head.startsWith("file://")) {
			// "file://" 后是组件存储目录下的文件名
			String fileName = head.substring(7);
			if (!TextUtils.isEmpty(fileName)) {
				String path = iconHelper.widgetData.getFilesFolder().getAbsolutePath() + "/" + fileName;
				try {
					// error() covers a file that Glide cannot decode, while the catch covers
					// interruption or a failed future; both end on the launcher icon.
					iconHelper.setImageViewBitmap(iconId,
							Glide.with(iconHelper.context)
									.asBitmap()
									.load(path)
									.error(R.mipmap.ic_launcher_new_round)
									.submit()
									.get());
				} catch (ExecutionException | InterruptedException e) {
					e.printStackTrace();
					iconHelper.setImageViewResource(iconId, R.mipmap.ic_launcher_new_round);
				}
			} else {
				iconHelper.setImageViewResource(iconId, R.mipmap.ic_launcher_new_round);
			}
		} else if (!head.startsWith("color://#") && !head.startsWith("color://") && !head.startsWith("assets://")
				&& !head.startsWith("res://")) {
			iconHelper.setImageViewResource(iconId, R.mipmap.ic_launcher_new_round);
		}
		// The alpha comes from DimenHelper.getProgress with a default of 0.
		iconView.setImageAlpha(DimenHelper.getProgress(data, 0));

		AppNameTextView nameTextView = wvh.getOrCreateComponent(AppNameTextView.class, R.id.content_tv);
		// The font size defaults to 26 when the options hold none.
		nameTextView.setTextSize(FontColor.getFontSize(data, 26));

		// With no stored text the app name is shown.
		String text = data.getWithDefault("text_content", String.class, context.getString(R.string.app_name));
		nameTextView.setText(text);
		nameTextView.setTextColor(0xff000000);

		// Which click path is wired depends on isFeatureEnabled; otherwise the parent layout gets
		// this widget's own pending intent.
		if (isFeatureEnabled()) {
			LayoutHelpers.bindClick(wvh, R.id.parent_layout);
		} else {
			wvh.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
		}

		return wvh;
	}

	@Override
	public View createPreview(WidgetSizeCalculator calculator) {
		JsonBundle data = calculator.options;
		AppwidgetDoraemonWidgetBinding binding = AppwidgetDoraemonWidgetBinding.inflate(LayoutInflater.from(calculator.context));
		try {
			// The preview uses a fixed 400 by 300 load with a 16 dp radius instead of the real
			// widget size and the stored radius.
			Bitmap bgBitmap = Glide.with(context)
					.asBitmap()
					.load(R.drawable.appwidget_doraemon_bg)
					.override(400, 300)
					.transform(new CenterCrop(), new RoundedCorners(ColorUtils.dpToPx(context, 16.0F)))
					.submit()
					.get();
			binding.doraemBgImg.setImageBitmap(bgBitmap);
		} catch (Exception e) {
			e.printStackTrace();
		}

		binding.imgIcon.setImageResource(R.drawable.ic_launcher_circle_full);
		// Unlike the widget path, the size is set explicitly in sp units on a regular TextView.
		binding.contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontColor.getFontSize(data, 26));
		binding.contentTv.setText("");
		binding.contentTv.setTextColor(0xff000000);
		return binding.getRoot();
	}

}
