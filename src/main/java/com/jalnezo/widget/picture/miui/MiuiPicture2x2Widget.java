/*
 * Renders a picture home-screen widget that shows either one configured image or a random image
 * from a configured folder. buildLayout reads the options and picks a file. loadImage decodes it
 * with Glide, center-cropped to the widget's pixel size, and a null result switches to a
 * placeholder layout. In folder mode the chosen path and its pick time are stored through
 * widgetRenderer under curPic and lastUpdatePathTime, so redraws reuse one image for up to a
 * minute. onReceive handles taps: it launches the configured target, forces a new random pick by
 * zeroing the stored time, or opens the editor.
 */
package com.jalnezo.widget.picture.miui;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

import java.io.File;
import java.util.HashMap;
import java.util.Random;

import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.ImageFileFilter;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.LogUtils;
import unnamed.PositionedFeature;
import unnamed.AppNameTextView;
import unnamed.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import unnamed.BasePositionedFeature;
import unnamed.WidgetProvider;
import unnamed.FeatureRegistration;
import unnamed.ImageDesignPage;
import unnamed.FolderRandomFragment;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * The annotations give this widget its id, display name, preview size in cells and search id, and
 * tie it to its provider and feature page classes.
 */
@WidgetMeta(widgetId = 83, widgetName = "桌面图片 2x2",previewWidth = 2, previewHeight = 2, searchId = 1083, widgetDescription = "")
@WidgetProvider(MiuiPicture2x2WidgetProvider.class)
@FeatureRegistration(ImageDesignPage.class)
public class MiuiPicture2x2Widget extends WidgetBase {

