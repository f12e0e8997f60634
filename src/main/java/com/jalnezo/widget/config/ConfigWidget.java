/*
 * Shows a placeholder widget in a home-screen slot and, on tap, opens a chooser activity for that
 * slot. The constructor reads the slot's size in cells and its resize flags from the launcher's
 * provider info. Both `onReceive` and the click PendingIntent built in `buildLayout` pass these
 * values as extras. Whether a click arrives through the fill-in intent or the direct PendingIntent
 * depends on `isFeatureEnabled()`.
 */
package com.jalnezo.widget.config;

import unnamed.LayoutHelpers;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.example.raccoon.dialogwidget.app.activity.WidgetChooseActivity;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.SDKDefaultWidget;

import java.util.HashMap;

import unnamed.BasePositionedFeature;
import unnamed.ColorHelper;
import unnamed.PositionedFeature;
import unnamed.RemoteImageView;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.AppNameTextView;

@WidgetMeta(widgetId = -2,  widgetName = "默认微件",widgetDescription = "默认微件", searchId = 0)
public class ConfigWidget extends SDKDefaultWidget
{

	/**
	 * The home-screen slot this default widget fills: its system id, its size in cells and how
	 * it may be resized, read from the slot provider's info (-1 / true when the launcher gives none).
	 */
	public final int systemWidgetId;
	public int needWidth = -1;
	public int needHeight = -1;
	public boolean canVerResize = true;
	public boolean canHorResize = true;

	public ConfigWidget(Context context , int serialId )
	{
		super(context, serialId );
		// The id set by the superclass is kept as the system's app-widget id for this slot.
		systemWidgetId = widgetId;
		AppWidgetProviderInfo info = AppWidgetManager.getInstance(context).getAppWidgetInfo(systemWidgetId);
		// With no provider info, the -1 sizes and the true resize flags stay as they are.
		if (info != null) {
			float density = context.getResources().getDisplayMetrics().density;
			// A launcher cell is 70dp less 30dp of padding (n cells span 70n - 30 dp).
			needWidth = Math.max(1, Math.round((info.minWidth / density + 30) / 70f));
			// For example, minHeight 250 dp gives (250 + 30) / 70 = 4 cells. A minHeight of 0
			// would round to 0, and the max lifts it to 1.
			needHeight = Math.max(1, Math.round((info.minHeight / density + 30) / 70f));
			canVerResize = (info.resizeMode & AppWidgetProviderInfo.RESIZE_VERTICAL) != 0;
			canHorResize = (info.resizeMode & AppWidgetProviderInfo.RESIZE_HORIZONTAL) != 0;
		}
	}

	@Override
	public void onReceive(Context context , Intent intent , int viewId)
	{
		if(viewId == com.example.raccoon.dialogwidget.R.id.parent_layout){
			Intent intent2 = new Intent( context , WidgetChooseActivity.class);
			// NEW_TASK is needed because the context here is not an activity.
			intent2.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
			intent2.putExtra( "_system_widget_id" , systemWidgetId );
			intent2.putExtra( "_need_width" , needWidth );
			intent2.putExtra( "_need_height" , needHeight );
			intent2.putExtra( "_can_ver_resize" , canVerResize );
			intent2.putExtra( "_can_hor_resize" , canHorResize );
			context.startActivity(intent2);
		}
	}

	@Override
	public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {

		// The tip text color comes from the options, with 0x263238 at full alpha as the fallback.
		int colorValue = ColorHelper.blendColorWithAlpha( renderer.options , 0x263238 , 255);

		final WidgetViewHelper helper = new WidgetViewHelper( ConfigWidget.this , com.example.raccoon.dialogwidget.R.layout.widget_config_default_view );
		// Maps each view id to its wrapper, so `LayoutHelpers` can place the tip text relative to
		// the background image.
		final HashMap childIds = new HashMap <>();

		BasePositionedFeature parentLayoutWidget = new PositionedFeature( helper , com.example.raccoon.dialogwidget.R.id.parent_layout );
		childIds.put( com.example.raccoon.dialogwidget.R.id.parent_layout , parentLayoutWidget );

		RemoteImageView bgImageWidget = new RemoteImageView( helper , com.example.raccoon.dialogwidget.R.id.bg_img );
		
		AppNameTextView tipTvWidget = LayoutHelpers.createTextView(com.example.raccoon.dialogwidget.R.id.bg_img, childIds, bgImageWidget, helper, com.example.raccoon.dialogwidget.R.id.tip_tv);

		childIds.put( com.example.raccoon.dialogwidget.R.id.tip_tv , tipTvWidget );

		bgImageWidget.resetColor(renderer);
		tipTvWidget.setTextColor(colorValue );

		if( isFeatureEnabled() )
		{
			// With the feature on, the click goes through the fill-in intent and ends in
			// `onReceive` above.
			parentLayoutWidget.remoteViews.setOnClickFillInIntent( parentLayoutWidget.viewId , new Intent() );
		}else
		{
			// Without the feature, the chooser is launched directly. It carries the same slot
			// extras plus the serial id, the widget id and a "_from" marker.
			Intent intent = new Intent();
			intent.setClass(UsageStatsUtils.getAppContext(), WidgetChooseActivity.class);
			intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
			intent.putExtra( "_system_widget_id" , systemWidgetId );
			intent.putExtra( "_need_width" , needWidth );
			intent.putExtra( "_need_height" , needHeight );
			intent.putExtra( "_can_ver_resize" , canVerResize );
			intent.putExtra( "_can_hor_resize" , canHorResize );
			intent.putExtra( "_system_widget_id" , systemWidgetId );
			intent.putExtra( "_serial_id" , serialId );
			intent.putExtra( "_widget_id" , getWidgetInfo().widgetId() );
			intent.putExtra( "_from" , "PendingIntent" );
			int flags = PendingIntent.FLAG_UPDATE_CURRENT;
			// API 31 and above require the caller to state mutability; this one is FLAG_IMMUTABLE,
			// and older versions get no extra flag.
			flags |= Build.VERSION.SDK_INT < 31 ? 0x0 : PendingIntent.FLAG_IMMUTABLE;
			// A new request code each time keeps this PendingIntent distinct from earlier ones.
			// FLAG_UPDATE_CURRENT would otherwise replace their extras.
			PendingIntent pendingIntent = PendingIntent.getActivity( renderer.context , UsageStatsUtils.nextRequestCode() , intent , flags );
			parentLayoutWidget.setClickIntent( pendingIntent );
		}
		return helper;
	}
}
