/*
 * Shows a web page in a home-screen widget as a static picture. An off-screen WebView loads the
 * configured address. When the page finishes, its drawing is copied to a bitmap and stored in the
 * shared LRU cache under an MD5 key built from the widget id, then redraw() is called. buildLayout
 * puts that cached bitmap into the image view, shows a tip layout when no address is set, and
 * starts a new load when the address differs from the last one loaded. onRestore, canApply and
 * both refresh buttons in onReceive also go through loadPage, which does its work only on the main
 * thread.
 */
package com.jalnezo.widget.webview;

import unnamed.LayoutHelpers;
import unnamed.StringUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.dalsatec.core.BaseApplication;

import java.util.HashMap;

import unnamed.BasePositionedFeature;
import unnamed.BitmapCache;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.RemoteImageView;
import unnamed.StringTemplateFeature;
import unnamed.WebDesignTabs;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
    widgetId = 43,
    widgetName = "桌面网页（待完善）",
    widgetDescription = "",
    previewWidth = 4,
    previewHeight = 2,
    needWidth = 2,
    needHeight = 2,
    searchId = 1043)
@FeatureRegistration(WebDesignTabs.class)
public class WebViewWidget extends WidgetBase {

    /**
     * 构造器
     *
     * @param context 上下文
     * @param widgetId 小部件id
     */
    public WebViewWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onRestore(JsonBundle jsonBundle, Bundle bundle) {
        // The address is stored under the key string_0; a missing value arrives as null and is
        // passed to loadPage as is.
        String urlTemp = jsonBundle.getWithDefault("string_0",String.class,null);
        loadPage(urlTemp);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        String urlTemp = getWidgetConfigData().getWithDefault("string_0",String.class,null);
        // Both refresh buttons behave the same way: with no saved address they open the editor,
        // otherwise they reload the saved page.
        if (viewId == R.id.parent_layout) {
            // 点击小部件主体，打开编辑
            openEditor(context,null);
        } else if (viewId == R.id.left_btn) {
            // 左刷新按钮
            if (TextUtils.isEmpty(urlTemp)) {
                openEditor(context,null);
            } else {
                loadPage(urlTemp);
            }
        } else if (viewId == R.id.right_btn) {
            // 右刷新按钮
            if (TextUtils.isEmpty(urlTemp)) {
                openEditor(context,null);
            } else {
                loadPage(urlTemp);
            }
        }
    }

    @Override
    public boolean canApply(JsonBundle jsonBundle) {
        // Loading the page from the candidate config is a side effect here; the returned false
        // does not depend on the address.
        String urlTemp = jsonBundle.getWithDefault("string_0",String.class,null);
        loadPage(urlTemp);
        return false;
    }

