/*
 * Renders a picture widget as remote views, showing either one picked file or a random image from
 * a folder found through the media store. buildLayout works out the source path from the stored
 * options. It gets a bitmap from loadBitmap, either directly or after listImagesInFolder has
 * listed the candidates; loadBitmap sizes and transforms the image with Glide. Without a bitmap it
 * inflates a placeholder layout that prompts picking a picture; with one it inflates the picture
 * layout and its click areas. onReceive handles those click areas by launching a stored uri,
 * rebuilding through redraw, or opening the editor.
 */
package com.jalnezo.widget.picture;

import unnamed.LayoutHelpers;
import unnamed.StringUtils;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.TabSetupWidget;
import unnamed.WidgetViewHelper;
import unnamed.AppConfig;
import unnamed.PositionedFeature;
import unnamed.SquareFeature;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.SquareGravityFeature2;
import unnamed.LogUtils;
import unnamed.BgAlphaFeature;
import unnamed.ColorHelper;
import unnamed.BgRadiusFeature;
import unnamed.AppNameTextView;
import unnamed.ColorUtils;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.BasePositionedFeature;
import unnamed.FeatureRegistration;
import unnamed.FolderRandomFragment;
import unnamed.ImgScaleSettingItem;

@WidgetMeta(widgetName = "桌面图片",
        widgetId = 50,
        previewWidth = 2,
        previewHeight = 2,
        widgetDescription = "",
        needWidth = 2,
        needHeight = 2,
        searchId = 1050)
@FeatureRegistration(value = TabSetupWidget.class)
public class PictureWidget extends WidgetBase {

