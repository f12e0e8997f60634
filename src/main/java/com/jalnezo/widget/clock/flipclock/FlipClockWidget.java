/*
 * Draws a flip-style clock as a home-screen widget and keeps it ticking. The style read from the
 * widget options picks between two modes. Style 1 uses a seconds layout and a self-reposting
 * Runnable on the main handler that redraws on every whole second. Any other style uses a minutes
 * layout that redraws only when the system's once-a-minute ACTION_TIME_TICK broadcast arrives.
 * `onConfigChanged` registers that broadcast receiver and `logDestroy` unregisters it.
 * `tickEnabled` is the flag shared by the receiver, the lifecycle methods and `buildLayout`, which
 * rewrites it on every build.
 */
package com.jalnezo.widget.clock.flipclock;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.BaseApplication;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import unnamed.AppConfig;
import unnamed.BooleanFeature;
import unnamed.ClockFeature;
import unnamed.DimenHelper;
import unnamed.FlipClockStyleFeature;
import unnamed.FeatureRegistration;
import unnamed.HolderProvider;
import unnamed.JsonBundle;
import unnamed.KeyboardUtils;
import unnamed.LogUtils;
import unnamed.MinuteWidgetBinder;
import unnamed.ReceiverRegistry;
import unnamed.RenderContext;
import unnamed.ShapeWidgetBinder;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(previewWidth=4,previewHeight=2, needWidth = 4, needHeight = 2, searchId = 1118,widgetId = 118,widgetName = "翻页时钟",widgetDescription = "")
@FeatureRegistration(ClockFeature.class)
public class FlipClockWidget extends WidgetBase {

	/**
	 * Handles the minute broadcast. It does nothing while `hasFlag()` is true. In seconds mode it
	 * restarts the per-second chain, removing first so only one chain runs. Otherwise it redraws
	 * once per minute.
	 */
	public final ReceiverRegistry.ReceiverCallback timeTickReceiver = new ReceiverRegistry.ReceiverCallback(){
		@Override
		public void onReceive(Context context, Intent intent)
		{
			if(Intent.ACTION_TIME_TICK.equals(intent.getAction()))
			{
				if( hasFlag() ) return;
				if( tickEnabled )
				{
					BaseApplication.mainHandler.removeCallbacks( tickRunnable );
					BaseApplication.mainHandler.post( tickRunnable );
				} else
				{
					redraw();
				}
			}
		}
	};

	public final Runnable tickRunnable = new Runnable(){
		@Override
		public void run()
		{
			// Waits until the next whole second, e.g. at a time ending in 250 ms the delay is 1000
			// - 250 = 750 ms. The Runnable reposts itself before redrawing, so the loop continues
			// until its callbacks are removed.
			long delayTime = 1000L - System.currentTimeMillis() % 1000L;
			BaseApplication.postToMain( tickRunnable , delayTime );
			redraw();
		}
	};

	/**
	 * True while the style is 1, the seconds style. `onUpdate`, `onConfigChanged` and
	 * `buildLayout` all overwrite it from the options.
	 */
	public boolean tickEnabled = true;

	@Override
	public void onUpdate(Object bundle)
	{

		// Style 1 starts the per-second loop and any other style cancels it.
		tickEnabled = FlipClockStyleFeature.getFlipClockStyle(getWidgetConfigData()) == 1;
		if( tickEnabled )
		{
			BaseApplication.mainHandler.post( tickRunnable );
		}else{
			BaseApplication.mainHandler.removeCallbacks( tickRunnable );
		}
	}

	public FlipClockWidget(Context context, int widgetId) {
		super(context, widgetId);

	}
	@Override
	public void onReceive(Context context, Intent intent,int widgetId)
	{
		// The click id is compared with the platform's background id; a match opens the
		// full-screen flip clock.
		if(widgetId==android.R.id.background){
			Intent intent2=new Intent(context, FlipClockActivity.class);
			context.startActivity(intent2);
		}
	}

	@Override
	public void onConfigChanged(JsonBundle options) {
		LogUtils.logWithStack("FlipClockWidget", Log.DEBUG, "onCreate");
		// 时间变化的广播接收器
		final IntentFilter inf = new IntentFilter();
		inf.addAction( Intent.ACTION_TIME_TICK );
		// The system sends ACTION_TIME_TICK once a minute. This receiver stays registered until
		// `logDestroy`.
		ReceiverRegistry.instance.register( inf , timeTickReceiver );

		tickEnabled = FlipClockStyleFeature.getFlipClockStyle( options ) == 1;
		if( tickEnabled )
		{
			// Removing before posting keeps a repeated config change from starting a second
			// parallel chain.
			BaseApplication.mainHandler.removeCallbacks( tickRunnable );
			BaseApplication.mainHandler.post( tickRunnable );
		}
	}

	@Override
	public void logDestroy() {
		super.logDestroy();
		LogUtils.logWithStack("FlipClockWidget", Log.DEBUG, "onDestroy");
		// Both the receiver and the pending Runnable are dropped so no redraw runs after
		// destruction.
		ReceiverRegistry.instance.unregister( timeTickReceiver );
		BaseApplication.mainHandler.removeCallbacks( tickRunnable );
	}


	@Override
	public View createPreview(WidgetSizeCalculator renderer) {
		// The preview is a fixed drawable, cropped to fill, and not a rendered clock.
		ScalableImageView imageView = new ScalableImageView(renderer.context);
		imageView.setScalableType(ScalableType.CENTER_CROP);
		imageView.setImageResource(R.drawable.appwidget_clock_img_preview_flip);
		return imageView;
	}

