/*
 * Shows a switchable hot-search list for five sources (Weibo, Douyin, Baidu, Zhihu and Bilibili)
 * in one home-screen widget. The shown source is a single-bit value (1, 2, 4, 8 or 16) stored
 * under "cur_flag" in widgetRenderer. Icon clicks in onReceive change it and redraw. buildLayout
 * then marks that source's icon and binds the list to HotDataAdapter, which turns that source's
 * cached JSON into rows. canApply and loadData queue network requests through HotRequests, and row
 * clicks come back to onNotify, which opens the source's app or a web search. Most actions first
 * check RaccoonComm.isLogin().
 */
package com.jalnezo.widget.news;

import unnamed.LayoutHelpers;
import unnamed.StringUtils;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.widget.news.data.WeiboHotResp;
import com.dalsatec.core.utils.ToastUtils;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.WidgetMeta;
import unnamed.DouyinHotDataCallback;
import unnamed.HotDataCallback;
import unnamed.WidgetRemoteViews;
import unnamed.ZhihuHotCallback;
import unnamed.WidgetBase;
import unnamed.HotDataCallback2;
import unnamed.WidgetSizeCalculator;
import unnamed.HotWidgetFeature;
import unnamed.WidgetSettingsPage;
import unnamed.FontColor;
import unnamed.WidgetViewHelper;
import unnamed.WidgetListFactory;
import unnamed.LazyListAdapter;
import unnamed.PositionedFeature;
import unnamed.AppLauncher;
import unnamed.SquareFeature;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.SquareGravityFeature2;
import unnamed.TemplateProgressFeature;
import unnamed.WidgetListFactory2;
import unnamed.KeyboardUtils;
import unnamed.ColorHelper;
import unnamed.BaiduHotResp;
import unnamed.LoginFragment;
import unnamed.WidgetViewsFactory;
import unnamed.BiliHotResp;
import unnamed.SearchHotResp;
import unnamed.AppNameTextView;
import unnamed.HotRequests;
import unnamed.DouyinHotRow;
import unnamed.ColorUtils;
import unnamed.BasePositionedFeature;
import unnamed.WeiboHotRow;
import unnamed.FeatureRegistration;
import unnamed.ApiResponse;
import unnamed.RenderContext;
import unnamed.ChipConfig;
import unnamed.WeiboHotCallback;

/**
 * Registration metadata: widgetId 69 and searchId 1069 identify this widget; the need and preview
 * fields give its required and preview sizes.
 */
@WidgetMeta(widgetName = "多合一热搜榜", widgetDescription = "",needHeight = 2, needWidth = 2, previewHeight = 2, previewWidth = 4, widgetId = 69, searchId = 1069)
@FeatureRegistration(HotWidgetFeature.class)
public class CardAllInOneHotWidget extends WidgetBase {