    public PictureWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int action) {
        JsonBundle data = getWidgetConfigData();
        if (action == R.id.click_layout) {
            String uri = data.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(uri)) {
                ColorUtils.launch(context, uri);
            }
        } else if (action == R.id.random_click_layout) {
            redraw();
        } else if (action == R.id.choose_pic) {
            openEditor(context, null);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        ImageView imageView = new ImageView(UsageStatsUtils.getAppContext());
        imageView.setImageResource(renderer.enabled ?
                R.drawable.appwidget_picture_img_simple_night:
                R.drawable.appwidget_picture_img_simple_light);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(final WidgetSizeCalculator renderer) {
        JsonBundle data = renderer.options;

        File filesDirectory = getFilesFolder();
        String path;
        // Mode 1 means a single stored picture; any other mode treats the stored "picture" value
        // as a folder to pick from.
        int mode = FolderRandomFragment.getPictureMode(data);
        if (mode == 1) {
            path = data.getWithDefault("picture", String.class, null);
            // the design page stores the picked picture relative to the widget's files folder
            if (!TextUtils.isEmpty(path) && !new File(path).isAbsolute()) {
                path = new File(filesDirectory, path).getAbsolutePath();
            }
            // If the resolved path is empty, missing or not a regular file, it falls back to a
            // file named "picture" directly inside the files folder, e.g. <filesDir>/picture. If
            // that file does not exist either, the Glide load fails and loadBitmap returns null.
            if (TextUtils.isEmpty(path) || (!new File(path).exists())
                    || (!new File(path).isFile())) {
                path = StringUtils.appendToString(new StringBuilder(filesDirectory.getAbsolutePath()),
                        File.separator, "picture");
            }
        } else {
            // In folder mode the value is used as it is; a null value makes the File constructor
            // throw inside the try below, which is logged and leaves bitmap null.
            path = data.getWithDefault("picture", String.class, null);
        }

        boolean isSquare = SquareFeature.getSquareShape(data, false);
        int gravity = SquareGravityFeature2.getSquareGravity(renderer.options, 1);
        Bitmap bitmap = null;
        // Reads the mode again from the same options, so this branch always agrees with the path
        // chosen above.
        if (FolderRandomFragment.getPictureMode(data) == 1) {
            bitmap = loadBitmap(renderer, path);
        } else {
            try {
                // Picks one image uniformly at random from the folder's direct children, so each
                // rebuild can show a different one; an empty folder leaves bitmap null.
                List<String> imageList = listImagesInFolder(new File(path));
                if (imageList.size() > 0) {
                    bitmap = loadBitmap(renderer,
                            imageList.get(new Random().nextInt(imageList.size())));
                }
            } catch (Exception exception) {
                LogUtils.error(StringUtils
                        .withPrefix(exception, "文件夹模式下加载 error:").append(exception.getMessage()).toString());
            }
        }

        // No bitmap: build the placeholder layout, whose choose_pic view either gets a bound
        // intent or is wired to the widget's pending intent.
        if (bitmap == null) {
            WidgetViewHelper imageContext = new WidgetViewHelper(this, R.layout.appwidget_picture_image_default);
            HashMap<Integer, BasePositionedFeature> cacheBasePositionedFeatureHashMap = new HashMap<>();

            PositionedFeature parentLayout = new PositionedFeature(imageContext, R.id.parent_layout);

            // Each helper call takes the previous view's id, the shared map and the previously
            // created view, so the views are made in layout order parent_layout, square,
            // pic_bg_img, choose_pic, icon_img; the last one is put into the map explicitly.
            RemoteImageView square = LayoutHelpers.createImageView(
                    R.id.parent_layout, cacheBasePositionedFeatureHashMap, parentLayout, imageContext, R.id.square);

            RemoteImageView backgroundImgView = LayoutHelpers.createImageView(R.id.square,
                    cacheBasePositionedFeatureHashMap, square, imageContext, R.id.pic_bg_img);

            AppNameTextView textView = LayoutHelpers.createTextView(
                    R.id.pic_bg_img, cacheBasePositionedFeatureHashMap, backgroundImgView, imageContext, R.id.choose_pic);

            RemoteImageView imageView = LayoutHelpers.createImageView(
                    R.id.choose_pic, cacheBasePositionedFeatureHashMap, textView, imageContext, R.id.icon_img);
            cacheBasePositionedFeatureHashMap.put(R.id.icon_img, imageView);

            //默认图片配置
            backgroundImgView.setImageResource(ColorHelper.getRoundBgRes(
                    BgRadiusFeature.readBgRadius(data, AppConfig.widgetRadius)));
            // OR-ing with 0xff000000 forces full opacity, e.g. a configured color 0x80336699
            // becomes 0xff336699.
            backgroundImgView.setColorFilterValue(renderer.color | 0xff000000);
            parentLayout.setGravity(gravity);
            square.setVisibility(isSquare? View.VISIBLE: View.GONE);
            imageView.setColorFilterValue(renderer.size | 0xff000000);
            if (isFeatureEnabled()) {
                Intent settingIntent = new Intent();
                textView.remoteViews.bindClick(textView.viewId, settingIntent);
            } else {
                textView.setClickIntent(getPendingIntent());
            }
            return imageContext;
        } else {
            // Bitmap present: the layout holds two image views, img_center_crop and
            // img_fit_center, and exactly one of them gets the bitmap while the other is hidden.
            WidgetViewHelper imageContext = new WidgetViewHelper(this, R.layout.appwidget_picture_new_image);
            HashMap<Integer, BasePositionedFeature> cacheBasePositionedFeatureHashMap = new HashMap<>();

            PositionedFeature parentLayout = new PositionedFeature(imageContext, R.id.parent_layout);

            RemoteImageView square = LayoutHelpers.createImageView(
                    R.id.parent_layout, cacheBasePositionedFeatureHashMap, parentLayout, imageContext, R.id.square);

            RemoteImageView backgroundImgView = LayoutHelpers.createImageView(R.id.square,
                    cacheBasePositionedFeatureHashMap, square, imageContext, R.id.img_center_crop);

            RemoteImageView imageView = LayoutHelpers.createImageView(
                    R.id.img_center_crop, cacheBasePositionedFeatureHashMap, backgroundImgView, imageContext, R.id.img_fit_center);

            BasePositionedFeature imageClickView = LayoutHelpers.createPositionedFeature(
                    R.id.img_fit_center, cacheBasePositionedFeatureHashMap, imageView, imageContext, R.id.random_click_layout);
            cacheBasePositionedFeatureHashMap.put(R.id.random_click_layout, imageClickView);

            BasePositionedFeature openView = new PositionedFeature(imageContext, R.id.click_layout);
            cacheBasePositionedFeatureHashMap.put(R.id.click_layout, openView);


            //图片配置
            //正方形
            square.setVisibility(isSquare ? View.VISIBLE : View.GONE);
            parentLayout.setGravity(gravity);

            int scaleType = ImgScaleSettingItem.readScaleType(data);
            RemoteImageView targetImageView;

            // On API 31 and above, with a scale other than fit center and no square shape, the
            // bitmap goes to the center-crop view. In that same case loadBitmap applies only
            // FitCenter and no rounding, so the view does the cropping. Every other case uses the
            // fit-center view.
            if (Build.VERSION.SDK_INT >= 31 && scaleType != ImageView.ScaleType.FIT_CENTER.ordinal() && !isSquare) {
                targetImageView = backgroundImgView;
            } else {
                targetImageView = imageView;
            }

            RemoteImageView hideImageView = targetImageView == imageView ? backgroundImgView : imageView;
            targetImageView.remoteViews.setImageViewBitmap(targetImageView.viewId, bitmap);
            targetImageView.setVisibility(View.VISIBLE);
            hideImageView.setVisibility(View.GONE);

            // Alpha defaults to 255, fully opaque, when no value is stored.
            targetImageView.setImageAlpha(BgAlphaFeature.loadAlpha(data, (int) (1.0f * 255f)));

            Intent intent = new Intent();
            imageClickView.remoteViews.bindClick(imageClickView.viewId, intent);
            // The tap-to-randomize area is shown only in folder mode; in single-picture mode a
            // redraw would reload the same path.
            imageClickView.setVisibility(FolderRandomFragment.getPictureMode(data) != 1? View.VISIBLE: View.GONE);

            // The open area is always visible; onReceive launches only when a launch uri is
            // stored.
            openView.setVisibility(View.VISIBLE);
            Intent startActivityIntent = new Intent();
            openView.remoteViews.bindClick(openView.viewId, startActivityIntent);
            return imageContext;
        }
    }

    /**
     * 列出结构下的图片
     */
    public final List<String> listImagesInFolder(File file) throws Exception {
        ContentResolver contentResolver = context.getContentResolver();

        // Queries external images whose DATA path starts with the folder path. This LIKE prefix
        // also matches nested subfolders and sibling folders that share the prefix, so the loop
        // below filters the rows.
        Cursor cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, // URI for external media
                new String[]{MediaStore.Images.Media.DATA},
                MediaStore.Images.Media.DATA + " like ?",
                new String[]{file.getAbsolutePath() + "%"},
                null);

        List<String> imagePaths = new ArrayList<>();
        while (cursor.moveToNext()) {
            String columnIndex = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            // Strips "folder + separator"; if a separator is still left, the image is not a direct
            // child and is skipped. E.g. for folder /x/Pics, /x/Pics/a.jpg leaves a.jpg and is
            // kept, while /x/Pics/old/b.jpg and /x/Pics2/c.jpg keep a separator and are skipped.
            if (columnIndex.replace(file.getAbsolutePath() + File.separator, "")
                    .contains(File.separator)) {
                // 文件夹下的文件夹
                continue;
            }
            imagePaths.add(columnIndex);
        }
        cursor.close();
        return imagePaths;
    }

    /**
     * Returns null for an empty path or when Glide throws; submit().get() blocks the calling
     * thread until the load finishes.
     */
    public final Bitmap loadBitmap(WidgetSizeCalculator renderer, String path) {
        Bitmap resourceBitmap = null;
        List<Transformation> transformations = new ArrayList<>();
        LogUtils.info("loadImage path=" + path);
        JsonBundle data = renderer.options;
        boolean isSquare = SquareFeature.isSquareShape(data);
        int scaleType = ImgScaleSettingItem.readScaleType(data);

        int width = renderer.widgetSize.x, height = renderer.widgetSize.y;
        // A square shape uses the shorter side for both dimensions and forces center crop, e.g.
        // 400x300 becomes 300x300.
        if (isSquare) {
            width = Math.min(width, height);
            height = width;

            scaleType = ImageView.ScaleType.CENTER_CROP.ordinal();
        }

        // Upscales the target by the largest of 1.3, 1.2 and 1.1 whose scaled area stays below the
        // screen's pixel count; if none fits, the size is unchanged. E.g. a 1080x2400 screen has
        // 2,592,000 pixels; 600x600 times 1.3 squared gives 608,400, so the target becomes
        // 780x780.
        int totalPixels = (int) ((float) Resources.getSystem().getDisplayMetrics().widthPixels *
                Resources.getSystem().getDisplayMetrics().heightPixels);

        if (width * height * 1.3 * 1.3 < totalPixels) {
            width = (int) (width * 1.3);
            height = (int) (height * 1.3);
        } else if (width * height * 1.2 * 1.2 < totalPixels) {
            width = (int) (width * 1.2);
            height = (int) (height * 1.2);
        } else if (width * height * 1.1 * 1.1 < totalPixels) {
            width = (int) (width * 1.1);
            height = (int) (height * 1.1);
        }
        LogUtils.info("pictureWidget width=" + width + ",height=" + height);
        int bgRadius = BgRadiusFeature.readBgRadius(data, AppConfig.widgetRadius);
        // The stored radius is in dp and is converted to pixels for RoundedCorners.
        int cornerRadius = ColorUtils.dpToPx(context, bgRadius);

        // Center crop below API 31 crops, then rounds with the configured radius. On API 31 and
        // above a square crops and rounds with the system widget background radius. A non-square
        // on API 31 and above only fits, matching buildLayout's choice of the center-crop image
        // view.
        if (scaleType == ImageView.ScaleType.CENTER_CROP.ordinal()) {
            if (Build.VERSION.SDK_INT < 31) {
                transformations.add(new CenterCrop());
                if (cornerRadius != 0) {
                    transformations.add(new RoundedCorners(cornerRadius));
                }
            } else if (isSquare) {
                transformations.add(new CenterCrop());
                float radius = context.getResources().getDimension(android.R.dimen.system_app_widget_background_radius);
                transformations.add(new RoundedCorners((int) radius));
            } else {
                transformations.add(new FitCenter());
            }
        } else {
            //FIT_CENTER
            transformations.add(new FitCenter());
            if (cornerRadius != 0) {
                transformations.add(new RoundedCorners(cornerRadius));
            }
        }

        transformations.forEach(transformation -> {
            LogUtils.error(transformation.getClass().getSimpleName());
        });

        if (!TextUtils.isEmpty(path)) {
            try {
                // The memory cache is skipped, while the disk cache keeps both source and
                // transformed data. Converting to BitmapTransformation[] works only because every
                // element added above is a BitmapTransformation subclass.
                resourceBitmap = Glide.with(context)
            .asBitmap().load(path)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(transformations.toArray(new BitmapTransformation[0]))
                        .override(width, height)
                        .submit().get();
                LogUtils.info("out bitmap width=" + resourceBitmap.getWidth() + ",height=" + resourceBitmap.getHeight());
            } catch (Exception e) {
                LogUtils.info(StringUtils
                        .withPrefix(e, "loadImage error ").append(e.getMessage()).toString());
            }
        }
        return resourceBitmap;
    }
}
