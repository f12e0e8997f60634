/*
 * Shows a home-screen card with a hot-search word list, kept as a JSON cache and refreshed from
 * the network. requestHotData fetches the list through Retrofit and stores it under the "data" key
 * of widgetRenderer. It also writes a "data_request_time" stamp that limits requests to one every
 * 10 seconds, then calls redraw. buildLayout binds the list view to DouyinHotAdapter under the
 * name "douyin", and createView uses the same adapter through LazyListAdapter for an in-app view.
 * The adapter reads the cache back only while RaccoonComm.isLogin() is true, so a logged-out card
 * shows an empty list with a login prompt.
 */
package com.jalnezo.widget.news;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.jni.RaccoonComm;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import unnamed.AppLauncher;
import unnamed.ChipConfig;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DimenHelper;
import unnamed.DouyinHotRequest;
import unnamed.FeatureRegistration;
import unnamed.HotSearchApi;
import retrofit2.Response;
import unnamed.JsonBundle;
import unnamed.LazyListAdapter;
import unnamed.LoginFragment;
import unnamed.RenderContext;
import retrofit2.Callback;
import unnamed.SearchHotResp;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.StringUtils;
import unnamed.TemplateProgressFeature;
import unnamed.ThemeTabFragment;
import unnamed.WidgetBase;
import unnamed.WidgetListFactory;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;
import unnamed.KeyboardUtils;

/**
 * 抖音热搜 卡片样式
 */
@FeatureRegistration(value = ThemeTabFragment.class)
@WidgetMeta(
        widgetId = 64,
        searchId = 1064,
        widgetName = "抖音热搜",
        widgetDescription = "",
        needHeight = 2, needWidth = 2, previewHeight = 2, previewWidth = 4)
public class CardDouyinHotWidget extends WidgetBase {

    public CardDouyinHotWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * A config change starts a silent fetch. Passing false suppresses toasts and lets the
     * 10-second throttle skip the network call while still redrawing.
     */
    @Override
    public void onConfigChanged(JsonBundle options) {
        requestHotData(false);
    }

    /**
     * sectionType is ignored. Every call returns a fresh adapter that reads the same cached "data"
     * entry.
     */
    @Override
    public WidgetViewsFactory findTab(String sectionType) {
        return new DouyinHotAdapter();
    }

    /**
     * Login and logout both redraw, so the empty-view text and the refresh button's click target
     * are rebuilt for the new login state, and the adapter re-reads or hides the cache.
     */
    @Override
    public void onMessage(String action, final Bundle extras) {
        if ("ACTION_LOGIN".equals(action)) {
            redraw();
        } else if ("ACTION_LOGOUT".equals(action)) {
            redraw();
        }
    }

