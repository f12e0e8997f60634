/*
 * Shows a privacy-policy notice as a widget whose tap opens the app's main screen. `buildLayout`
 * picks a horizontal or a vertical layout from the widget's height. It wires the background, title
 * and tip views through `LayoutHelpers` and attaches the click PendingIntent. Config changes and
 * `onReceive` calls are ignored, so the PendingIntent is the only thing a click triggers.
 */
package com.jalnezo.widget.config;

import unnamed.LayoutHelpers;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.util.TypedValue;

import com.jalnezo.comm.widget.sdk.SDKDefaultWidget;

import java.util.HashMap;

import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(widgetId = -3, widgetName = "隐私证策提示" , widgetDescription = "隐私证策提示" , searchId = 0)
public class PrivacyPolicyTipWidget extends SDKDefaultWidget
{

	public PrivacyPolicyTipWidget(Context context , int serialId)
	{
		super(context, serialId);
	}

	@Override
	public void logDestroy() {
		super.logDestroy();
	}

	@Override
	public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
		Point size = renderer.widgetSize;

		Context c = context;
		String privacyPolicyContent = "";

		// 100 dp in pixels, e.g. 300 px at density 3.
		float minUseWidth = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP , 100 ,
				c.getResources().getDisplayMetrics()
		);

		// 高度不足 100dp 时使用横向布局
		int resId = minUseWidth > size.y ? com.example.raccoon.dialogwidget.R.layout.widget_config_privacy_policy_tip_hor : com.example.raccoon.dialogwidget.R.layout.widget_config_privacy_policy_tip;
		final WidgetViewHelper helper = new WidgetViewHelper( PrivacyPolicyTipWidget.this ,  resId);
		final HashMap childIds = new HashMap <>();

		BasePositionedFeature box = new PositionedFeature( helper , com.example.raccoon.dialogwidget.R.id.parent_layout );
		childIds.put( com.example.raccoon.dialogwidget.R.id.parent_layout ,  box );

		RemoteImageView bgImgWidget = new RemoteImageView( helper , com.example.raccoon.dialogwidget.R.id.bg_img );

		// Each text view is created after and placed relative to the previous view: the title
		// follows the background image, and the tip follows the title.
		AppNameTextView bgTxtWidget = LayoutHelpers.createTextView(com.example.raccoon.dialogwidget.R.id.bg_img, childIds, bgImgWidget, helper, com.example.raccoon.dialogwidget.R.id.tip_title_tv);
		AppNameTextView tipTvWidget = LayoutHelpers.createTextView(com.example.raccoon.dialogwidget.R.id.tip_title_tv, childIds, bgTxtWidget, helper, com.example.raccoon.dialogwidget.R.id.tip_tv );
		childIds.put( com.example.raccoon.dialogwidget.R.id.tip_tv , tipTvWidget );

		Intent intent = new Intent();
		// The target activity is named by its class string, so this component is resolved only
		// when the intent is sent.
		intent.setComponent( new ComponentName( renderer.context , "com.example.raccoon.dialogwidget.app.activity.main.MainActivity" ) );
		box.setClickIntent(  toPendingIntent( intent ) );
		return helper;
	}

	@Override
	public void onConfigChanged(JsonBundle options) {
	}

	@Override
	public void onReceive(Context context , Intent intent , int viewId) {

	}

}
