/*
 * Shows an animated GIF on a home-screen widget by rendering one still frame at a time. loadGif
 * takes the drawable from the config's "gif" file path, or falls back to a bundled preview, and
 * schedules frameTicker on the main handler at the average frame interval; each tick calls redraw
 * and reposts itself. buildLayout takes the drawable's current frame, crops and rounds it through
 * Glide to the widget size, and sets it on the image view. A paused service stops the ticks, the
 * screen listener registered in onConfigChanged restarts them on screen-on, and logDestroy
 * unregisters, cancels and recycles.
 */
package com.jalnezo.widget.gif;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.SDKWidgetService;
import com.jalnezo.widget.gif.databinding.AppwidgetGifPreviewBinding;
import com.dalsatec.core.BaseApplication;

import java.io.File;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.LaunchFeature2;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.LogUtils;
import unnamed.DesignPictureTabs;
import unnamed.BgRadiusFeature;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import unnamed.ColorUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.FutureTarget;
import unnamed.BasePositionedFeature;
import unnamed.FeatureRegistration;

@WidgetMeta(
    widgetId = 51,
    searchId = 1051,
    widgetName = "桌面动态图",
    needWidth = 2,
    needHeight = 2,
    previewWidth = 2,
    previewHeight = 2,
    tags = { "gif", "动图", "动态", "图片" },
    widgetDescription = ""
)
@FeatureRegistration(DesignPictureTabs.class)
public class GifWidget extends WidgetBase {

  // Set by loadGif, read frame by frame in buildLayout and recycled in logDestroy; null until a
  // load succeeds.
  public GifDrawable gifDrawable;
  // Milliseconds between ticks, set in loadGif from the drawable's duration and frame count.
  public long frameDelay;
  public final Runnable frameTicker = new Runnable() {
    @Override
    public void run() {
      // Returning without reposting ends the chain, so nothing renders while paused until
      // screenStateListener restarts it.
      if (SDKWidgetService.paused) {
        return;
      }
      redraw();
      BaseApplication.postToMain(this, frameDelay);
    }
  };

  public final SDKWidgetService.ScreenStateListener screenStateListener = new SDKWidgetService.ScreenStateListener() {
    @Override
    public void onStateChanged(boolean isScreenOn) {
      // Only the screen-on event triggers a redraw and restarts the tick, which stopped itself
      // while the screen was off.
      if (isScreenOn) {
        redraw();
        // Cancels any pending tick before posting, so screen-on does not start a second chain
        // alongside a running one.
        BaseApplication.mainHandler.removeCallbacks(frameTicker);
        BaseApplication.postToMain(frameTicker, frameDelay);
      }
    }
  };

  public GifWidget(Context context, int widgetId) {
    super(context, widgetId);
  }

  @Override
  public void onReceive(Context context, Intent intent, int viewId) {
    JsonBundle config = getWidgetConfigData();
    // A click on the click area opens the configured "launch" target if one is set, otherwise the
    // editor with no extra argument.
    if (viewId == R.id.click_layout) {
      String launchUrl = config.getWithDefault("launch", String.class, null);
      if (!TextUtils.isEmpty(launchUrl)) {
        ColorUtils.launch(context, launchUrl);
      } else {
        openEditor(context, null);
      }
    }
  }

  // Clone of the config last loaded; loadGif compares against it to skip repeated work.
  public JsonBundle lastConfig = null;

  @Override
  public void notifyListeners() {
    // Repeated calls with an unchanged config return early inside loadGif.
    loadGif(getWidgetConfigData());
  }

  @Override
  public void onPause() {

  }

  @Override
  public void onResume() {

  }

  @Override
  public void onConfigChanged(JsonBundle config) {
    // Adds the listener on each config change; any earlier registration is dropped first, so the
    // listener is added only once.
    SDKWidgetService.listeners.remove(screenStateListener);
    SDKWidgetService.listeners.add(screenStateListener);
  }

  @Override
  public void logDestroy() {
    super.logDestroy();
    // Unregistering before cancelling keeps a later screen-on event from reposting the ticker once
    // it has been removed.
    SDKWidgetService.listeners.remove(screenStateListener);
    BaseApplication.mainHandler.removeCallbacks(frameTicker);
    if (gifDrawable != null) {
      gifDrawable.recycle();
      gifDrawable = null;
    }
  }

