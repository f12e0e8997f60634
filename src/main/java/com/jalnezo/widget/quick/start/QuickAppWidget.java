/*
 * Shows one chosen app's icon as a widget and launches that app when the widget is tapped. The
 * package name is read from the widget options under launch_app_package_name, with the host's own
 * package as the default. buildLayout reads it to draw the icon and onReceive reads it to launch
 * the app, so both always point at the same app. buildLayout nests a square, a background image
 * and an icon image inside the parent layout. It fills them from the app icon, then crops and
 * rounds the background through Glide before setting it.
 */
package com.jalnezo.widget.quick.start;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.HashMap;

import unnamed.AppConfig;
import unnamed.IconShapeMask;
import unnamed.BgRadiusFeature;
import unnamed.ColorUtils;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.Glide;
import unnamed.LogUtils;
import androidx.palette.graphics.Palette;
import unnamed.RemoteImageView;
import unnamed.RoundRadiusTransform2;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.StyleTabFragment2;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * 快捷应用
 */
@WidgetMeta(widgetId = 132, widgetName = "快捷应用",
        widgetDescription = "",
        searchId = 1132,
        previewWidth = 2, previewHeight = 2)
@FeatureRegistration(StyleTabFragment2.class)
public class QuickAppWidget extends WidgetBase {

    public QuickAppWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int appWidgetId) {
        // Same key and default as buildLayout, so a tap opens the app whose icon is drawn. An
        // empty stored name launches nothing.
        String packageName = getWidgetConfigData().getWithDefault("launch_app_package_name", String.class,
                this.context.getPackageName());

        if (!TextUtils.isEmpty(packageName)) {
            ColorUtils.launch(context, packageName);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        // The preview is a fixed drawable and ignores the configured package, colour, radius and
        // size options.
        View view = new ImageView(UsageStatsUtils.getAppContext());
        ((ImageView) view).setImageResource(R.drawable.appwidget_quick_start_app_preview);
        return view;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        // The radius is in dp, with AppConfig.widgetRadius as the default. It is converted to
        // pixels for the rounding transform further down.
        int radius = BgRadiusFeature.readBgRadius(calculator.options, AppConfig.widgetRadius);
        int radiusPixel = ColorUtils.dpToPx(context, radius);
        // The square frame is off by default here, while the two 2x2 wallet-style widgets default
        // it to on.
        boolean shape = SquareFeature.getSquareShape(calculator.options, false);
        int gravity = SquareGravityFeature2.getSquareGravity(calculator.options, 1);
        String packageName = calculator.options.getWithDefault("launch_app_package_name", String.class,
                context.getPackageName());
        // The icon size option defaults to 12. It is converted to pixels and applied to the icon
        // view only after the images load.
        int dimenValue = DimenHelper.getProgress(calculator.options, 12);
        int dimenPixel = ColorUtils.dpToPx(context, dimenValue);
        // White is the default, so a colour never picked behaves like an explicit white; see the
        // palette branch below.
        int bgColor = calculator.options.getWithDefault("launch_app_bg_color", Integer.class, Color.WHITE);

        WidgetViewHelper wrapper = new WidgetViewHelper(this, R.layout.appwidget_quick_app);
        HashMap imgReferenceMap = new HashMap<>();

        PositionedFeature layoutView = new PositionedFeature(wrapper, R.id.parent_layout);
        // Each helper call receives its parent's id and wrapper, giving the chain parent_layout,
        // then square, then bg_img, then app_icon_img.
        RemoteImageView squareView = LayoutHelpers.createImageView(R.id.parent_layout,
                imgReferenceMap, layoutView,
                wrapper, R.id.square);
        RemoteImageView bgImgView = LayoutHelpers.createImageView(R.id.square, imgReferenceMap,
                squareView, wrapper, R.id.bg_img);
        RemoteImageView appIconImgView = LayoutHelpers.createImageView(R.id.bg_img,
                imgReferenceMap, bgImgView, wrapper, R.id.app_icon_img);
        imgReferenceMap.put(R.id.app_icon_img, appIconImgView);

        layoutView.setGravity(gravity);
        squareView.setVisibility(shape ? View.VISIBLE : View.GONE);

        layoutView.remoteViews.bindClick(layoutView.viewId, new Intent());

        // Any exception in this block is only logged and the layout is still returned. An example
        // is getApplicationIcon throwing NameNotFoundException for a package that is not
        // installed, or the Glide load failing. In that case the images set in this block are
        // missing.
        try {
            Point widgetSize = calculator.widgetSize;
            int width = widgetSize.x;
            int height = widgetSize.y;

            PackageManager packageManager = context.getPackageManager();
            Drawable icon = packageManager.getApplicationIcon(packageName);

            Bitmap bgImg = null;
            Bitmap appImg = null;

            // An adaptive icon is split: its back layer becomes the background and its front layer
            // the icon, so bgColor and the palette play no part. An icon of any other drawable
            // type leaves both bitmaps null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && icon instanceof AdaptiveIconDrawable) {
                IconShapeMask adaptiveIconLayers = new IconShapeMask();
                adaptiveIconLayers.setDrawable(icon);
                // layer bitmaps are rendered lazily
                if (adaptiveIconLayers.backLayer == null) {
                    adaptiveIconLayers.backLayer =
                            IconShapeMask.createLayer(adaptiveIconLayers.backDrawable);
                }
                bgImg = adaptiveIconLayers.backLayer;
                if (adaptiveIconLayers.frontLayer == null) {
                    adaptiveIconLayers.frontLayer =
                            IconShapeMask.createLayer(adaptiveIconLayers.frontDrawable);
                }
                appImg = adaptiveIconLayers.frontLayer;
            } else if (icon instanceof BitmapDrawable) {
                // A bitmap icon is used as is, over a background bitmap created at the full widget
                // size.
                appImg = ((BitmapDrawable) icon).getBitmap();
                bgImg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                LogUtils.info("bgColor:" + bgColor);
                // Both the default and an explicit white pick a colour from the icon,
                // with LTGRAY as the fallback.
                if (bgColor == Color.WHITE) {
                    // The region covers the whole icon, for example 0,0 to 192,192 for a 192-pixel
                    // icon. If no dominant swatch is found, the background becomes LTGRAY.
                    Palette.Builder paletteBuilder = new Palette.Builder(appImg);
                    paletteBuilder.setRegion(0, 0, appImg.getWidth(), appImg.getHeight());
                    int color = paletteBuilder.generate().getDominantColor(Color.LTGRAY);
                    bgImg.eraseColor(color);
                } else {
                    bgImg.eraseColor(bgColor);
                }
            }
            // CenterCrop runs before the rounding transform, so corners are cut at the final width
            // and height. submit() followed by get() blocks this thread until Glide delivers the
            // bitmap.
            FutureTarget<Bitmap> future = Glide.with(context)
                    .asBitmap()
                    .load(bgImg)
                    .transform(new CenterCrop(), new RoundRadiusTransform2(radiusPixel))
                    .override(width, height)
                    .submit();
            bgImg = future.get();
            bgImgView.setImageBitmap(bgImg);

            appIconImgView.setImageBitmap(appImg);
            // The size applies to the icon view only; the background keeps the full widget size
            // requested from Glide.
            appIconImgView.setSize(dimenPixel);
        } catch (Exception e) {
            LogUtils.info(e.toString());
        }

        layoutView.remoteViews.bindClick(layoutView.viewId, new Intent());

        return wrapper;
    }
}
