/*
 * A demo chat-bubble widget that shows the configured text, with a default of "hello world", and
 * reacts to two clickable views. Custom colours are written into the options, and a
 * ChatBubbleRemoteViews is built from them. Clicks come back through onReceive, which either opens
 * the editor or launches a stored target. onConfigChanged registers a package add/change/remove
 * receiver that logDestroy later unregisters. onMessage only logs the account fields carried by
 * login and account-refresh messages.
 */
package com.jalnezo.widget.demo;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.proto.PbData;

import unnamed.ChatBubbleRemoteViews;
import unnamed.ColorFeature;
import unnamed.ColorUtils;
import unnamed.DesignTabsFragment;
import unnamed.FeatureRegistration;
import unnamed.FontColorFeature;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.ReceiverRegistry;
import unnamed.TextContentFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;

@FeatureRegistration(DesignTabsFragment.class)
@WidgetMeta(widgetId = -2,
		needWidth = 2,
		widgetName = "Demo·Bubble",
		widgetDescription = "",
		searchId = -2,

		needHeight = 1,
		previewWidth = 4,
		previewHeight = 1)
public class DemoBubbleWidget extends WidgetBase {
	public DemoBubbleWidget(Context context, int appWidgetId) {
		super(context, appWidgetId);
	}

	@Override
	public void onReceive(Context context, Intent intent, int id) {
		// The config is read on every click, so a target saved after the layout was built is still
		// used.
		JsonBundle data = getWidgetConfigData();
		if (id == R.id.parent_layout) {
			openEditor(context, null);
		} else if (id == R.id.chat_img) {
			// When "launch" is absent the default is null, and TextUtils.isEmpty treats null and
			// "" the same, so both cases fall back to the editor.
			String target = data.getWithDefault("launch", String.class, null);
			if (!TextUtils.isEmpty(target)) {
				ColorUtils.launch(context, target);
			} else {
				openEditor(context, null);
			}
		}
	}

	@Override
	public void onConfigChanged(JsonBundle data) {
		// 添加包升级、包卸载、包安装的广播
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.PACKAGE_ADDED");
		filter.addAction("android.intent.action.PACKAGE_CHANGED");
		filter.addAction("android.intent.action.PACKAGE_REMOVED");
		// The same actionReceiver instance is registered here and passed to unregister in
		// logDestroy, so that pairing relies on this field never being reassigned.
		ReceiverRegistry.instance.register(filter, actionReceiver);
	}

	/**
	 * This callback only logs the broadcast action and its data URI, such as a package URI for
	 * PACKAGE_ADDED; it changes no widget state.
	 */
	public final ReceiverRegistry.ReceiverCallback actionReceiver = new ReceiverRegistry.ReceiverCallback() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			LogUtils.info("action=" + action);
			LogUtils.info("data=" + intent.getData());
		}
	};

	@Override
	public void logDestroy() {
		super.logDestroy();
		// 将广播解绑
		ReceiverRegistry.instance.unregister(actionReceiver);
	}

	@Override
	public void onMessage(String action, Bundle data) {
		if ("ACTION_LOGIN".equals(action)) {
			// 登录，data里会有一个key为"_data"的对象，该对象对应着PbData.AccountInfo
			PbData.AccountInfo info = (PbData.AccountInfo) data.getSerializable("_data");
			LogUtils.info(info.getStrUserId());
			LogUtils.info(info.getStrUserNick());
			LogUtils.info(info.getStrUserPhone());
		} else if ("ACTION_LOGOUT".equals(action)) {
			// 登出
			LogUtils.info("");
		} else if ("ACTION_REFRESH_ACCOUNT".equals(action)) {
			// 账户信息刷新，data里会有一个key为"_data"的对象，该对象对应着PbData.AccountInfo
			PbData.AccountInfo info = (PbData.AccountInfo) data.getSerializable("_data");
			LogUtils.info(info.getStrUserId());
			LogUtils.info(info.getStrUserNick());
			LogUtils.info(info.getStrUserPhone());
		}
	}

	@Override
	public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
		JsonBundle data = calculator.options;

		// The colours are written into the same options object that later feeds TextContentFeature
		// and the bubble views, so they must be stored before the RemoteViews are built.
		if (calculator.enabled) {
			// 使用自定义颜色
			ColorFeature.putBgColor(data, calculator.color);
			FontColorFeature.saveFontColor(data, calculator.size);
		}

		ChatBubbleRemoteViews rv = new ChatBubbleRemoteViews(this, calculator);
		rv.setContent(TextContentFeature.getTextContent(data, "hello world"));

		Intent intent = new Intent();
		// Each of the two clicks is bound under its own view id with an empty intent, and those
		// two ids are what onReceive branches on.
		rv.bindClick(R.id.parent_layout, intent);
		rv.bindClick(R.id.chat_img, new Intent());

		return rv;
	}
}
