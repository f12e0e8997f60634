/*
 * Shows a home-screen card listing the daily news-summary lines and refreshes them at most once
 * per calendar day. requestNewsData compares the date string in the cached DataDTO with today's
 * date formatted as "M月d日" in the default locale. If they match it only redraws; otherwise it
 * fetches through Retrofit, stores the DTO as JSON under "data" and redraws. onConfigChanged
 * registers dateChangedReceiver for ACTION_DATE_CHANGED so a day rollover starts a fetch, and
 * logDestroy unregisters it. News60sAdapter reads the same cache through readCachedData, and
 * clicking an item opens a web search for its line.
 */
package com.jalnezo.widget.news;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.New60sResp;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.jni.RaccoonComm;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import unnamed.ApiHolder;
import unnamed.AppConfig;
import unnamed.AppLauncher;
import unnamed.ChipConfig;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import retrofit2.Response;
import unnamed.JsonBundle;
import unnamed.KeyboardUtils;
import unnamed.LazyListAdapter;
import unnamed.LoginFragment;
import unnamed.NewsTabFragment;
import unnamed.ReceiverRegistry;
import unnamed.RenderContext;
import retrofit2.Callback;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TemplateProgressFeature;
import unnamed.WidgetBase;
import unnamed.WidgetListFactory;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;

/**
 * 60s读懂世界 卡片样式
 */
@FeatureRegistration(value = NewsTabFragment.class)
@WidgetMeta(
        widgetId = 114,
        searchId = 1114,
        widgetName = "60s读懂世界",
        widgetDescription = "",
        needHeight = 2, needWidth = 2, previewHeight = 2, previewWidth = 4)
public class CardNew60sWidget extends WidgetBase {

    public CardNew60sWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onConfigChanged(JsonBundle options) {
        // Registers for the date-change broadcast before the silent fetch, so the cache is
        // refreshed when the day rolls over without user action.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        ReceiverRegistry.instance.register(intentFilter, dateChangedReceiver);
        requestNewsData(false);
    }

    @Override
    public WidgetViewsFactory findTab(String sectionType) {
        // sectionType is ignored. Every call returns a new adapter over the same cache.
        return new News60sAdapter();
    }

