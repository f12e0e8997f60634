/*
 * Renders an app-folder widget as a fixed grid of shaped app icons built at layout time.
 * buildLayout reads columns, rows, colors, padding and shape options, takes the picked user apps
 * and caps their count. Each app becomes an AppEntry through loadAppItems, which loads icons from
 * an optional icon pack and shapes them with createShapedIcon. The entries fill an
 * AutoScalingGridWidget placed in the content view; cell clicks launch their package, and the tail
 * cell opens AppGridFragment. loadAppItems is static and also serves AppBoxWidget.
 */
package com.jalnezo.widget.app.box;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import unnamed.AppColumnStore;
import unnamed.AppGridFragment;
import unnamed.AppIconLoader;
import unnamed.AppRowStore;
import unnamed.AppBoxRemoteViewFactory;
import unnamed.AutoScalingGridWidget;
import unnamed.BasePositionedFeature;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.GridAppBoxFeature;
import unnamed.IconShapeMask;
import unnamed.PositionedFeature;
import com.bumptech.glide.Glide;
import unnamed.AppEntry;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.PackageOrderComparator3;
import unnamed.PickAppFeature;
import unnamed.RenderContext;
import unnamed.RoundRadiusTransform2;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.StringUtils;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;

@WidgetMeta(needHeight = 2, needWidth = 2, previewHeight = 2, previewWidth = 2, searchId = 1065, tags = {"大文件夹", "盒子"}, widgetDescription = "", widgetId = 65, widgetName = "APP文件夹#1")
@FeatureRegistration(GridAppBoxFeature.class)
public class GridAppBoxWidget extends WidgetBase {

