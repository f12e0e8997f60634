/*
 * Renders one stored picture into the widget's single image view, loaded synchronously through
 * Glide at the widget size. The transformation comes from the stored scale type, plus optional
 * rounded corners. If the picture is missing or fails to load, a bundled drawable is loaded with
 * the same transformations. For FIT_XY the rounding is done by hand, by stretching the bitmap onto
 * a canvas masked with a rounded rectangle. onReceive handles taps on the click layout by
 * launching the stored launch_0 uri.
 */
package com.jalnezo.widget.picture;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.EmptyFeature;
import unnamed.WidgetViewHelper;
import unnamed.PositionedFeature;
import unnamed.SquareFeature;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.LogUtils;
import unnamed.BgRadiusFeature;
import unnamed.ColorUtils;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.BasePositionedFeature;
import unnamed.FeatureRegistration;

/**
 * 桌面图片
 */
@WidgetMeta(widgetName = "桌面图片(弃用)",
        widgetId = 12,
        previewWidth = 2,
        previewHeight = 2,
        widgetDescription = "",
        needWidth = 2,
        needHeight = 2,
        searchId = 1012,
        enable = false)
@FeatureRegistration(value = EmptyFeature.class)
public class SinglePictureWidget extends WidgetBase {

    public SinglePictureWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(final Context context, Intent intent, int clickId) {
        JsonBundle data = getWidgetConfigData();
        if (clickId == R.id.click_layout) {
            String uri = data.getWithDefault("launch_0", String.class, null);
            if (!TextUtils.isEmpty(uri)) {
                ColorUtils.launch(context, uri);
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        // Writes center crop into the passed options before building, so the preview goes through
        // the real layout code with that scale.
        renderer.options.putValue("image_scale", ImageView.ScaleType.CENTER_CROP.ordinal());
        return buildLayout(renderer).apply(renderer.context, null);
    }

    @Override
    public WidgetRemoteViews buildLayout(final WidgetSizeCalculator renderer) {
        JsonBundle data = renderer.options;

        // Values are ImageView.ScaleType ordinals, and CENTER_INSIDE is the default when none is
        // stored.
        int scaleType = data.getWithDefault("image_scale",
                int.class, ImageView.ScaleType.CENTER_INSIDE.ordinal());
        Bitmap resourceBitmap = null;

        String path = data.getWithDefault("picture", String.class, null);

        WidgetViewHelper imageContext = new WidgetViewHelper(this, R.layout.appwidget_picture_one_image);
        HashMap<Integer, BasePositionedFeature> cacheBasePositionedFeatureHashMap = new HashMap<>();
        BasePositionedFeature parentLayout = new PositionedFeature(imageContext, R.id.parent_layout);
        cacheBasePositionedFeatureHashMap.put(R.id.parent_layout, parentLayout);

        RemoteImageView imgView = new RemoteImageView(imageContext, R.id.img_view);
        BasePositionedFeature clickLayout = LayoutHelpers.createPositionedFeature(
                R.id.img_view, cacheBasePositionedFeatureHashMap, imgView, imageContext, R.id.click_layout);
        cacheBasePositionedFeatureHashMap.put(R.id.click_layout, clickLayout);

        parentLayout.applySize(renderer.widgetSize, data);

        LogUtils.info("loadImage path=" + path);
        int width = renderer.widgetSize.x, height = renderer.widgetSize.y;
        int cornerRadius = ColorUtils.dpToPx(context,
                BgRadiusFeature.readBgRadius(data, 8));

        // A square shape uses the shorter side for both dimensions, e.g. 500x300 becomes 300x300.
        if (SquareFeature.isSquareShape(data)) {
            width = Math.min(width, height);
            height = width;
        }

        List<Transformation> transformations = new ArrayList<>();
        // FIT_XY loads with FitCenter because the stretch to the full size happens later on a
        // canvas; any scale other than CENTER_INSIDE or FIT_XY falls through to CenterCrop.
        if (scaleType == ImageView.ScaleType.CENTER_INSIDE.ordinal()) {
            transformations.add(new CenterInside());
        } else if  (scaleType == ImageView.ScaleType.FIT_XY.ordinal()) {
            transformations.add(new FitCenter());
        } else {
            transformations.add(new CenterCrop());
        }
        // Glide rounding is skipped for a radius of zero or less, and for FIT_XY, which rounds in
        // the canvas step instead.
        if (cornerRadius > 0 && scaleType != ImageView.ScaleType.FIT_XY.ordinal()) {
            transformations.add(new RoundedCorners(cornerRadius));
        }
        try {
            if (!TextUtils.isEmpty(path)) {
                resourceBitmap = Glide.with(context)
                        .asBitmap().load(path)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(transformations.toArray(new BitmapTransformation[0]))
                        .override(width, height)
                        .submit().get();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Falls back to the bundled image with the same transformations; if that also throws,
        // resourceBitmap stays null and the image view is given null.
        if (resourceBitmap == null) {
            try {
                resourceBitmap = Glide.with(context)
                        .asBitmap().load(R.drawable.appwidget_picture_img_dw_bg)
                        .transform(transformations.toArray(new BitmapTransformation[0]))
                        .override(width, height)
                        .submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Draws an opaque rounded rectangle, then draws the whole bitmap with SRC_IN, stretched
        // into width x height, so only pixels inside the rounded shape remain. E.g. a 300x200
        // bitmap in a 400x400 target is stretched to 400x400 with its corners cut.
        if (scaleType == ImageView.ScaleType.FIT_XY.ordinal() && resourceBitmap != null) {
            Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final Paint paint = new Paint();
            final Rect srcRect = new Rect(0, 0, resourceBitmap.getWidth(), resourceBitmap.getHeight());
            final Rect widRect = new Rect(0, 0, output.getWidth(), output.getHeight());
            final RectF widRectF = new RectF(widRect);

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xff424242);
            canvas.drawRoundRect(widRectF, (float) cornerRadius, (float) cornerRadius, paint);//设置为所需要的圆角大小

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(resourceBitmap, srcRect, widRect, paint);

            resourceBitmap = output;
        }

        imgView.setImageBitmap(resourceBitmap);

        // An enabled feature binds a new intent; without a launch uri the widget's pending intent
        // is used; otherwise a new intent is bound as in the enabled case.
        if (isFeatureEnabled()) {
            Intent settingIntent = new Intent();
            clickLayout.remoteViews.bindClick(clickLayout.viewId, settingIntent);
        } else if (TextUtils.isEmpty(data.getWithDefault("launch_0", String.class, null))) {
            clickLayout.setClickIntent(getPendingIntent());
        } else {
            Intent launchIntent = new Intent();
            clickLayout.remoteViews.bindClick(clickLayout.viewId, launchIntent);
        }
        return imageContext;
    }
}