    @Override
    public void onMessage(String action, final Bundle extras) {
        // Login and logout both redraw, because the empty text, the refresh target and
        // readCachedData all depend on login state.
        if ("ACTION_LOGIN".equals(action)) {
            redraw();
        } else if ("ACTION_LOGOUT".equals(action)) {
            redraw();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // Only the refresh button fetches, and only when logged in, with toasts enabled. A
        // logged-out tap on it opens the login dialog, and a logged-out tap elsewhere opens the
        // editor.
        if (viewId == R.id.refresh_data_btn) {
            if (RaccoonComm.isLogin()) {
                requestNewsData(true);
            } else {
                SDKFunctionActivity.startDialogFragment(this, context, LoginFragment.class, null);
            }
        } else {
            if (!RaccoonComm.isLogin()) {
                // 未登录，走配置
                openEditor(context, null);
            }
        }
    }

    @Override
    public void onNotify(Context context, Intent intent, int appWidgetId, int viewId, int position) {
        // No view id is checked, so every item click lands here. The line is URL-encoded so spaces
        // and non-ASCII text survive as a search query, and the failure string is shown if no
        // browser can open it.
        String word = intent.getStringExtra("keyword");
        AppLauncher.startWeb(context, "https://www.baidu.com/s?wd=" + KeyboardUtils.urlEncode(word), this.context.getString(R.string.browser_launch_failed));
    }

    @Override
    public View createView(WidgetSizeCalculator calculator) {
        // The in-app view reuses the widget layout. reload() runs before the adapter is attached
        // so rows are ready at once.
        View remoteViews = this.buildLayout(calculator).apply(calculator.context, null);
        // 列表数据Adapter
        ListView mListView = remoteViews.findViewById(R.id.list);
        LazyListAdapter mLazyAdapter = new LazyListAdapter(calculator, new News60sAdapter());
        mLazyAdapter.reload();
        mListView.setAdapter(mLazyAdapter);
        return remoteViews;
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        ScalableImageView scalableImageView = new ScalableImageView(calculator.context);
        // CENTER_TOP_CROP keeps the top of the preview image, and calculator.enabled picks the
        // night drawable.
        scalableImageView.setScalableType(ScalableType.CENTER_TOP_CROP);
        scalableImageView.setImageResource(calculator.enabled ? R.drawable.appwidget_news_img_preview_new60s_night : R.drawable.appwidget_news_img_preview_new60s);
        scalableImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return scalableImageView;
    }

    @Override
    public boolean canApply(JsonBundle options) {
        // Starts a silent fetch as a side effect and always accepts the options.
        requestNewsData(false);
        return true;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        //获取全局桌面配置
        JsonBundle options = calculator.options;
        //是否方形组件
        boolean needFlag = SquareFeature.getSquareShape(options, false);
        int gravity = SquareGravityFeature2.getSquareGravity(calculator.options, Gravity.CENTER_HORIZONTAL);
        RenderContext renderContext = new RenderContext(this, calculator, false, true);
        // Unlike the Douyin card, the background gets a white tint at full alpha, controlled by
        // AppConfig.widgetRadius.
        renderContext.imageView.setColor(calculator, 0xFFFFFF, 255, AppConfig.widgetRadius);
        //指定xml文件，传入全局配置
        WidgetViewHelper helper = new WidgetViewHelper(this, R.layout.appwidget_news_card_new60s);
        helper.removeAllViews(R.id.bg_layout);
        helper.addView(R.id.bg_layout, renderContext);
        //设置Layout重力，左右底中等等
        helper.setInt(R.id.parent_layout, "setGravity", gravity);
        helper.setViewVisibility(R.id.square, needFlag ? View.VISIBLE : View.GONE);
        //设置内容字体颜色
        int maskColor = ColorHelper.blendColorWithAlpha(options, calculator.enabled ? calculator.color : calculator.size, 0xff);
        helper.setTextColor(R.id.title_tv, maskColor);
        helper.setColorFilter(R.id.icon_img, maskColor);
        helper.setColorFilter(R.id.refresh_data_btn, maskColor);
        helper.setTextColor(R.id.empty_tv, maskColor);
        // Logged in, an empty list suggests retrying; logged out, it says login is needed.
        if (RaccoonComm.isLogin()) {
            helper.setTextViewText(R.id.empty_tv, context.getString(R.string.not_data_try_login));
        } else {
            helper.setTextViewText(R.id.empty_tv, context.getString(R.string.fun_need_login));
        }
        // 滚动列表
        helper.setScrollPosition(R.id.list, 0);
        // The name "new60s" ties the list to this widget's factory. notifyDataChanged below makes
        // the host call loadItems again.
        helper.bindRemoteAdapter(R.id.list, "new60s");
        helper.setEmptyView(R.id.list, R.id.empty_layout);
        // 通知列表数据已变化，刷新 UI
        notifyDataChanged(R.id.list);
        //设置点击事件，布局出来了，绑定事件
        if (isFeatureEnabled()) {
            // With the feature flag on, both views send empty intents that come back to onReceive
            // by view id.
            helper.bindClick(R.id.parent_layout, new Intent());
            helper.bindClick(R.id.refresh_data_btn, new Intent());
        } else {
            // Without the flag, the parent opens the default pending intent. The refresh button
            // goes to onReceive when logged in, or straight to LoginFragment when logged out.
            helper.setOnClickPendingIntent(R.id.parent_layout, this.getPendingIntent());
            if (RaccoonComm.isLogin()) {
                LayoutHelpers.bindClick(helper, R.id.refresh_data_btn);
            } else {
                helper.setOnClickPendingIntent(R.id.refresh_data_btn, SDKFunctionActivity.createPendingIntent(this, LoginFragment.class));
            }
        }
        return helper;
    }

    @Override
    public void logDestroy() {
        // Unregisters the date receiver so it stops starting fetches once the widget is destroyed.
        super.logDestroy();
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
    }

    public final ReceiverRegistry.ReceiverCallback dateChangedReceiver = new ReceiverRegistry.ReceiverCallback() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again so only a date change triggers the silent fetch.
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                requestNewsData(false);
            }
        }
    };

    /**
     * Returns null when logged out, when nothing is cached (Gson gives null for null input), or
     * when the JSON is malformed. In the last case the entry is also cleared so it is not parsed
     * again.
     */
    public New60sResp.DataDTO readCachedData() {
        // 登录之后才可读
        if (RaccoonComm.isLogin() == false) {
            return null;
        }
        String dataStr = this.widgetRenderer.getString("data", null);
        New60sResp.DataDTO tp = null;
        try {
            tp = new Gson().fromJson(dataStr, New60sResp.DataDTO.class);
        } catch (Exception e) {
            this.widgetRenderer.put("data", null);
        }
        return tp;
    }

    public void requestNewsData(boolean isMClick) {
        // Without a channel the method returns before reading the cache, and only a manual refresh
        // shows a toast.
        if (BaseApp.instance.hasChannel() == false) {
            if (isMClick) {
                showFormattedToast(R.string.please_login);
            }
            return;
        }
        // The freshness check is by date, not by time. A cache holding yesterday's date string, or
        // no cache at all, leads to a fetch; a cache holding today's string only redraws. No
        // request stamp is kept, so each call fetches until a DTO dated today is stored.
        New60sResp.DataDTO tp = readCachedData();
        String dateText = new SimpleDateFormat("M月d日", Locale.getDefault()).format(new Date());
        if (tp != null && dateText.equals(tp.getDate())) {
            if (isMClick) {
                showFormattedToast(R.string.new60s_data_update_success);
            }
            redraw();
            return;
        }
        ApiHolder.api.getNew60s().enqueue(new Callback<New60sResp>() {
            @Override
            public void onResponse(Call<New60sResp> call, Response<New60sResp> response) {
                try {
                    New60sResp p = response.body();
                    if (response.code() == 200) {
                        if (p != null) {
                            if (p.getCode() == 0) {
                                New60sResp.DataDTO tp = p.getData();
                                //本地缓存，避免频繁请求接口
                                widgetRenderer.put("data", new Gson().toJson(tp));
                                //通知组件刷新
                                redraw();
                                if (isMClick) {
                                    showFormattedToast(R.string.new60s_data_update_success);
                                }
                            } else {
                                // A non-zero body code leaves the old cache and shows the server
                                // message, but only on a manual refresh.
                                if (isMClick) {
                                    showFormattedToast(R.string.new60s_data_update_fail_format, p.getMsg());
                                }
                            }
                        } else {
                            if (isMClick) {
                                showFormattedToast(R.string.new60s_data_update_fail_format, response.message());
                            }
                        }
                    } else {
                        if (isMClick) {
                            showFormattedToast(R.string.new60s_data_update_fail_format, response.message());
                        }
                    }
                } catch (Exception e) {
                    // Exceptions while reading or storing the body are printed and reported only
                    // on a manual refresh.
                    e.printStackTrace();
                    if (isMClick) {
                        showFormattedToast(R.string.new60s_data_update_fail_format, e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<New60sResp> call, Throwable t) {
                // A network failure leaves the cache unchanged, so the next call tries again.
                if (isMClick) {
                    showFormattedToast(R.string.new60s_data_update_fail_format, t.getMessage());
                }
            }
        });
    }

    /**
     * An inner class that reads the outer cache through readCachedData; each list entry is one
     * news line.
     */
    public class News60sAdapter extends WidgetListFactory<String> {

        @Override
        public List<String> loadItems(ChipConfig chipConfig) {
            // With no usable cache the result is an empty list; otherwise the DTO's own list is
            // returned as is.
            New60sResp.DataDTO tp = readCachedData();
            List<String> newsList = new ArrayList<String>();
            if (tp != null) {
                newsList = tp.getList();
            }
            return newsList;
        }

        @Override
        public WidgetRemoteViews createItemView(ChipConfig chipConfig, int position, String item) {
            //为Item布局设置数据
            WidgetViewHelper helper = new WidgetViewHelper(CardNew60sWidget.this, R.layout.appwidget_news_card_new60s_item, position);
            int maskColor = ColorHelper.styleColor(chipConfig);
            // Text size defaults to 14 dip, and here the rank and the title both use it unchanged.
            int textSize = DimenHelper.getProgress(chipConfig.options, 14);
            // The rank is position plus 1 padded to two digits: position 0 gives "01" and 9 gives
            // "10".
            helper.setTextViewText(R.id.num_tv, String.format("%02d", (position + 1)));
            helper.setTextColor(R.id.num_tv, maskColor);
            helper.setTextViewTextSize(R.id.num_tv, TypedValue.COMPLEX_UNIT_DIP, textSize);
            helper.setTextViewText(R.id.title_tv, item);
            helper.setTextColor(R.id.title_tv, maskColor);
            helper.setTextViewTextSize(R.id.title_tv, TypedValue.COMPLEX_UNIT_DIP, textSize);
            // The spacing option defaults to 6 dp and is converted to pixels for the title's top
            // and bottom padding.
            int padding = TemplateProgressFeature.loadSpacing(chipConfig.options, 6);
            padding = ColorUtils.dpToPx(CardNew60sWidget.this.context, padding);
            helper.setViewPadding(R.id.title_tv, 0, padding, 0, padding);
            Intent targetIntent = new Intent();
            // The line itself goes into the "keyword" extra that onNotify turns into a search
            // query.
            targetIntent.putExtra("keyword", item);
            helper.bindClick(R.id.item_layout, targetIntent);
            return helper;
        }
    }
}