    /**
     * Only the refresh button starts a fetch. It does so only when logged in, with isMClick true
     * so toasts report the outcome; when logged out it opens the login dialog instead. Any other
     * view id opens the editor when logged out and does nothing when logged in.
     */
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        if (viewId == R.id.refresh_data_btn) {
            if (RaccoonComm.isLogin()) {
                requestHotData(true);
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
        // The keyword comes from the intent built in createItemView for the same view id. The fail
        // tip string is passed to AppLauncher as the message to show when the search cannot be
        // started.
        if (viewId == R.id.douyin_item_parent_layout) {
            String keyword = intent.getStringExtra("keyword");
            AppLauncher.searchInApps(context, keyword, context.getString(R.string.call_douyin_hot_fail_tip));
        }
    }

    @Override
    public View createView(WidgetSizeCalculator calculator) {
        // Turns the same RemoteViews used for the launcher widget into a real View. reload() runs
        // before setAdapter so the list already has items when it is attached.
        View remoteViews = this.buildLayout(calculator).apply(calculator.context, null);
        // 列表数据Adapter
        ListView mListView = remoteViews.findViewById(R.id.list);
        LazyListAdapter mLazyAdapter = new LazyListAdapter(calculator, new DouyinHotAdapter());
        mLazyAdapter.reload();
        mListView.setAdapter(mLazyAdapter);
        return remoteViews;
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        ScalableImageView scalableImageView = new ScalableImageView(calculator.context);
        // CENTER_TOP_CROP keeps the top of the static preview image when it is cropped.
        // calculator.enabled selects the night drawable.
        scalableImageView.setScalableType(ScalableType.CENTER_TOP_CROP);
        scalableImageView.setImageResource(calculator.enabled ? R.drawable.appwidget_news_img_preview_card_douyin_night : R.drawable.appwidget_news_img_preview_card_douyin);
        scalableImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return scalableImageView;
    }

    @Override
    public boolean canApply(JsonBundle options) {
        // Starts a silent fetch as a side effect and always accepts the options.
        requestHotData(false);
        return true;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        //获取全局桌面配置
        JsonBundle options = calculator.options;
        //是否方形组件
        boolean needFlag = SquareFeature.getSquareShape(options, false);
        // Falls back to center-horizontal when the options hold no gravity.
        int gravity = SquareGravityFeature2.getSquareGravity(options, Gravity.CENTER_HORIZONTAL);
        RenderContext renderContext = new RenderContext(this, calculator, false, true);
        renderContext.imageView.resetColor(calculator);
        //指定xml文件，传入全局配置
        WidgetViewHelper helper = new WidgetViewHelper(this, R.layout.appwidget_news_card_douyin_hot);
        // bg_layout is cleared before the background view is added, so rebuilding the layout does
        // not stack backgrounds.
        helper.removeAllViews(R.id.bg_layout);
        helper.addView(R.id.bg_layout, renderContext);
        //设置Layout重力，左右底中等等
        helper.setInt(R.id.parent_layout, "setGravity", gravity);
        helper.setViewVisibility(R.id.square, needFlag ? View.VISIBLE : View.GONE);
        //设置内容字体颜色
        int maskColor = ColorHelper.styleColor(calculator);
        helper.setTextColor(R.id.title_tv, maskColor);
        helper.setColorFilter(R.id.refresh_data_btn, maskColor);
        // The refresh label takes a color chosen from the luminance of maskColor, so it stays
        // readable on the button that the previous line tints with maskColor.
        helper.setTextColor(R.id.refresh_data_btn_word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(maskColor)));
        helper.setTextColor(R.id.empty_tv, maskColor);
        // The empty view's text depends on login state. Logged in with no data, it suggests
        // retrying; logged out, it says the feature needs login.
        if (RaccoonComm.isLogin()) {
            helper.setTextViewText(R.id.empty_tv, context.getString(R.string.not_data_try_login));
        } else {
            helper.setTextViewText(R.id.empty_tv, context.getString(R.string.fun_need_login));
        }

        // 滚动列表
        helper.setEmptyView(R.id.list, R.id.empty_layout);
        // Every rebuild scrolls the list back to the top.
        helper.setScrollPosition(R.id.list, 0);
        // The name "douyin" ties the list to this widget's factory. The notifyDataChanged call
        // that follows makes the host load items again through loadItems.
        helper.bindRemoteAdapter(R.id.list, "douyin");
        // 通知列表数据已变化，刷新 UI
        notifyDataChanged(R.id.list);
        //设置点击事件，布局出来了，绑定事件
        if (isFeatureEnabled()) {
            // With the feature flag on, both views get empty intents that come back to onReceive,
            // which tells them apart by view id.
            helper.bindClick(R.id.parent_layout, new Intent());
            helper.bindClick(R.id.refresh_data_btn, new Intent());
        } else {
            // Without the flag, the parent uses the widget's default pending intent. The refresh
            // button reaches onReceive when logged in, or opens LoginFragment directly when logged
            // out.
            helper.setOnClickPendingIntent(R.id.parent_layout, this.getPendingIntent());
            helper.setOnClickPendingIntent(R.id.parent_layout, this.getPendingIntent());
            if (RaccoonComm.isLogin()) {
                LayoutHelpers.bindClick(helper, R.id.refresh_data_btn);
            } else {
                helper.setOnClickPendingIntent(R.id.refresh_data_btn, SDKFunctionActivity.createPendingIntent(this, LoginFragment.class));
            }
        }
        return helper;
    }