	@Override
	public void setEnabledFlag(boolean isEnabled){
		super.setEnabledFlag(isEnabled);
		// When re-enabled, the seconds loop restarts only in seconds mode and one redraw runs at
		// once to catch up. When disabled, all ticking stops.
		if(isEnabled){
			if( tickEnabled )
			{
				BaseApplication.mainHandler.removeCallbacks( tickRunnable );
				BaseApplication.mainHandler.post( tickRunnable );
			} else
			{
				BaseApplication.mainHandler.removeCallbacks( tickRunnable );
			}
			redraw();
		}else{
			BaseApplication.mainHandler.removeCallbacks( tickRunnable );
		}
	}

	@Override
	public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer)
	{
		int mode = FlipClockStyleFeature.getFlipClockStyle(renderer.options);
		tickEnabled = (mode == 1);
		// A layout built for a non-seconds style also stops any running per-second chain.
		if(!tickEnabled){
			BaseApplication.mainHandler.removeCallbacks( tickRunnable );
		}

		boolean isFullStyle = BooleanFeature.getBoolean0( renderer.options , false );
		// The text size defaults to 16 dp. It is converted to pixels below and used as padding
		// around the digits, not as a font size.
		int timeTextSize =  DimenHelper.getProgress( renderer.options , 16 );

		WidgetViewHelper viewHelper;
		HolderProvider holderProvider;
		int textSize = (int)KeyboardUtils.dipToPx(renderer.context, timeTextSize);

		Intent clickIntent = new Intent(UsageStatsUtils.getAppContext(), FlipClockActivity.class);
		// This PendingIntent is used only in the branches where the feature is off.
		PendingIntent PendingIntent2=toPendingIntent(clickIntent);

		// 模式 1 使用带秒的布局
		if( mode == 1 )
		{
			viewHelper = new WidgetViewHelper( FlipClockWidget.this , R.layout.appwidget_clock_flip_second );
			ShapeWidgetBinder p = new ShapeWidgetBinder( viewHelper );
			holderProvider = p;

			final RenderContext bg1 = new RenderContext( this , renderer , false , true );
			bg1.imageView.setColor(renderer , 0,255,AppConfig.widgetRadius);
			p.bgLayoutWidget.removeAllViews();
			p.bgLayoutWidget.remoteViews.addView(p.bgLayoutWidget.viewId, bg1);

			p.wrapContentWidget.remoteViews.setPaddingAll( p.wrapContentWidget.viewId , textSize );


			// Three panels share the width, and each is capped by the height. For example, a
			// 600×250 px widget gives min(200, 250) = 200 px.
			int displayMaxWidth = renderer.widgetSize.x / 3;
			int displayMaxHeight = renderer.widgetSize.y;
			int minDisplayLen = Math.min( displayMaxWidth , displayMaxHeight );

			// The style switch changes only the second argument of the first bitmap.
			Bitmap bitmap1 = FlipClockView.createClockBitmap(
					minDisplayLen ,
					isFullStyle ? 3 : 2
			);
			Bitmap bitmap2 = FlipClockView.createClockBitmap(
					minDisplayLen ,
					1
			);

			Bitmap bitmap3 = FlipClockView.createClockBitmap(
					minDisplayLen ,
					0
			);
			p.image1Widget.setImageBitmap( bitmap1 );
			p.image2Widget.setImageBitmap( bitmap2 );
			p.image3Widget.setImageBitmap( bitmap3 );

			// With the feature enabled the click goes through the widget click binding;
			// otherwise it goes directly to a PendingIntent opening FlipClockActivity.
			if( isFeatureEnabled() )
			{
				p.backgroundWidget.remoteViews.bindClick( p.backgroundWidget.viewId , new Intent() );
			}else
			{
				p.backgroundWidget.setClickIntent( PendingIntent2 );
			}
		}  else
		{

			viewHelper = new WidgetViewHelper( FlipClockWidget.this , R.layout.appwidget_clock_flip_minute );
			MinuteWidgetBinder p = new MinuteWidgetBinder( viewHelper );
			holderProvider = p;

			final RenderContext bg1 = new RenderContext( this , renderer , false , true );
			bg1.imageView.setColor(renderer , 0,255,AppConfig.widgetRadius);
			p.bgLayoutWidget.removeAllViews();
			p.bgLayoutWidget.remoteViews.addView(p.bgLayoutWidget.viewId, bg1);

			p.wrapContentWidget.remoteViews.setPaddingAll( p.wrapContentWidget.viewId , textSize );


			// Two panels share the width here. The same 600×250 px widget gives min(300, 250) =
			// 250 px.
			int displayMaxWidth = renderer.widgetSize.x / 2;
			int displayMaxHeight = renderer.widgetSize.y;
			int minDisplayLen = Math.min( displayMaxWidth , displayMaxHeight );

			Bitmap bitmap1 = FlipClockView.createClockBitmap(
					minDisplayLen ,
					isFullStyle ? 3 : 2
			);
			Bitmap bitmap2 = FlipClockView.createClockBitmap(
					minDisplayLen ,
					1
			);

			p.image1Widget.setImageBitmap( bitmap1 );
			p.image2Widget.setImageBitmap( bitmap2 );

			if( isFeatureEnabled() )
			{
				p.backgroundWidget.remoteViews.bindClick( p.backgroundWidget.viewId , new Intent() );
			}else
			{
				p.backgroundWidget.setClickIntent( PendingIntent2 );
			}
		}

		// Both branches assign `holderProvider`, so the holder of whichever binder was built is
		// returned.
		return holderProvider.getHolder();
	}
}