    /**
     * Off-screen WebView created on first use by loadPage on the main thread and reused for later
     * loads; volatile so a value written on the main thread is visible to callers on other
     * threads.
     */
    public volatile WebView webView;
    /**
     * Last address handed to loadPage; buildLayout compares the configured address against it to
     * detect a change.
     */
    public volatile String url;
    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator widgetSizeCalculator) {

        JsonBundle configData = widgetSizeCalculator.options;

        final WidgetViewHelper viewHelper = new WidgetViewHelper(this, R.layout.appwidget_webview);
        HashMap viewAttrMap = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(viewHelper, R.id.parent_layout);
        RemoteImageView webViewImg = LayoutHelpers.createImageView(R.id.parent_layout,viewAttrMap, parentLayout, viewHelper, R.id.web_view_img);
        viewAttrMap.put(R.id.web_view_img, webViewImg);
        BasePositionedFeature tipLayout = new PositionedFeature(viewHelper, R.id.tip_layout);
        viewAttrMap.put(R.id.tip_layout, tipLayout);
        RemoteImageView leftBtnImg = new RemoteImageView(viewHelper, R.id.left_btn);
        BasePositionedFeature rightBtnImg = LayoutHelpers.createPositionedFeature(R.id.left_btn, viewAttrMap, leftBtnImg, viewHelper, R.id.right_btn);
        viewAttrMap.put(R.id.right_btn, rightBtnImg);

        // 读取配置的网址
        String urlTemp = StringTemplateFeature.getStringValue(configData, null);

        // 从缓存中拿出图片预览
        String keyTemp = StringUtils.appendToString(new StringBuilder(), widgetId, "_web_widget_img_key");
        // The key is widgetId followed by _web_widget_img_key, hashed to MD5 hex, e.g. widget 7
        // uses the MD5 of "7_web_widget_img_key"; onPageFinished stores the screenshot under this
        // same key.
        LruCache<String, Bitmap> bitmapCache = BitmapCache.bitmapCache;
        String cacheKey = UsageStatsUtils.md5Hex(keyTemp.getBytes());
        Bitmap webViewImgTemp = bitmapCache.get(cacheKey);
        // With no address the tip layout is shown and the image view still gets whatever bitmap
        // the cache holds, possibly null.
        if (TextUtils.isEmpty(urlTemp)) {
            tipLayout.setVisibility(View.VISIBLE);
        } else {
            // Builds the same widgetId-based key string, so this lookup targets the entry that
            // onPageFinished writes.
            String cacheKey2 = UsageStatsUtils.md5Hex((widgetId + "_web_widget_img_key").getBytes());
            webViewImgTemp = bitmapCache.get(cacheKey2);
            tipLayout.setVisibility(View.GONE);
            // url变化
            if (!urlTemp.equals(this.url)) {
                LogUtils.info(StringUtils.builder("url变化 url=" , urlTemp , ",mUrl=").append(this.url).toString());
                this.loadPage(urlTemp);
            }
        }
        // Receives null when no screenshot is cached yet, e.g. before the first page load
        // finishes.
        webViewImg.setImageBitmap(webViewImgTemp);

        // When isFeatureEnabled() is true, all three views get click bindings chained through one
        // Intent; otherwise, with no address all three open the widget's pending intent, and with
        // an address only the two buttons are bound.
        if(isFeatureEnabled()){
            Intent intent = new Intent();
            intent = LayoutHelpers.bindClick(parentLayout.remoteViews, parentLayout.viewId, intent);
            intent = LayoutHelpers.bindClick(leftBtnImg.remoteViews, leftBtnImg.viewId, intent);
            rightBtnImg.remoteViews.bindClick(rightBtnImg.viewId, intent);
        }else{
            if (TextUtils.isEmpty(urlTemp)) {
                parentLayout.setClickIntent(getPendingIntent());

                leftBtnImg.setClickIntent(getPendingIntent());

                rightBtnImg.setClickIntent(getPendingIntent());
            } else {
                Intent intent = new Intent();
                intent = LayoutHelpers.bindClick(leftBtnImg.remoteViews, leftBtnImg.viewId, intent);
                rightBtnImg.remoteViews.bindClick(rightBtnImg.viewId, intent);
            }
        }
        return viewHelper;
    }

    /**
     * synchronized guards the writes to webView and url; calls from other threads are re-posted to
     * the main handler because a WebView must be created and used on the main thread.
     */
    public final synchronized void loadPage(String urlTemp) {
        if (!(Looper.getMainLooper() == Looper.myLooper())) {
            Runnable runnable = () -> loadPage(urlTemp);
            BaseApplication.mainHandler.post(runnable);
            return;
        }
        url = urlTemp;
        Point widgetSize;
        // A widgetId of -1 uses the size field instead of querying; a reported size of zero in
        // either dimension falls back to measuring the widget directly.
        if (widgetId == -1) {
            widgetSize = size;
        } else {
            AppWidgetCenter appWidgetCenter = AppWidgetCenter.instance;
            widgetSize = UsageStatsUtils.getWidgetSize(widgetId, appWidgetCenter.notifyCount);
            if (widgetSize.x == 0 || widgetSize.y == 0) {
                widgetSize = UsageStatsUtils.measureWidgetSize(this, context);
            }
        }
        // The first call builds and configures the WebView; later calls only resize it and load
        // the new address.
        if (webView == null) {
            LogUtils.info("");
            webView = new WebView(context);
            WebSettings webSettings = webView.getSettings();
             // 启用宽视口模式
            webSettings.setUseWideViewPort(true);
             // 将页面缩放至适应屏幕宽度
            webSettings.setLoadWithOverviewMode(true);
             // 单列布局
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
             // 禁用垂直滚动条
            webView.setVerticalScrollBarEnabled(false);
            // Laying out at the widget's pixel size gives the unattached view real bounds; without
            // it getWidth and getHeight below would be zero, and Bitmap.createBitmap rejects a
            // zero width or height.
            webView.layout(0, 0, widgetSize.x, widgetSize.y);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // 页面加载完成后截图并写入缓存，再刷新小部件
                    StringBuilder KeyBuilderTemp = new StringBuilder();
                    String keyTemp = StringUtils.appendToString(KeyBuilderTemp, widgetId, "_web_widget_img_key");
                    // ARGB_8888 takes four bytes per pixel, e.g. a 600x300 view needs 720,000
                    // bytes.
                    Bitmap screenshot = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(screenshot);
                    webView.draw(canvas);
                    LruCache<String, Bitmap> bitmapCache = BitmapCache.bitmapCache;
                    String cacheKey = UsageStatsUtils.md5Hex(keyTemp.getBytes());
                    // Replaces the previous screenshot for this widget, since the key depends only
                    // on widgetId.
                    bitmapCache.put(cacheKey, screenshot);
                    // Called after the put so the rebuilt layout finds the fresh bitmap in the
                    // cache.
                    redraw();
                }
            });
            webView.loadUrl(urlTemp);
        } else {
            LogUtils.info("");
            webView.layout(0, 0, widgetSize.x, widgetSize.y);
            webView.loadUrl(urlTemp);
        }
    }
}