    public MiuiPicture2x2Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        JsonBundle data = getWidgetConfigData();
        // viewId identifies the tapped view; ids other than the three checked here are ignored.
        if (viewId == R.id.click_layout) {
            // A missing or empty launch setting makes this tap do nothing.
            String launch = data.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(launch)) {
                ColorUtils.launch(context, launch);
            }
        } else if (viewId == R.id.random_click_layout) {
            // Zeroing the time makes the next buildLayout see more than 60 seconds elapsed, so
            // redraw picks a new random file even if the current one is still valid.
            widgetRenderer.putInt("lastUpdatePathTime", 0);
            redraw();
        } else if (viewId == R.id.choose_pic) {
            openEditor(context, null);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        // The preview is a static sample drawable rather than the real layout, cropped to fill the
        // view.
        ImageView imageView = new ImageView(sizeCalculator.context);
        imageView.setImageResource(R.drawable.appwidget_picture_img_simple);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        JsonBundle data = sizeCalculator.options;
        String picturePath = data.getWithDefault("picture", String.class, null);
        // A null path becomes empty so that the File constructors and the equals check below never
        // receive null.
        if(picturePath == null){
            picturePath = "";
        }
        Bitmap bitmap;
        // Mode 1 treats picture as a file name inside the widget's files folder; any other mode
        // treats it as a folder to pick from.
        if (FolderRandomFragment.getPictureMode(data) == 1) {
            File src = new File(getFilesFolder(), picturePath);

            bitmap = loadImage(sizeCalculator, src.getAbsolutePath());
        } else {
            // Defaults of an empty path and time 0 force a pick on the first render.
            String curPic = widgetRenderer.getString("curPic","");
            long lastUpdatePathTime = widgetRenderer.getLong("lastUpdatePathTime",0);
            long current = System.currentTimeMillis();
            File curFile = new File(curPic);
            File parentFile = curFile.getParentFile();

            // A new pick is needed when there is no stored image, it was deleted, it is not
            // directly inside the configured folder, or over 60000 ms separate the stored time
            // from now in either direction; e.g. stored at 100000 ms and rendered at 150000 ms
            // reuses it, while at 170000 ms the gap of 70000 triggers a new pick.
            if (TextUtils.isEmpty(curPic)
                    || !curFile.exists()
                    || parentFile == null || !parentFile.getAbsolutePath().equals(picturePath)
                    || Math.abs(lastUpdatePathTime - current) > 60 * 1000) {
                File folder = new File(picturePath);
                // listFiles returns null when the path is not a readable directory, which is
                // handled like an empty folder.
                File[] files = folder.listFiles(ImageFileFilter.FILTER);
                if(files != null && files.length > 0){
                    Random random = new Random();
                    // nextInt(length) yields 0 to length-1, so with 5 images any index 0 to 4 can
                    // come up, including the previous pick.
                    File randomFile = files[random.nextInt(files.length)];
                    curPic = randomFile.getAbsolutePath();
                    bitmap = loadImage(sizeCalculator, curPic);
                    // Path and time are stored even when loadImage returned null, so renders
                    // within the next minute retry the same file.
                    widgetRenderer.put("curPic",curPic);
                    widgetRenderer.putLong("lastUpdatePathTime",current);
                }else{
                    // Finding no images leaves bitmap null, which selects the placeholder layout
                    // below.
                    bitmap = null;
                }
            } else {
                bitmap = loadImage(sizeCalculator, curPic);
            }
        }
        if (bitmap == null) {
            // In the placeholder layout the only click intent set is the widget's pending intent,
            // on choose_pic.
            WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_picture_miui_image_default);

            HashMap viewMap = new HashMap<>();

            viewMap.put(android.R.id.background, new PositionedFeature(remoteViews,android.R.id.background));
            AppNameTextView appNameTextView = new AppNameTextView(remoteViews, R.id.choose_pic);

            RemoteImageView remoteImageView = LayoutHelpers.createImageView(R.id.choose_pic,viewMap,appNameTextView,remoteViews,R.id.icon_img);
            viewMap.put(R.id.icon_img,remoteImageView);
            appNameTextView.setClickIntent(getPendingIntent());
            return remoteViews;
        } else {
            // img_view shows the bitmap, while random_click_layout and click_layout are the tap
            // targets that onReceive matches by id.
            WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_picture_miui_new_image);

            HashMap viewMap = new HashMap<>();

            // 布局容器背景
            BasePositionedFeature rootLayout = new PositionedFeature(remoteViews, android.R.id.background);
            viewMap.put(android.R.id.background,rootLayout);

            RemoteImageView remoteImageView = new RemoteImageView(remoteViews,R.id.img_view);
            BasePositionedFeature imageFrame = LayoutHelpers.createPositionedFeature(R.id.img_view,viewMap,remoteImageView,remoteViews,R.id.random_click_layout);
            viewMap.put(R.id.random_click_layout,imageFrame);

            PositionedFeature indexedGroupDelegate = new PositionedFeature(remoteViews, R.id.click_layout);

            viewMap.put(R.id.click_layout,indexedGroupDelegate);
            // The bitmap goes into the RemoteViews at the size loadImage produced, which is the
            // widget's own pixel size.
            remoteImageView.remoteViews.setImageViewBitmap(remoteImageView.viewId, bitmap);

            Intent intent = new Intent();
            imageFrame.remoteViews.bindClick(imageFrame.viewId, intent);


            // The reshuffle target is hidden in single-image mode, where there is no folder to
            // pick from.
            if (FolderRandomFragment.getPictureMode(data) == 1) {
                imageFrame.setVisibility(View.GONE);
            } else {
                imageFrame.setVisibility(View.VISIBLE);
            }
            indexedGroupDelegate.setVisibility(View.VISIBLE);
            String launch = data.getWithDefault("launch", String.class, null);
            // With no launch target and the feature check false, click_layout gets the widget's
            // pending intent; otherwise an empty intent is bound to it.
            if (TextUtils.isEmpty(launch) && !isFeatureEnabled()) {
                indexedGroupDelegate.setClickIntent(getPendingIntent());
            } else {
                Intent intent2 = new Intent();
                indexedGroupDelegate.remoteViews.bindClick(indexedGroupDelegate.viewId, intent2);
            }

            return remoteViews;
        }

    }

    /**
     * Returns a decoded bitmap, or null on an empty path or any failure. It blocks on the Glide
     * future, and Glide rejects get() on the main thread, so such a call ends in the catch and
     * returns null.
     */
    public final Bitmap loadImage(WidgetSizeCalculator sizeCalculator, String curPic) {
        LogUtils.info("loadImage path=" + curPic);
        Point widgetSize = sizeCalculator.widgetSize;
        int pw = widgetSize.x;
        int ph = widgetSize.y;
        sizeCalculator.context.getResources().getDimension(R.dimen.miui_widget_radius);
        if (!TextUtils.isEmpty(curPic)) {
            FutureTarget<Bitmap> bitmapFuture = null;
            try {
                // CenterCrop with override(pw, ph) yields exactly the widget size: a 4000x3000
                // image for a 400x400 widget scales to 533x400 and is cropped to 400x400.
                bitmapFuture = Glide.with(context)
                .asBitmap()
                .load(curPic)
                .transform(new CenterCrop())
                .override(pw,ph)
                .submit();


                Bitmap loaded = bitmapFuture.get();
                // A copy is returned because clearing the target in finally lets Glide reuse the
                // loaded bitmap. A null config falls back to ARGB_8888, and false makes the copy
                // immutable.
                return loaded.copy(loaded.getConfig() != null ? loaded.getConfig() : Bitmap.Config.ARGB_8888, false);


            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.error(e.getMessage());
            } finally {
                if (bitmapFuture != null) {
                    // Runs on both success and failure, so the request is released even when get()
                    // threw.
                    Glide.with(context).clear(bitmapFuture);
                }
            }

        }
        return null;
    }
}