    public CardAllInOneHotWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * Dispatches clicks by view id, and the order of the branches matters. The refresh button is
     * checked first because it has its own login handling. A click on parent_layout only opens the
     * editor while logged out. Every other click needs a login before an icon id can change the
     * source. When logged in, a parent_layout click falls into the last branch, matches no icon
     * and does nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        JsonBundle options = getWidgetConfigData();
        if (viewId == R.id.refresh_data_btn) {
            // manual = true lets loadData show a toast when it cannot request.
            if (RaccoonComm.isLogin()) loadData(options, true);
            else {
                SDKFunctionActivity.startDialogFragment(this, context, LoginFragment.class, null);
            }
        } else if (viewId == R.id.parent_layout && !RaccoonComm.isLogin()) {
            openEditor(context, null);
        } else {
            if (!RaccoonComm.isLogin()) {
                SDKFunctionActivity.startDialogFragment(this, context, LoginFragment.class, null);
                return;
            }
            // Each icon stores its source's bit. For example, tapping the Douyin icon stores 2,
            // and redraw rebuilds the layout so the Douyin indicator shows and the list reloads
            // from the Douyin cache.
            if (viewId == R.id.weibo_icon_img) {
                widgetRenderer.putInt("cur_flag", 1);
                redraw();
            } else if (viewId == R.id.douyin_icon_img) {
                widgetRenderer.putInt("cur_flag", 2);
                redraw();
            } else if (viewId == R.id.baidu_icon_img) {
                widgetRenderer.putInt("cur_flag", 4);
                redraw();
            } else if (viewId == R.id.zhihu_icon_img) {
                widgetRenderer.putInt("cur_flag", 8);
                redraw();
            } else if (viewId == R.id.bili_icon_img) {
                widgetRenderer.putInt("cur_flag", 16);
                redraw();
            }
        }
    }

    /**
     * A settings change re-requests only the shown source; manual = false keeps loadData silent if
     * it cannot request.
     */
    @Override
    public void onConfigChanged(JsonBundle options) {
        loadData(options, false);
    }

    /**
     * The tag is ignored and each call returns a fresh adapter, so the "all_hot" tag bound in
     * buildLayout lands here.
     */
    @Override
    public WidgetViewsFactory findTab(String tag) {
        return new HotDataAdapter();
    }

    /**
     * Inflates the same RemoteViews layout into a real View and backs its ListView with a
     * LazyListAdapter wrapping HotDataAdapter. reload runs before the adapter is attached to the
     * list.
     */
    @Override
    public View createView(WidgetSizeCalculator widgetRenderer) {
        View view = buildLayout(widgetRenderer).apply(widgetRenderer.context, null);
        ListView listView = view.findViewById(R.id.list);
        LazyListAdapter adapter = new LazyListAdapter<>(widgetRenderer, new HotDataAdapter());
        adapter.reload();
        listView.setAdapter(adapter);
        return view;
    }

    /**
     * Login and logout both only redraw: buildLayout chooses the empty text and the refresh target
     * by login state, and loadItems returns an empty list while logged out.
     */
    @Override
    public void onMessage(String message, Bundle data) {
        if ("ACTION_LOGIN".equals(message)) {
            redraw();
        } else if ("ACTION_LOGOUT".equals(message)) {
            redraw();
        }
    }

    /**
     * Throttles requests to one batch per 10 seconds. Example: with the last batch at time t, a
     * call at t+4000 ms gives |diff| = 4000 < 10000, so only the list is refreshed. A call at
     * t+12000 ms stores the new time and queues the requests. Math.abs means a stored time up to
     * 10 s in the future also suppresses requests.
     */
    @Override
    public boolean canApply(JsonBundle options) {
        // Both values are read before the throttle check; the shown flag decides which callback
        // gets true as its second argument.
        int enabledFlags = WidgetSettingsPage.getEnabledFlags(options);
        int curShowFlag = getCurrentFlag(options);
        // 10 秒内不重复请求，只刷新界面
        boolean enqueue = Math.abs(widgetRenderer.getLong("data_request_time", 0L) - System.currentTimeMillis()) < 10000L;
        // Inside the window no request goes out; the list simply rereads whatever is cached.
        if (enqueue) notifyDataChanged(R.id.list);
        else {
            // The timestamp is written before the requests are queued, so a second call arriving
            // while they are still in flight falls inside the window.
            widgetRenderer.putLong("data_request_time", System.currentTimeMillis());
            // Every source that is not hidden is requested, not just the shown one, so switching
            // tabs later can use cached data. Index i of isHidden pairs with flag 1 << i: 0→1
            // Weibo, 1→2 Douyin, 2→4 Baidu, 3→8 Zhihu, 4→16 Bilibili.
            if (!ColorUtils.isHidden(enabledFlags, 0))
                HotRequests.Holder.instance.weiboHot().enqueue(new WeiboHotCallback(this, curShowFlag == 1, false));
            if (!ColorUtils.isHidden(enabledFlags, 1))
                HotRequests.Holder.instance.douyinHot().enqueue(new DouyinHotDataCallback(this, curShowFlag == 2, false));
            if (!ColorUtils.isHidden(enabledFlags, 2))
                HotRequests.Holder.instance.baiduHot().enqueue(new HotDataCallback(this, curShowFlag == 4, false));
            if (!ColorUtils.isHidden(enabledFlags, 3))
                HotRequests.Holder.instance.zhihuHot().enqueue(new ZhihuHotCallback(this, curShowFlag == 8, false));
            if (!ColorUtils.isHidden(enabledFlags, 4))
                HotRequests.Holder.instance.biliHot().enqueue(new HotDataCallback2(this, curShowFlag == 16, false));
        }
        // This always returns false. The refresh work is done here as a side effect, through
        // the list refresh or the queued callbacks.
        return false;
    }

    /**
     * Handles clicks on list rows. The row's parent view id identifies the source, and the intent
     * extras are the values put in when that row was built.
     */
    @Override
    public void onNotify(Context context, Intent intent, int appWidgetId, int viewId, int index) {
        if (viewId == R.id.weibo_item_parent_layout) {
            // The keyword is wrapped in # on both sides before encoding, and the same encoded
            // string goes into both the app scheme and the web fallback.
            String keyword = KeyboardUtils.urlEncode(StringUtils.builder("#")
                                              .append(intent.getStringExtra("keyword"))
                                              .append("#")
                                              .toString());
            String path = StringUtils.concat("sinaweibo://searchall?q=", keyword);
            String message = context.getString(R.string.call_weibo_hot_fail_tip);
            // When the scheme launch reports failure, the mobile web search opens instead, with
            // the encoded keyword appended to the containerid query.
            if (!AppLauncher.startSchemeWithFallback(context, path, message)) {
                AppLauncher.startWeb(context, "http://m.weibo.cn/search?containerid=100103type%3D1%26t%3D10%26q%3D" + keyword, null);
            }
            AppLauncher.startSchemeWithFallback(context, path, message);
        } else if (viewId == R.id.douyin_item_parent_layout) {
            // Douyin rows carry only "word", which goes to the in-app search with a
            // Douyin-specific failure tip.
            String word = intent.getStringExtra("word");
            String message = context.getString(R.string.call_douyin_hot_fail_tip);
            AppLauncher.searchInApps(context, word, message);
        } else if (viewId == R.id.baidu_item_parent_layout) {
            // Baidu rows go straight to a web search URL built from the encoded "word"; the
            // failure text is the generic browser-launch message.
            String word = intent.getStringExtra("word");
            AppLauncher.startSchemeWithFallback(context, StringUtils.builder("https://www.baidu.com/s?wd=")
                                                           .append(KeyboardUtils.urlEncode(word))
                                                           .toString(), context.getString(R.string.browser_launch_failed));
        } else if (viewId == R.id.zhihu_item_parent_layout) {
            // Tries up to three steps, each only if the one before returned false: the Zhihu app
            // search with the encoded query, then the item's own url if it is non-empty, then a
            // short toast if the message is non-empty.
            String query = intent.getStringExtra("query");
            String url = intent.getStringExtra("url");
            String message = context.getString(R.string.call_zhihu_hot_fail_tip);
            boolean launchApp = AppLauncher.startScheme(context, StringUtils.builder("zhihu://search?q=")
                                                                .append(KeyboardUtils.urlEncode(query))
                                                                .toString());
            if (!launchApp && !TextUtils.isEmpty(url))
                launchApp = AppLauncher.startScheme(context, url);
            if (!launchApp && !TextUtils.isEmpty(message)) {
                ToastUtils.show(message, Toast.LENGTH_SHORT);
            }
        } else if (viewId == R.id.bili_item_parent_layout) {
            // Same three steps as Zhihu. The search keyword is the "name" extra, not the title
            // shown in the row.
            String name = intent.getStringExtra("name");
            String url = intent.getStringExtra("url");
            String message = context.getString(R.string.cal_bilibili_hot_fail_tip);
            boolean launchApp = AppLauncher.startScheme(context, StringUtils.builder("bilibili://search?keyword=")
                                                                .append(KeyboardUtils.urlEncode(name))
                                                                .toString());
            if (!launchApp && !TextUtils.isEmpty(url))
                launchApp = AppLauncher.startScheme(context, url);
            if (!launchApp && !TextUtils.isEmpty(message)) {
                ToastUtils.show(message, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Returns a static preview image instead of live data. renderer.enabled picks the night
     * drawable. The image is given both the CENTER_TOP_CROP scalable type and the CENTER_CROP
     * scale type.
     */
    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        ScalableImageView scalableImageView = new ScalableImageView(renderer.context);
        scalableImageView.setScalableType(ScalableType.CENTER_TOP_CROP);
        scalableImageView.setImageResource(renderer.enabled ? R.drawable.appwidget_news_img_preview_card_all_hot_night : R.drawable.appwidget_news_img_preview_card_all_hot);
        scalableImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return scalableImageView;
    }

    // ==================== 布局构建 ====================

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        // 1. 配置数据加载
        JsonBundle options = renderer.options;
        // Builds the widget's RemoteViews on every redraw. It reads the shape, gravity and colour
        // options and wraps each view id into viewMap. It then styles the views, shows the
        // indicator of the current source and hides icons of hidden sources. Finally it binds the
        // list to the "all_hot" adapter and wires clicks by login state and feature state. The
        // square shape defaults to false and the gravity to 1.
        boolean isSquare = SquareFeature.getSquareShape(options, false);
        int gravity = SquareGravityFeature2.getSquareGravity(renderer.options, 1);
        int textColor = ColorHelper.styleColor(renderer);

        RenderContext renderContext = new RenderContext(this, renderer, false, true);
        renderContext.imageView.setColorFlag(renderer, false, isSquare ? 1f : 0f, 0);
        WidgetViewHelper uiContext = new WidgetViewHelper(this, R.layout.appwidget_news_card_all_in_one_hot);

        // 3. 视图元素收集
        HashMap viewMap = new HashMap<>();


        // parent_layout, square and bg_layout are created as a chain: each LayoutHelpers call
        // takes the previous wrapper and registers it in viewMap under its id.
        PositionedFeature parentLayout = new PositionedFeature(uiContext, R.id.parent_layout);
        RemoteImageView squareView = LayoutHelpers.createImageView(R.id.parent_layout, viewMap, parentLayout, uiContext, R.id.square);

        BasePositionedFeature bgLayout = LayoutHelpers.createPositionedFeature(R.id.square, viewMap, squareView, uiContext, R.id.bg_layout);
        viewMap.put(R.id.bg_layout, bgLayout);

        RemoteImageView weiBoIcon = LayoutHelpers.createImageView(R.id.action_layout, viewMap, new PositionedFeature(uiContext, R.id.action_layout), uiContext, R.id.weibo_icon_img);
        BasePositionedFeature weiBoIndicator = LayoutHelpers.createPositionedFeature(R.id.weibo_icon_img, viewMap, weiBoIcon, uiContext, R.id.weibi_icon_indicator_layout);
        viewMap.put(R.id.weibi_icon_indicator_layout, weiBoIndicator);

        RemoteImageView douyinIcon = new RemoteImageView(uiContext, R.id.douyin_icon_img);
        BasePositionedFeature douyinIndicator = LayoutHelpers.createPositionedFeature(R.id.douyin_icon_img, viewMap, douyinIcon, uiContext, R.id.douyin_icon_indicator_layout);
        viewMap.put(R.id.douyin_icon_indicator_layout, douyinIndicator);

        RemoteImageView baiduIcon = new RemoteImageView(uiContext, R.id.baidu_icon_img);
        BasePositionedFeature baiduIndicator = LayoutHelpers.createPositionedFeature(R.id.baidu_icon_img, viewMap, baiduIcon, uiContext, R.id.baidu_icon_indicator_layout);
        viewMap.put(R.id.baidu_icon_indicator_layout, baiduIndicator);

        RemoteImageView zhiHuIcon = new RemoteImageView(uiContext, R.id.zhihu_icon_img);
        BasePositionedFeature zhiHuIndicator = LayoutHelpers.createPositionedFeature(R.id.zhihu_icon_img, viewMap, zhiHuIcon, uiContext, R.id.zhihu_icon_indicator_layout);
        viewMap.put(R.id.zhihu_icon_indicator_layout, zhiHuIndicator);

        RemoteImageView biliIcon = new RemoteImageView(uiContext, R.id.bili_icon_img);
        BasePositionedFeature biliIndicator = LayoutHelpers.createPositionedFeature(R.id.bili_icon_img, viewMap, biliIcon, uiContext, R.id.bili_icon_indicator_layout);
        viewMap.put(R.id.bili_icon_indicator_layout, biliIndicator);


        AppNameTextView titleTv = new AppNameTextView(uiContext, R.id.title_tv);
        viewMap.put(R.id.title_tv, titleTv);

        RemoteImageView refreshBtn = new RemoteImageView(uiContext, R.id.refresh_data_btn);
        viewMap.put(R.id.refresh_data_btn, refreshBtn);

        PositionedFeature dividingLine = new PositionedFeature(uiContext, R.id.dividing_line);
        viewMap.put(R.id.dividing_line, dividingLine);


        WidgetListFactory2 listView = new WidgetListFactory2(uiContext, R.id.list);
        viewMap.put(R.id.list, listView);

        PositionedFeature emptyLayout = new PositionedFeature(uiContext, R.id.empty_layout);
        viewMap.put(R.id.empty_layout, emptyLayout);

        AppNameTextView emptyTv = new AppNameTextView(uiContext, R.id.empty_tv);
        viewMap.put(R.id.empty_tv, emptyTv);

        // bg_layout's children are cleared before the render context is added, so it holds that
        // one child.
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, renderContext);
        // 5. 外观设置
        // parent_layout
        parentLayout.setGravity(gravity);

        // square
        squareView.setVisibility(isSquare ? View.VISIBLE : View.GONE);

        // title_tv
        titleTv.setTextColor(textColor);

        // refresh_data_btn
        refreshBtn.setTintColor(textColor);
        // The refresh label's colour comes from the luminance of textColor through contrastColor,
        // so it contrasts with the button tinted in textColor.
        uiContext.setTextColor(R.id.refresh_data_btn_word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(textColor)));

        int enableFlags = WidgetSettingsPage.getEnabledFlags(options);
        int curShowFlag = getCurrentFlag(options);

        // Each indicator is shown only when its bit equals the current flag, so at most one is
        // visible while cur_flag holds one of 1, 2, 4, 8 or 16. All of them use the text colour.
        weiBoIndicator.setVisibility(curShowFlag == 1 ? View.VISIBLE : View.GONE);
        weiBoIndicator.setBackgroundColor(textColor);
        douyinIndicator.setVisibility(curShowFlag == 2 ? View.VISIBLE : View.GONE);
        douyinIndicator.setBackgroundColor(textColor);
        baiduIndicator.setVisibility(curShowFlag == 4 ? View.VISIBLE : View.GONE);
        baiduIndicator.setBackgroundColor(textColor);
        zhiHuIndicator.setVisibility(curShowFlag == 8 ? View.VISIBLE : View.GONE);
        zhiHuIndicator.setBackgroundColor(textColor);
        biliIndicator.setVisibility(curShowFlag == 16 ? View.VISIBLE : View.GONE);
        biliIndicator.setBackgroundColor(textColor);

        // Icons of hidden sources are GONE. Every icon is bound to an empty Intent because
        // onReceive tells the icons apart by view id alone.
        weiBoIcon.setVisibility(ColorUtils.isHidden(enableFlags, 0) ? View.GONE : View.VISIBLE);
        Intent anchorCall = new Intent();
        weiBoIcon.remoteViews.bindClick(weiBoIcon.viewId, anchorCall);

        douyinIcon.setVisibility(ColorUtils.isHidden(enableFlags, 1) ? View.GONE : View.VISIBLE);
        Intent intent2 = new Intent();
        douyinIcon.remoteViews.bindClick(douyinIcon.viewId, intent2);

        baiduIcon.setVisibility(ColorUtils.isHidden(enableFlags, 2) ? View.GONE : View.VISIBLE);
        Intent intent3 = new Intent();
        baiduIcon.remoteViews.bindClick(baiduIcon.viewId, intent3);

        zhiHuIcon.setVisibility(ColorUtils.isHidden(enableFlags, 3) ? View.GONE : View.VISIBLE);
        Intent intent4 = new Intent();
        zhiHuIcon.remoteViews.bindClick(zhiHuIcon.viewId, intent4);

        biliIcon.setVisibility(ColorUtils.isHidden(enableFlags, 4) ? View.GONE : View.VISIBLE);
        Intent intent5 = new Intent();
        biliIcon.remoteViews.bindClick(biliIcon.viewId, intent5);


        // The empty-state text depends on login, and while logged out the list is always empty
        // because loadItems returns no items.
        if (RaccoonComm.isLogin()) {
            emptyTv.setText(context.getString(R.string.not_data_try_login));
        } else {
            emptyTv.setText(context.getString(R.string.fun_need_login));
        }

        // list
        listView.remoteViews.bindRemoteAdapter(listView.viewId, "all_hot");
        listView.setEmptyView(emptyLayout);
        listView.setScrollPosition(0);
        // 7. 交互事件
        notifyDataChanged(listView.viewId);


        // With the feature enabled, the parent and the refresh button share the intent returned by
        // LayoutHelpers.bindClick. Otherwise the parent opens getPendingIntent, and refresh either
        // reaches onReceive (logged in) or opens the login fragment directly (logged out).
        if (isFeatureEnabled()) {
            Intent intent = new Intent();
            Intent intent1 = LayoutHelpers.bindClick(parentLayout.remoteViews, parentLayout.viewId, intent);
            refreshBtn.remoteViews.bindClick(refreshBtn.viewId, intent1);
        } else {
            parentLayout.setClickIntent(getPendingIntent());
            if (RaccoonComm.isLogin()) {
                Intent intent1 = new Intent();
                refreshBtn.remoteViews.bindClick(refreshBtn.viewId, intent1);
            } else {
                refreshBtn.setClickIntent(SDKFunctionActivity.createPendingIntent(this, LoginFragment.class));
            }
        }
        return uiContext;
    }

    /**
     * Returns the shown source's bit; cur_flag defaults to 1. If that bit is set in the mask from
     * getEnabledFlags, it picks the first index that isHidden does not report and stores 1 << i.
     * Example: cur_flag 4 with mask 5 gives 4 & 5 = 4, so the loop runs; if index 1 is the first
     * not reported hidden, 2 is stored and returned. If all five are reported hidden, the stored
     * value is returned unchanged. buildLayout, canApply, loadData and loadItems all call this, so
     * they agree on the fallback.
     */
    public final int getCurrentFlag(JsonBundle options) {
        int curShowFlag = widgetRenderer.getInt("cur_flag", 1);
        int devFlags = WidgetSettingsPage.getEnabledFlags(options);
        // 当前标签被隐藏时切换到第一个未隐藏的标签
        if ((curShowFlag & devFlags) != 0) {
            for (int i = 0; i < 5; i++) {
                if (!ColorUtils.isHidden(devFlags, i)) {
                    curShowFlag = 1 << i;
                    widgetRenderer.putInt("cur_flag", curShowFlag);
                    break;
                }
            }
        }
        return curShowFlag;
    }

    /**
     * Requests only the shown source. With no channel it returns early and shows a toast only for
     * a manual refresh. Unlike canApply, it has no 10-second throttle and leaves data_request_time
     * untouched. manual is passed on to the callback.
     */
    public void loadData(JsonBundle options, boolean manual) {
        if (!BaseApp.instance.hasChannel()) {
            if (manual) {
                showFormattedToast(R.string.please_login, new Object[0]);
            }
            return;
        }
        int flag = getCurrentFlag(options);
        if (flag == 1)
            HotRequests.Holder.instance.weiboHot().enqueue(new WeiboHotCallback(this, true, manual));
        else if (flag == 2)
            HotRequests.Holder.instance.douyinHot().enqueue(new DouyinHotDataCallback(this, true, manual));
        else if (flag == 4)
            HotRequests.Holder.instance.baiduHot().enqueue(new HotDataCallback(this, true, manual));
        else if (flag == 8) {
            HotRequests.Holder.instance.zhihuHot().enqueue(new ZhihuHotCallback(this, true, manual));
        } else if (flag == 16) {
            HotRequests.Holder.instance.biliHot().enqueue(new HotDataCallback2(this, true, manual));
        }
    }

    /**
     * An inner (non-static) adapter: it reads the outer widgetRenderer and getCurrentFlag, and
     * rows are built against the outer widget instance.
     */
    public class HotDataAdapter extends WidgetListFactory<Object> {
        /**
         * Returns an empty list while logged out. Otherwise it picks the cache key and element
         * type by the current flag. Gson returns null for a null string, so a missing cache, like
         * an unknown flag, ends in an empty list rather than null.
         */
        @Override
        public List<Object> loadItems(ChipConfig chip) {
            List dataSource;
            if (!RaccoonComm.isLogin()) return new ArrayList<>();
            int currentFlag = getCurrentFlag(chip.options);
            if (currentFlag == 1) {
                // 微博
                Gson gson = new Gson();
                // Each source pairs a cache key with its element type: weibo_data with
                // WeiboHotItem, douyin_data with HotWord, baidu_data with BaiduHotItem, zhihu_data
                // with SearchItem, bili_data with BiliHotItem. The type check in createItemView
                // relies on this pairing.
                String weiBoHotData = widgetRenderer.getString("weibo_data", null);
                dataSource = gson.fromJson(weiBoHotData, new com.google.gson.reflect.TypeToken<List<WeiboHotResp.WeiboHotItem>>() {
                }.getType());
            } else if (currentFlag == 2) {
                // 抖音
                Gson gson = new Gson();
                String douYinHotData = widgetRenderer.getString("douyin_data", null);
                dataSource = gson.fromJson(douYinHotData, new com.google.gson.reflect.TypeToken<List<SearchHotResp.HotWord>>() {
                }.getType());

            } else if (currentFlag == 4) {
                Gson gson = new Gson();
                String douYinHotData = widgetRenderer.getString("baidu_data", null);
                dataSource = gson.fromJson(douYinHotData, new com.google.gson.reflect.TypeToken<List<BaiduHotResp.BaiduHotItem>>() {
                }.getType());

            } else if (currentFlag == 8) {
                Gson gson = new Gson();
                String douYinHotData = widgetRenderer.getString("zhihu_data", null);
                dataSource = gson.fromJson(douYinHotData, new com.google.gson.reflect.TypeToken<List<ApiResponse.SearchItem>>() {
                }.getType());
            } else if (currentFlag == 16) {
                Gson gson = new Gson();
                String douYinHotData = widgetRenderer.getString("bili_data", null);
                dataSource = gson.fromJson(douYinHotData, new com.google.gson.reflect.TypeToken<List<BiliHotResp.BiliHotItem>>() {
                }.getType());
            } else dataSource = null;

            return dataSource == null ? new ArrayList<>() : dataSource;
        }

        /**
         * Builds one row, choosing its layout by the item's runtime class. Weibo and Douyin rows
         * are delegated to their row classes; Baidu, Zhihu and Bilibili rows are built here with
         * the same pattern. Any other type gives null.
         */
        @Override
        public WidgetRemoteViews createItemView(ChipConfig chip, int position, Object itemData) {
            if (itemData instanceof WeiboHotResp.WeiboHotItem) {
                return new WeiboHotRow(CardAllInOneHotWidget.this, chip, position, (WeiboHotResp.WeiboHotItem) itemData);
            } else if (itemData instanceof SearchHotResp.HotWord) {
                return new DouyinHotRow(CardAllInOneHotWidget.this, chip, position, (SearchHotResp.HotWord) itemData);
            } else if (itemData instanceof BaiduHotResp.BaiduHotItem) {
                WidgetBase widget = CardAllInOneHotWidget.this;
                BaiduHotResp.BaiduHotItem baiduHotItem = (BaiduHotResp.BaiduHotItem) itemData;
                int position1 = position;
                // Font size defaults to 14 and spacing to 6 dp, converted to pixels. With 14, the
                // rank text is 13 and the hot number 12.
                int textColor = ColorHelper.styleColor(chip);
                int fontSize = FontColor.getFontSize(chip.options, 14);
                int dpSpac = ColorUtils.dpToPx(widget.context, TemplateProgressFeature.loadSpacing(chip.options, 6));
                WidgetViewHelper uiContext3 = new WidgetViewHelper(widget, R.layout.appwidget_news_card_baidu_hot_item, position1);
                HashMap viewMap2 = new HashMap<>();
                BasePositionedFeature baiduParentLayout = new PositionedFeature(uiContext3, R.id.baidu_item_parent_layout);
                viewMap2.put(R.id.baidu_item_parent_layout, baiduParentLayout);
                AppNameTextView numTv = new AppNameTextView(uiContext3, R.id.num_tv);
                viewMap2.put(R.id.num_tv, numTv);
                AppNameTextView titleTv = new AppNameTextView(uiContext3, R.id.title_tv);
                viewMap2.put(R.id.title_tv, titleTv);
                AppNameTextView hotNumTv = new AppNameTextView(uiContext3, R.id.hot_num_tv);
                viewMap2.put(R.id.hot_num_tv, hotNumTv);
                BasePositionedFeature flagLayout = new PositionedFeature(uiContext3, R.id.flag_layout);
                viewMap2.put(R.id.flag_layout, flagLayout);
                RemoteImageView flagImg = new RemoteImageView(uiContext3, R.id.flag_img);
                viewMap2.put(R.id.flag_img, flagImg);
                AppNameTextView flagTv = new AppNameTextView(uiContext3, R.id.flag_tv);
                viewMap2.put(R.id.flag_tv, flagTv);
                numTv.setTextColor(textColor);
                // Rank is position + 1, padded to two digits: position 0 gives "01", 9 gives "10",
                // 99 gives "100" (a minimum width, not a limit).
                numTv.setText(String.format("%02d", 1 + position1));
                numTv.setTextSize(fontSize - 1);
                titleTv.setTextColor(textColor);
                titleTv.setText(baiduHotItem.getWord());
                titleTv.setTextSize(fontSize);
                // The spacing pads only above and below the title, which sets the row height.
                titleTv.setPadding(0, dpSpac, 0, dpSpac);
                // Alpha 179 is about 70% of 255, which dims the hot number next to the title.
                hotNumTv.setTextColor(StringUtils.withAlpha(textColor, 179));
                hotNumTv.setText(baiduHotItem.getHotNum() + "");
                hotNumTv.setTextSize(fontSize - 2);
                // The badge appears only for the tag "热", with white text (-1 is opaque white).
                // Otherwise it is INVISIBLE rather than GONE, so its space stays reserved and
                // titles keep the same width.
                if ("热".equals(baiduHotItem.getTag())) {
                    flagLayout.setVisibility(View.VISIBLE);
                    flagTv.setTextColor(-1);
                    flagTv.remoteViews.setTextViewText(flagTv.viewId, "热");
                    flagTv.setTextSize(fontSize - 2);
                    flagImg.setImageResource(R.drawable.appwidget_news_drawable_round_rectangle);
                    flagImg.setTintColor(-1092784);
                } else flagLayout.setVisibility(View.INVISIBLE);


                // The "word" extra is the key the Baidu branch of onNotify reads.
                Intent intent = new Intent();
                intent.putExtra("word", baiduHotItem.getWord());
                baiduParentLayout.remoteViews.bindClick(baiduParentLayout.viewId, intent);
                return uiContext3;
            } else if (itemData instanceof ApiResponse.SearchItem) {
                // The Zhihu row fills only the rank and title and styles the badge text; its click
                // intent carries "query" (the name) and "url" for onNotify's Zhihu branch.
                WidgetBase widget = CardAllInOneHotWidget.this;
                ApiResponse.SearchItem zhihuHotItem = (ApiResponse.SearchItem) itemData;
                WidgetViewHelper uiContext4 = new WidgetViewHelper(widget, R.layout.appwidget_news_card_zhihu_hot_item, position);
                HashMap viewMap3 = new HashMap<>();
                BasePositionedFeature zhihuParentLayout = new PositionedFeature(uiContext4, R.id.zhihu_item_parent_layout);
                viewMap3.put(R.id.zhihu_item_parent_layout, zhihuParentLayout);
                AppNameTextView numTv = new AppNameTextView(uiContext4, R.id.num_tv);
                viewMap3.put(R.id.num_tv, numTv);
                AppNameTextView titleTv = new AppNameTextView(uiContext4, R.id.title_tv);
                viewMap3.put(R.id.title_tv, titleTv);
                AppNameTextView hotNumTv = new AppNameTextView(uiContext4, R.id.hot_num_tv);
                viewMap3.put(R.id.hot_num_tv, hotNumTv);
                PositionedFeature flagLayout = new PositionedFeature(uiContext4, R.id.flag_layout);
                viewMap3.put(R.id.flag_layout, flagLayout);
                RemoteImageView flagImg = new RemoteImageView(uiContext4, R.id.flag_img);
                viewMap3.put(R.id.flag_img, flagImg);
                AppNameTextView flagTv = new AppNameTextView(uiContext4, R.id.flag_tv);
                viewMap3.put(R.id.flag_tv, flagTv);
                // 初始化值
                int textColor = ColorHelper.styleColor(chip);
                int fontSize = FontColor.getFontSize(chip.options, 14);
                int dpSpac = ColorUtils.dpToPx(widget.context, TemplateProgressFeature.loadSpacing(chip.options, 6));
                numTv.setText(String.format("%02d", position + 1));
                numTv.setTextColor(textColor);
                numTv.setTextSize(fontSize - 1);
                flagTv.setTextColor(-1);
                flagTv.setTextSize(fontSize - 2);

                titleTv.setTextColor(textColor);
                titleTv.setText(zhihuHotItem.getName());
                titleTv.setTextSize(fontSize);
                titleTv.setPadding(0, dpSpac, 0, dpSpac);
                Intent intent = new Intent();
                intent.putExtra("query", zhihuHotItem.getName());
                intent.putExtra("url", zhihuHotItem.getUrl());

                zhihuParentLayout.remoteViews.bindClick(zhihuParentLayout.viewId, intent);
                return uiContext4;
            } else if (itemData instanceof BiliHotResp.BiliHotItem) {

                // The Bilibili row shows getTitle, but its intent carries getName as "name".
                // onNotify uses that as the search keyword, with "url" as the fallback.
                WidgetBase widget = CardAllInOneHotWidget.this;
                BiliHotResp.BiliHotItem biliHotItem = (BiliHotResp.BiliHotItem) itemData;
                int position1 = position;
                int textColor = ColorHelper.styleColor(chip);
                int fontSize = FontColor.getFontSize(chip.options, 14);
                int dpSpac = ColorUtils.dpToPx(widget.context, TemplateProgressFeature.loadSpacing(chip.options, 6));
                WidgetViewHelper uiContext6 = new WidgetViewHelper(widget, R.layout.appwidget_news_card_bili_hot_item, position1);
                HashMap viewMap5 = new HashMap<>();
                BasePositionedFeature biliParentLayout = new PositionedFeature(uiContext6, R.id.bili_item_parent_layout);
                viewMap5.put(R.id.bili_item_parent_layout, biliParentLayout);
                AppNameTextView numTv = new AppNameTextView(uiContext6, R.id.num_tv);
                viewMap5.put(R.id.num_tv, numTv);
                AppNameTextView titleTv = new AppNameTextView(uiContext6, R.id.title_tv);
                viewMap5.put(R.id.title_tv, titleTv);
                AppNameTextView hotNumTv = new AppNameTextView(uiContext6, R.id.hot_num_tv);
                viewMap5.put(R.id.hot_num_tv, hotNumTv);
                PositionedFeature flagLayout = new PositionedFeature(uiContext6, R.id.flag_layout);
                viewMap5.put(R.id.flag_layout, flagLayout);
                RemoteImageView flagImg = new RemoteImageView(uiContext6, R.id.flag_img);
                viewMap5.put(R.id.flag_img, flagImg);
                AppNameTextView flagTv = new AppNameTextView(uiContext6, R.id.flag_tv);
                viewMap5.put(R.id.flag_tv, flagTv);
                numTv.setText(String.format("%02d", position1 + 1));
                numTv.setTextColor(textColor);
                numTv.setTextSize(fontSize - 1);

                flagTv.setTextColor(-1);
                flagTv.setTextSize(fontSize - 2);

                titleTv.setTextColor(textColor);
                titleTv.setText(biliHotItem.getTitle());

                titleTv.setTextSize(fontSize);
                titleTv.setPadding(0, dpSpac, 0, dpSpac);
                Intent intent = new Intent();
                intent.putExtra("name", biliHotItem.getName());
                intent.putExtra("url", biliHotItem.getUrl());

                biliParentLayout.remoteViews.bindClick(biliParentLayout.viewId, intent);

                return uiContext6;
            }
            return null;
        }

        /**
         * Five view types, one per source row layout.
         */
        @Override
        public int getViewTypeCount() {
            return 5;
        }
    }
}