  public final void loadGif(JsonBundle config) {
    // Compares string forms, so a config with the same content as the previous one changes
    // nothing, not even the ticker timing.
    if (lastConfig != null && lastConfig.toString().equals(config.toString())) {
      return;
    }
    lastConfig = config.clone();
    String gifPath = config.getWithDefault("gif", String.class, null);
    try {
      // An empty or absent path leaves gifDrawable as it was; exceptions are printed and
      // swallowed.
      if (!TextUtils.isEmpty(gifPath)) {
        if (new File(gifPath).exists()) {
          gifDrawable = new GifDrawable(gifPath);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // The bundled preview is used only when no drawable exists yet, so an earlier GIF stays in
      // place if the new path fails.
      if (gifDrawable == null) {
        gifDrawable = new GifDrawable(context.getResources(), R.drawable.appwidget_gif_preview);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Removing pending ticks first makes a reload restart the timing instead of adding a second
    // loop.
    BaseApplication.mainHandler.removeCallbacks(frameTicker);
    if (gifDrawable != null) {
      // Refresh at the average interval between frames
      frameDelay = (long) (gifDrawable.getDuration() / gifDrawable.getNumberOfFrames());
      // For example, a 1000 ms GIF with 10 frames gives 100 ms; the int division drops the
      // remainder, so 1000 ms over 3 frames gives 333 ms.
      BaseApplication.postToMain(frameTicker, frameDelay);
    }
  }
  
  @Override
  public boolean canApply(JsonBundle config) {
    // Loads the given config into the shared drawable and ticker as a side effect; the result is
    // always false.
    loadGif(config);
    return false;
  }

  @Override
  public View createPreview(WidgetSizeCalculator sizeCalculator) {
    return AppwidgetGifPreviewBinding.inflate(LayoutInflater.from(context)).getRoot();
  }

  @Override
  public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
    JsonBundle config = sizeCalculator.options;
    WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_gif_image);
    HashMap viewActions = new HashMap<>();

    viewActions.put(R.id.parent_layout, new PositionedFeature(remoteViews, R.id.parent_layout));

    RemoteImageView imageView = new RemoteImageView(remoteViews, R.id.img_view);
    // clickAction links img_view and click_layout through the shared view-action map; its
    // remoteViews and viewId are used for the click wiring below.
    BasePositionedFeature clickAction = LayoutHelpers.createPositionedFeature(R.id.img_view, viewActions, imageView, remoteViews, R.id.click_layout);
    viewActions.put(R.id.click_layout, clickAction);
    if (gifDrawable != null) {
      // The radius is read with a default of 8 and converted by dpToPx; a result of 0 or less
      // skips rounding.
      int bgRadius = BgRadiusFeature.readBgRadius(config, 8);
      bgRadius = ColorUtils.dpToPx(context, bgRadius);

      Point widgetSize = sizeCalculator.widgetSize;
      try {

        Transformation[] transformations;

        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // image.
        if (bgRadius > 0) {
          transformations = new Transformation[] {
            new CenterCrop(),
            new RoundedCorners(bgRadius)
          };
        } else {
          transformations = new Transformation[] {
            new CenterCrop(),
          };
        }

        RequestBuilder baseRequest = (RequestBuilder) Glide.with(context).asBitmap().apply(new RequestOptions());
        Bitmap currentFrame = gifDrawable.getCurrentFrame();
        RequestBuilder imageRequest = (RequestBuilder) ((RequestBuilder) baseRequest
          .load(currentFrame)
          .transform(transformations))
          .override(widgetSize.x, widgetSize.y);

        FutureTarget<Bitmap> futureTarget = (FutureTarget<Bitmap>) imageRequest.submit();
        // get() blocks the calling thread until Glide finishes the bitmap; any failure is printed
        // and the image view gets no new bitmap.
        Bitmap bitmap = futureTarget.get();
        imageView.setImageBitmap(bitmap);
      } catch (Exception e) {
        e.printStackTrace();
      }

    } else {
      LogUtils.info("gifDrawable is null");
    }
    // When the feature is enabled or a launch target is set, the click carries an empty fill-in
    // intent; otherwise it gets the widget's own pending intent.
    if (isFeatureEnabled()) {
      clickAction.remoteViews.setOnClickFillInIntent(clickAction.viewId, new Intent());
    } else {
      String href = LaunchFeature2.getLaunch(config);
      if (!TextUtils.isEmpty(href)) {
        clickAction.remoteViews.setOnClickFillInIntent(clickAction.viewId, new Intent());
      } else {
        clickAction.setClickIntent(getPendingIntent());
      }
    }
    return remoteViews;
  }

}