    public GridAppBoxWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    // Turns an app icon into a shaped bitmap. For block, Glide rounds the corners by radius,
    // center-crops to targetSize and blocks the calling thread until the result is ready; the
    // checked exceptions come from that wait. Every other name goes through IconShapeMask instead.
    public static Bitmap createShapedIcon(Context context, Drawable icon, String appShape, int radius, int targetSize) throws ExecutionException, InterruptedException {
        Bitmap shapedIcon;
        if (appShape.equals("block")) {
            Bitmap temp = UsageStatsUtils.drawableToBitmap(icon);
            // The icon is encoded to bytes so Glide can load it as a model. The memory cache is
            // skipped, while the disk cache keeps both source and transformed data.
            FutureTarget futureTarget = Glide.with(context)
                    .asBitmap().load(UsageStatsUtils.encodeBitmap(temp))
                    .transform(new RoundRadiusTransform2(radius), new CenterCrop())
                    .override(targetSize)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .submit();
            shapedIcon = (Bitmap) futureTarget.get();
        } else {
            IconShapeMask iconShapeMask = new IconShapeMask();
            iconShapeMask.setDrawable(icon);

            // Any name other than the four listed uses shape 2.
            switch (appShape) {
                case "oval":
                    iconShapeMask.setShape(0);
                    break;
                case "squircle":
                    iconShapeMask.setShape(1);
                    break;
                case "square":
                    iconShapeMask.setShape(3);
                    break;
                case "teardrop":
                    iconShapeMask.setShape(4);
                    break;
                default:
                    iconShapeMask.setShape(2);
                    break;
            }

            // The canvas is size divided by ratio on each side, and the later centered cut is size
            // times ratio. For size 100 and ratio 0.5, the canvas is 200, the cut 50 and the
            // margin (200 - 50) / 2 = 75.
            int realSize = (int) ((float) iconShapeMask.size / iconShapeMask.ratio);
            Bitmap bitmap = Bitmap.createBitmap(realSize, realSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // Layers are built from the back and front drawables only when missing. The back is
            // drawn first so the front layer lies on top.
            if (iconShapeMask.backLayer == null) {
                iconShapeMask.backLayer = IconShapeMask.createLayer(iconShapeMask.backDrawable);
            }
            Bitmap backBitmap = iconShapeMask.render(iconShapeMask.backLayer);

            if (iconShapeMask.frontLayer == null) {
                iconShapeMask.frontLayer = IconShapeMask.createLayer(iconShapeMask.frontDrawable);
            }
            Bitmap frontBitmap = iconShapeMask.render(iconShapeMask.frontLayer);

            Matrix m = new Matrix();
            canvas.drawBitmap(backBitmap, m, iconShapeMask.paint);
            canvas.drawBitmap(frontBitmap, m, iconShapeMask.paint);

            // cut
            int cutSize = (int) ((float) iconShapeMask.size * iconShapeMask.ratio);
            int margin = (realSize - cutSize) / 2;
            Bitmap cutBitmap = Bitmap.createBitmap(bitmap, margin, margin, cutSize, cutSize);

            // drawable to shape
            Path path = iconShapeMask.path;
            Rect pathBounds = iconShapeMask.bounds;
            int bitmapWidth = cutBitmap.getWidth();
            int bitmapHeight = cutBitmap.getHeight();
            RectF src = new RectF(0, 0, bitmapWidth, bitmapHeight);
            RectF boundsRect = new RectF(pathBounds.left, pathBounds.top, pathBounds.right, pathBounds.bottom);
            Matrix matrix = new Matrix();
            // Scales the mask path from its bounds to the cut bitmap. For example, bounds 100 wide
            // drawn onto a 50-pixel bitmap give a factor of 0.5.
            matrix.postScale(
                    (src.right - src.left) / (boundsRect.right - boundsRect.left),
                    (src.bottom - src.top) / (boundsRect.bottom - boundsRect.top));
            Path p2 = new Path();
            path.transform(matrix, p2);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // Filling the scaled path with a shader of the cut bitmap keeps only icon pixels
            // inside the shape; the new ARGB bitmap stays transparent outside it.
            paint.setShader(new BitmapShader(cutBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            // The result is cut size by cut size, matching the span of the scaled path.
            Bitmap result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            new Canvas(result).drawPath(p2, paint);
            shapedIcon = result;
        }
        return shapedIcon;
    }

    // Icon size comes from app_icon_size in dp (default 64) and the block corner radius from
    // progress_1 in dp (default 0), both converted to pixels. Shape defaults to block and icon
    // pack to none. Icons for the whole list are loaded in one call and looked up by package name.
    public static List<AppEntry> loadAppItems(Context context, JsonBundle widgetConfig, List<ResolveInfo> appList) {
        List<AppEntry> appItems = new LinkedList<>();
        int size = ColorUtils.dpToPx(context, (int) widgetConfig.getWithDefault("app_icon_size", int.class, 64));
        int progress = ColorUtils.dpToPx(context, (int) widgetConfig.getWithDefault("progress_1", int.class, 0));
        String appShape = widgetConfig.getWithDefault("app_shape", String.class, "block");
        String appIconPack = widgetConfig.getWithDefault("app_icon_pack", String.class, null);
        Map<String, AppIconLoader.IconEntry> map = new AppIconLoader(context).loadIcons(appIconPack, appList);
        // Order follows appList. A failure for one app, such as a missing icon entry or a shaping
        // error, is logged and that app is skipped, so the result may be shorter.
        for (ResolveInfo ri : appList) {
            String packageName = ri.activityInfo.applicationInfo.packageName;
            AppIconLoader.IconEntry iconEntry = map.get(packageName);
            String appLabel = ColorUtils.getAppLabel(context, packageName);
            try {
                Drawable icon = iconEntry.getIcon();
                Bitmap bitmap = createShapedIcon(context, icon, appShape, progress, size);
                appItems.add(new AppEntry(appLabel, packageName, bitmap));
            } catch (Exception e) {
                LogUtils.error(StringUtils.withPrefix(e, "err ").append(e.getMessage()).toString());
            }
        }
        return appItems;
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        if (viewId == R.id.cell_parent_layout) {
            String pkg = intent.getStringExtra("pkg");
            if(!TextUtils.isEmpty(pkg)){
                ColorUtils.launch(context, pkg);
            }else{
                // 没有包名，打开编辑
                this.openEditor(context, null);
            }
        } else if (viewId == R.id.tail_grid_parent_layout) {
            SDKFunctionActivity.startFragment(GridAppBoxWidget.this, context, AppGridFragment.class, intent);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeInfo) {
        ImageView imageView = new ImageView(UsageStatsUtils.getAppContext());
        imageView.setImageResource(sizeInfo.enabled ? R.drawable.appwidget_app_box_1_img_preview_grid_night : R.drawable.appwidget_app_box_1_img_preview_grid);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeInfo) {
        JsonBundle config = sizeInfo.options;
        // 配置
        // 列和行
        int column = AppColumnStore.getColumns(config);
        int maxLine = AppRowStore.getRows(config);
        // 标题颜色
        int fontColor = ColorHelper.styleColor(sizeInfo);
        // 标题字体大小
        int fontSize = FontColor.getFontSize(config, 10);
        // 边距
        int padding = ColorUtils.dpToPx(this.context, DimenHelper.getProgress(config, 0));
        boolean showTitle = config.getWithDefault("app_box_show_title", boolean.class, false);
        boolean squareShape = SquareFeature.getSquareShape(config, false);
        // The square frame defaults to off with gravity 1, and renderContext draws the background
        // behind the grid.
        int squareGravity = SquareGravityFeature2.getSquareGravity(sizeInfo.options, 1);
        RenderContext renderContext = new RenderContext(this, sizeInfo, false, true);
        renderContext.imageView.setColorFlag(sizeInfo, false, squareShape ? 1f : 0f, 0);

        // Layout view
        WidgetViewHelper helper = new WidgetViewHelper(this, R.layout.appwidget_app_box_grid);
        // viewMap registers each positioned view under its id. It is passed, with parent_layout,
        // to createPositionedFeature when the square view is built.
        Map<Integer, BasePositionedFeature> viewMap = new HashMap<>();

        PositionedFeature parentView = new PositionedFeature(helper, R.id.parent_layout);
        BasePositionedFeature squareFeature = LayoutHelpers.createPositionedFeature(R.id.parent_layout, viewMap, parentView, helper, R.id.square);
        viewMap.put(R.id.square, squareFeature);

        BasePositionedFeature bgLayout = new PositionedFeature(helper, R.id.bg_layout);
        viewMap.put(R.id.bg_layout, bgLayout);
        BasePositionedFeature contentLayout = new PositionedFeature(helper, R.id.content);
        viewMap.put(R.id.content, contentLayout);

        parentView.setGravity(squareGravity);
        squareFeature.setVisibility(squareShape ? View.VISIBLE : View.GONE);
        // Cleared before adding, so rebuilding does not stack renderers.
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, renderContext);

        // 最多取 列×行+3 个选中的应用
        int maxCount = column * maxLine;
        int maxPickCount = maxCount + 3;
        List<String> selectedApps = PickAppFeature.loadSelectedApps(config);
        List<AppEntry> appItems;
        // With nothing picked, the grid gets an empty list and no apps are queried. Otherwise only
        // user apps matching a picked package are used, ordered by PackageOrderComparator3 against
        // the picked list.
        if (selectedApps.isEmpty()) {
            appItems = new ArrayList<>();
        } else {
            List<ResolveInfo> userApps = ColorUtils.getUserApps(context);
            List<ResolveInfo> pickedApps = new ArrayList<>();
            for (ResolveInfo resolveInfo : userApps) {
                if (selectedApps.contains(resolveInfo.activityInfo.packageName)) {
                    pickedApps.add(resolveInfo);
                }
            }
            Collections.sort(pickedApps, new PackageOrderComparator3(selectedApps));
            // Drops entries from the end after sorting. For 4 columns and 2 rows, maxCount is 8
            // and up to 11 apps are kept; with 14 picked, the loop removes the last 3.
            for (int size = pickedApps.size(); size > maxPickCount; size--) {
                pickedApps.remove(pickedApps.size() - 1);
            }
            LogUtils.info("pick app size=" + pickedApps.size());
            appItems = loadAppItems(context, config, pickedApps);
        }
        LogUtils.info("data size=" + appItems.size());
        // maxCount is passed to the item factory separately from the entry list, which may hold up
        // to 3 more entries.
        AutoScalingGridWidget<AppEntry> gridWidget = new AutoScalingGridWidget<>(this,
                new AppBoxRemoteViewFactory(this, appItems, maxCount, padding, fontColor, fontSize, showTitle),
                column, maxLine
        );
        gridWidget.fillItems(appItems);
        contentLayout.removeAllViews();
        contentLayout.remoteViews.addView(contentLayout.viewId, gridWidget);

        // With the feature enabled, the parent gets a click binding with an empty intent carrying
        // no pkg; otherwise it fires the widget's pending intent.
        if (this.isFeatureEnabled()) {
            Intent intent = new Intent();
            parentView.remoteViews.bindClick(parentView.viewId, intent);
        } else {
            parentView.setClickIntent(this.getPendingIntent());
        }
        return helper;
    }

}