    /**
     * isMClick marks a user-initiated refresh, and only then are toasts shown. Without a channel
     * the method returns before the throttle and before any network call.
     */
    public void requestHotData(boolean isMClick) {
        if (BaseApp.instance.hasChannel() == false) {
            if (isMClick) {
                showFormattedToast(R.string.please_login);
            }
            return;
        }
        long lastRequest = this.widgetRenderer.getLong("data_request_time", 0);
        long now = System.currentTimeMillis();
        // Math.abs makes the throttle also hold when the stored time is ahead of the clock. For
        // example, lastRequest 100000 and now 95000 give diff 5000, which is below 10000, so no
        // request is made.
        long diff = Math.abs(lastRequest - now);
        // 10 秒内最多请求一次
        if (diff < 1000 * 10) {
            // Inside the 10-second window the cached data is redrawn, and a manual click still
            // gets the success toast without a fetch.
            if (isMClick) {
                showFormattedToast(R.string.data_update_success);
            }
            redraw();
            return;
        }
        // The stamp is written before the call is enqueued, so a request that fails or is still
        // pending also blocks another one for 10 seconds.
        this.widgetRenderer.putLong("data_request_time", now);
        // The callback runs asynchronously. The cache is replaced only when the HTTP status is
        // 200, the body is non-null and the body code is 0.
        HotSearchApi.Holder.api.getDouyinHot().enqueue(new Callback<SearchHotResp>() {
            @Override
            public void onResponse(Call<SearchHotResp> call, Response<SearchHotResp> response) {
                try {
                    SearchHotResp p = response.body();
                    if (response.code() == 200) {
                        if (p != null) {
                            if (p.getCode() == 0) {
                                List<SearchHotResp.HotWord> hotWordList = p.getData();
                                //本地缓存，避免频繁请求接口
                                widgetRenderer.putLong("data_update_time", System.currentTimeMillis());
                                // The list is serialized with Gson under "data", the key that
                                // loadItems parses back with the type taken from DouyinHotRequest.
                                widgetRenderer.put("data", new Gson().toJson(hotWordList));
                                //通知组件刷新
                                redraw();
                                if (isMClick) {
                                    showFormattedToast(R.string.douyin_hot_data_update_success);
                                }
                            } else {
                                // A non-zero body code leaves the old cache in place and reports
                                // the server message, but only on a manual refresh.
                                if (isMClick) {
                                    showFormattedToast(R.string.douyin_hot_data_update_fail_format, p.getMessage());
                                }
                            }
                        } else {
                            if (isMClick) {
                                showFormattedToast(R.string.douyin_hot_data_update_fail_format, response.message());
                            }
                        }
                    } else {
                        if (isMClick) {
                            showFormattedToast(R.string.douyin_hot_data_update_fail_format, response.message());
                        }
                    }
                } catch (Exception e) {
                    // Exceptions while reading the body or writing the cache are printed and, on a
                    // manual refresh, shown in the failure toast.
                    e.printStackTrace();
                    if (isMClick) {
                        showFormattedToast(R.string.douyin_hot_data_update_fail_format, e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchHotResp> call, Throwable t) {
                // A network failure leaves both the cache and the request stamp unchanged, so a
                // retry within 10 seconds is still throttled.
                if (isMClick) {
                    showFormattedToast(R.string.douyin_hot_data_update_fail_format, t.getMessage());
                }
            }
        });
    }

    /**
     * An inner class, so it reads the outer widget's widgetRenderer. loadItems supplies the rows
     * and createItemView builds one row per item.
     */
    public class DouyinHotAdapter extends WidgetListFactory<SearchHotResp.HotWord> {

        @Override
        public List<SearchHotResp.HotWord> loadItems(ChipConfig chipConfig) {
            // When logged out, an empty list is returned without reading the cache, which makes
            // the empty view appear.
            if (RaccoonComm.isLogin() == false) {
                return new ArrayList<SearchHotResp.HotWord>();
            }
            String dataStr = widgetRenderer.getString("data", null);
            List<SearchHotResp.HotWord> hotWordList = null;
            try {
                // Gson returns null for a null string, which covers the case where nothing is
                // cached yet. Malformed JSON throws, and the catch clears the entry so later loads
                // start empty.
                hotWordList = new Gson().fromJson(dataStr, new DouyinHotRequest(CardDouyinHotWidget.this).getType());
            } catch (Exception e) {
                widgetRenderer.put("data", null);
            }
            if (hotWordList == null) {
                hotWordList = new ArrayList<SearchHotResp.HotWord>();
            } else {
                // Null elements, such as JSON nulls inside the array, are removed so
                // createItemView never receives a null item.
                Iterator<SearchHotResp.HotWord> iterator = hotWordList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        iterator.remove(); // 安全删除
                    }
                }
            }
            return hotWordList;
        }

        @Override
        public WidgetRemoteViews createItemView(ChipConfig chipConfig, int position, SearchHotResp.HotWord item) {
            //为Item布局设置数据
            WidgetViewHelper helper = new WidgetViewHelper(CardDouyinHotWidget.this, R.layout.appwidget_news_card_douyin_hot_item, position);
            int maskColor = ColorHelper.styleColor(chipConfig);
            // Text size defaults to 14 dip. The rank uses size minus 1 and the hot count size
            // minus 2, so with the default they are 13 and 12.
            int textSize = DimenHelper.getProgress(chipConfig.options, 14);
            // The rank is position plus 1, padded to two digits: position 0 gives "01", 9 gives
            // "10", and 99 gives "100".
            helper.setTextViewText(R.id.num_tv, String.format("%02d", (position + 1)));
            helper.setTextColor(R.id.num_tv, maskColor);
            helper.setTextViewTextSize(R.id.num_tv, TypedValue.COMPLEX_UNIT_DIP, textSize - 1);
            helper.setTextViewText(R.id.title_tv, item.getWord());
            helper.setTextColor(R.id.title_tv, maskColor);
            helper.setTextViewTextSize(R.id.title_tv, TypedValue.COMPLEX_UNIT_DIP, textSize);
            // The spacing option defaults to 6 dp. It is converted to pixels and applied to the
            // title's top and bottom only.
            int padding = TemplateProgressFeature.loadSpacing(chipConfig.options, 6);
            padding = ColorUtils.dpToPx(CardDouyinHotWidget.this.context, padding);
            helper.setViewPadding(R.id.title_tv, 0, padding, 0, padding);

            String hotNum = item.getHotThumb();
            // A null or empty hot count is shown as empty text.
            if (TextUtils.isEmpty(hotNum)) {
                hotNum = "";
            }
            helper.setTextViewText(R.id.hot_num_tv, hotNum);
            // The hot count uses maskColor at alpha 179 out of 255, about 70 percent opacity.
            helper.setTextColor(R.id.hot_num_tv, StringUtils.withAlpha(maskColor, 179));
            helper.setTextViewTextSize(R.id.hot_num_tv, TypedValue.COMPLEX_UNIT_DIP, textSize - 2);

            // A null or 0 label hides the badge. Codes 1, 2, 3, 5 and 8 each set a badge character
            // and tint, and any other value also hides it. INVISIBLE rather than GONE keeps the
            // badge's space, so rows stay aligned.
            if (item.getLabel() != null && item.getLabel() != 0) {
                helper.setViewVisibility(R.id.flag_layout, View.VISIBLE);
                helper.setTextColor(R.id.flag_tv, Color.WHITE);
                helper.setTextViewTextSize(R.id.flag_tv, TypedValue.COMPLEX_UNIT_DIP, textSize - 2);
                switch (item.getLabel()) {
                    case 1:
                        helper.setTextViewText(R.id.flag_tv, "新");
                        helper.setColorFilter(R.id.flag_img, 0xffab47bc);
                        break;
                    case 2:
                        helper.setTextViewText(R.id.flag_tv, "荐");
                        helper.setColorFilter(R.id.flag_img, 0xffffb74d);
                        break;
                    case 3:
                        helper.setTextViewText(R.id.flag_tv, "热");
                        helper.setColorFilter(R.id.flag_img, 0xffef5350);
                        break;
                    case 5:
                        helper.setTextViewText(R.id.flag_tv, "首");
                        helper.setColorFilter(R.id.flag_img, 0xffe57373);
                        break;
                    case 8:
                        helper.setTextViewText(R.id.flag_tv, "独");
                        helper.setColorFilter(R.id.flag_img, 0xffff9800);
                        break;
                    default:
                        helper.setViewVisibility(R.id.flag_layout, View.INVISIBLE);
                        break;
                }
            } else {
                helper.setViewVisibility(R.id.flag_layout, View.INVISIBLE);
            }

            Intent notifyIntent = new Intent();
            // The word travels in the "keyword" extra, and the click is bound to
            // douyin_item_parent_layout, the id onNotify checks before reading it.
            notifyIntent.putExtra("keyword", item.getWord());
            helper.bindClick(R.id.douyin_item_parent_layout, notifyIntent);
            return helper;
        }
    }
}
