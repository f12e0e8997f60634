/*
 * Renders an app widget card that lists trending search entries fetched from a remote API, caching
 * them as JSON in the widget's preferences. fetchHotData enqueues the request, allows at most one
 * request per ten seconds, stores the list under "data" and calls redraw. HotItemAdapter.loadItems
 * reads that JSON back, and createItemView turns each entry into a list row. buildLayout assembles
 * the layout and binds the list to the "baidu_hot" remote adapter; createView reuses that layout
 * for an in-app view with a LazyListAdapter. Row clicks reach onNotify carrying the row title as
 * "keyword" and open a web search for it, while login changes only trigger redraws.
 */
package com.jalnezo.widget.news;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.DimenHelper;
import unnamed.BaiduHotListLoader;
import unnamed.WidgetViewHelper;
import unnamed.WidgetListFactory;
import unnamed.DesignSettingsPage2;
import unnamed.LazyListAdapter;
import unnamed.PositionedFeature;
import retrofit2.Call;
import retrofit2.Callback;
import unnamed.RemoteImageView;
import unnamed.AppLauncher;
import unnamed.SquareFeature;
import unnamed.JsonBundle;
import unnamed.SquareGravityFeature2;
import unnamed.TemplateProgressFeature;
import unnamed.WidgetListFactory2;
import unnamed.KeyboardUtils;
import unnamed.ColorHelper;
import unnamed.HotListResponse;
import unnamed.LoginFragment;
import unnamed.WidgetViewsFactory;
import unnamed.AppNameTextView;
import unnamed.ApiClient;
import unnamed.StringUtils;
import unnamed.ColorUtils;
import unnamed.BasePositionedFeature;
import unnamed.FeatureRegistration;
import unnamed.WidgetPreferences;
import unnamed.RenderContext;
import unnamed.ChipConfig;
import retrofit2.Response;

/**
 * 百度热搜
 */
@WidgetMeta(widgetId = 68, widgetName = "百度热搜", needWidth = 2, needHeight = 2, previewWidth = 4, previewHeight = 2, searchId = 1068, widgetDescription = "")
@FeatureRegistration(DesignSettingsPage2.class)
public class CardBaiduHotWidget extends WidgetBase {

    public CardBaiduHotWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * The switch compares the incoming id with the refresh button's view id. A logged-in user gets
     * a fetch with toasts and anyone else gets the login dialog. Any other id opens the editor
     * only when not logged in, so logged-in clicks elsewhere do nothing here.
     */
    @Override
    public void onReceive(Context context, Intent intent, int widgetId) {
        switch (widgetId) {
            case R.id.refresh_data_btn:
                if (RaccoonComm.isLogin()) {
                    fetchHotData(true);
                } else {
                    SDKFunctionActivity.startDialogFragment(this, context, LoginFragment.class, null);
                }
                break;

            default:
                if (!RaccoonComm.isLogin()) {
                    openEditor(context, null);
                }
                break;
        }
    }

    @Override
    public void onConfigChanged(JsonBundle config) {
        // Any config change starts a silent fetch; within the ten-second window this only redraws.
        fetchHotData(false);
    }

    @Override
    public View createPreview(WidgetSizeCalculator size) {
        Context context = size.context;
        ScalableImageView imageView = new ScalableImageView(context);
        imageView.setScalableType(ScalableType.CENTER_TOP_CROP);
        // size.enabled selects the night variant of the preview image.
        imageView.setImageResource(size.enabled ? R.drawable.appwidget_news_img_preview_card_baidu_night : R.drawable.appwidget_news_img_preview_card_baidu);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * Builds the card's remote layout: it creates a wrapper per view, applies colours, gravity and
     * the background toggle, binds the list to its remote adapter and wires clicks by feature and
     * login state.
     */
    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator size) {
        JsonBundle config = size.options;
        int textColor = ColorHelper.styleColor(size);
        // The background square defaults to hidden and the gravity defaults to 1 when the config
        // holds no value.
        boolean showBg = SquareFeature.getSquareShape(config, false);
        int gravity = SquareGravityFeature2.getSquareGravity(size.options, 1);

        RenderContext renderContext = new RenderContext(this, size, false, true);
        renderContext.imageView.resetColor(size);

        WidgetViewHelper wrap = new WidgetViewHelper(this, R.layout.appwidget_news_card_baidu_hot);
        // Each wrapper is put into map keyed by its view id, and the LayoutHelpers factories
        // receive the map together with the parent id.
        HashMap map = new HashMap<>();
        PositionedFeature parentLayoutWrapper = new PositionedFeature(wrap, R.id.parent_layout);
        RemoteImageView squareWrapper = LayoutHelpers.createImageView(R.id.parent_layout, map, parentLayoutWrapper, wrap, R.id.square);
        BasePositionedFeature bgLayoutWrapper = LayoutHelpers.createPositionedFeature(R.id.square, map, squareWrapper, wrap, R.id.bg_layout);
        map.put(R.id.bg_layout, bgLayoutWrapper);
        AppNameTextView titleTvWrapper = LayoutHelpers.createTextView(R.id.icon_img, map,
                LayoutHelpers.createImageView(R.id.action_layout, map, new PositionedFeature(wrap, R.id.action_layout), wrap, R.id.icon_img), wrap,
                R.id.title_tv);
        map.put(R.id.title_tv, titleTvWrapper);
        RemoteImageView refreshBtnWrapper = new RemoteImageView(wrap, R.id.refresh_data_btn);
        map.put(R.id.refresh_data_btn, refreshBtnWrapper);
        PositionedFeature dividingLineWrapper = new PositionedFeature(wrap, R.id.dividing_line);
        map.put(R.id.dividing_line, dividingLineWrapper);
        WidgetListFactory2 listWrapper = new WidgetListFactory2(wrap, R.id.list);
        map.put(R.id.list, listWrapper);
        PositionedFeature emptyLayoutWrapper = new PositionedFeature(wrap, R.id.empty_layout);
        map.put(R.id.empty_layout, emptyLayoutWrapper);
        AppNameTextView emptyTvWrapper = new AppNameTextView(wrap, R.id.empty_tv);
        map.put(R.id.empty_tv, emptyTvWrapper);

        // Clearing bg_layout before adding the render context's views keeps repeated builds from
        // stacking a second copy.
        bgLayoutWrapper.removeAllViews();
        bgLayoutWrapper.remoteViews.addView(bgLayoutWrapper.viewId, renderContext);

        parentLayoutWrapper.setGravity(gravity);
        squareWrapper.setVisibility(showBg ? View.VISIBLE : View.GONE);
        titleTvWrapper.setTextColor(textColor);
        refreshBtnWrapper.setTintColor(textColor);
        // The refresh label colour is derived from the luminance of textColor so that it contrasts
        // with that colour.
        wrap.setTextColor(R.id.refresh_data_btn_word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(textColor)));
        // The empty-state text depends on login: logged-in users see a no-data hint and others a
        // login-required message. loadItems returns no rows when logged out, so this text is what
        // they see.
        if (RaccoonComm.isLogin()) {
            emptyTvWrapper.setText(context.getString(R.string.not_data_try_login));
        } else {
            emptyTvWrapper.setText(context.getString(R.string.fun_need_login));
        }

        // The empty layout shows whenever the adapter has no rows. Each build scrolls back to the
        // top, and notifyDataChanged makes the list query the "baidu_hot" adapter again so newly
        // cached data appears.
        listWrapper.setEmptyView(emptyLayoutWrapper);
        listWrapper.setScrollPosition(0);
        listWrapper.remoteViews.bindRemoteAdapter(listWrapper.viewId, "baidu_hot");
        notifyDataChanged(listWrapper.viewId);

        // With the feature enabled, the click intent bound to the parent layout is reused for the
        // refresh button. Otherwise the parent opens the widget's pending intent, and the refresh
        // button either sends a plain click intent when logged in or opens the login fragment.
        if (isFeatureEnabled()) {
            Intent nextIntent = LayoutHelpers.bindClick(parentLayoutWrapper.remoteViews, parentLayoutWrapper.viewId, new Intent());
            refreshBtnWrapper.remoteViews.bindClick(refreshBtnWrapper.viewId, nextIntent);
        } else {
            parentLayoutWrapper.setClickIntent(getPendingIntent());

            if (RaccoonComm.isLogin()) {
                refreshBtnWrapper.remoteViews.bindClick(refreshBtnWrapper.viewId, new Intent());
            } else {
                refreshBtnWrapper.setClickIntent(SDKFunctionActivity.createPendingIntent(this, LoginFragment.class));
            }
        }


        return wrap;
    }

    @Override
    public View createView(WidgetSizeCalculator size) {
        // The same remote layout is applied to a real View, and the list gets a LazyListAdapter
        // directly because the remote adapter binding has no effect inside the app.
        WidgetRemoteViews wrap = buildLayout(size);
        View layout = wrap.apply(size.context, null);
        ListView listView = layout.findViewById(R.id.list);

        LazyListAdapter adapter = new LazyListAdapter(size, new HotItemAdapter());
        // reload is called before the adapter is attached so the list already holds the cached
        // rows when it is shown.
        adapter.reload();

        listView.setAdapter(adapter);
        return layout;
    }

    @Override
    public WidgetViewsFactory findTab(String tabCode) {
        return new HotItemAdapter();
    }

    public class HotItemAdapter extends WidgetListFactory {
        @Override
        public List<HotListResponse.HotItem> loadItems(ChipConfig config) {
            CardBaiduHotWidget widget = CardBaiduHotWidget.this;
            List list;
            if (!RaccoonComm.isLogin()) {
                list = new ArrayList<>();
            } else {
                WidgetPreferences widgetPreferences = widget.widgetRenderer;
                list = null;
                String json = widgetPreferences.getString("data", null);
                try {
                    // A missing "data" value makes Gson return null, which the null check below
                    // turns into an empty list.
                    list = (List) new Gson().fromJson(json, new BaiduHotListLoader(widget).getType());
                } catch (Exception e) {
                    // Clearing the stored JSON after a decode failure makes later loads skip the
                    // broken value until the next successful fetch writes new data.
                    widget.widgetRenderer.put("data", null);
                }
                if (list == null) {
                    list = new ArrayList<>();
                } else {
                    // 去掉空项
                    Iterator iterator = list.iterator();
                    // Dropping entries decoded as JSON null means createItemView never receives a
                    // null item to cast.
                    while (iterator.hasNext()) {
                        if ((HotListResponse.HotItem) iterator.next() == null) {
                            iterator.remove();
                        }
                    }
                }
            }
            return list;
        }

        @Override
        public WidgetRemoteViews createItemView(ChipConfig config, int position, Object data) {
            HotListResponse.HotItem item = (HotListResponse.HotItem) data;
            int textColor = ColorHelper.styleColor(config);
            int textSize = DimenHelper.getProgress(config.options, 14);
            int padding = ColorUtils.dpToPx(context, TemplateProgressFeature.loadSpacing(config.options, 6));

            WidgetViewHelper wrap = new WidgetViewHelper(CardBaiduHotWidget.this, R.layout.appwidget_news_card_baidu_hot_item, position);
            HashMap map = new HashMap<>();
            BasePositionedFeature itemParentLayoutWrapper = new PositionedFeature(wrap, R.id.baidu_item_parent_layout);
            map.put(R.id.baidu_item_parent_layout, itemParentLayoutWrapper);
            AppNameTextView numTvWrapper = new AppNameTextView(wrap, R.id.num_tv);
            map.put(R.id.num_tv, numTvWrapper);
            AppNameTextView titleTvWrapper = new AppNameTextView(wrap, R.id.title_tv);
            map.put(R.id.title_tv, titleTvWrapper);
            AppNameTextView hotNumTvWrapper = new AppNameTextView(wrap, R.id.hot_num_tv);
            map.put(R.id.hot_num_tv, hotNumTvWrapper);
            BasePositionedFeature flagLayoutWrapper = new PositionedFeature(wrap, R.id.flag_layout);
            map.put(R.id.flag_layout, flagLayoutWrapper);
            RemoteImageView flagImgWrapper = new RemoteImageView(wrap, R.id.flag_img);
            map.put(R.id.flag_img, flagImgWrapper);
            AppNameTextView flagTvWrapper = new AppNameTextView(wrap, R.id.flag_tv);
            map.put(R.id.flag_tv, flagTvWrapper);

            numTvWrapper.setTextColor(textColor);
            // The rank is one-based and zero-padded to two digits: position 0 shows "01", position
            // 9 shows "10" and position 99 shows "100".
            numTvWrapper.setText(String.format("%02d", position + 1));
            numTvWrapper.setTextSize(textSize - 1);

            titleTvWrapper.setTextColor(textColor);
            titleTvWrapper.setText(item.getTitle());
            titleTvWrapper.setTextSize(textSize);
            titleTvWrapper.setPadding(0, padding, 0, padding);

            // An alpha of 179 out of 255 draws the hot count at about 70% opacity of the title
            // colour.
            hotNumTvWrapper.setTextColor(StringUtils.withAlpha(textColor, 179));
            hotNumTvWrapper.setText(item.getHotNum() + "");
            int smallTextSize = textSize - 2;
            hotNumTvWrapper.setTextSize(smallTextSize);

            // Only the "热" tag shows the red rounded badge. Every other tag hides it with
            // INVISIBLE rather than GONE, so the badge slot still takes up space in the row.
            switch (item.getTag()) {
                case "热":
                    flagLayoutWrapper.setVisibility(View.VISIBLE);
                    flagTvWrapper.setTextColor(Color.WHITE);
                    flagTvWrapper.remoteViews.setTextViewText(flagTvWrapper.viewId, "热");
                    flagTvWrapper.setTextSize(smallTextSize);
                    flagImgWrapper.setImageResource(R.drawable.appwidget_news_drawable_round_rectangle);
                    flagImgWrapper.setTintColor(0xFFEF5350);
                    break;

                default:
                    flagLayoutWrapper.setVisibility(View.INVISIBLE);
                    break;
            }

            //绑定点击事件
            Intent directIntent = new Intent();
            // onNotify reads this "keyword" extra back to build the search URL when the row is
            // clicked.
            directIntent.putExtra("keyword", item.getTitle());

            itemParentLayoutWrapper.remoteViews.bindClick(itemParentLayoutWrapper.viewId, directIntent);
            return wrap;
        }
    }

    @Override
    public boolean canApply(JsonBundle config) {
        // Starts a silent fetch and always returns false, whatever the config.
        fetchHotData(false);
        return false;
    }

    /**
     * toast controls whether success and failure messages are shown. Callers pass true only for
     * the refresh button press, so config changes and canApply refresh quietly.
     */
    public void fetchHotData(boolean toast) {
        //是否登录
        if (!BaseApp.instance.hasChannel()) {
            //没有登录
            if (toast) {
                showFormattedToast(R.string.please_login);
            }
            return;
        }

        //判断时间差
        long lastRequestTime = widgetRenderer.getLong("data_request_time", 0L);
        long cur = System.currentTimeMillis();
        // Math.abs also covers a stored time ahead of the clock. For example, a call 4000 ms after
        // the previous request only redraws from the cache, and a call 12000 ms after it sends a
        // new request.
        if (Math.abs(lastRequestTime - cur) < 10000L) {
            if (toast) {
                showFormattedToast(R.string.data_update_success);
            }
            redraw();
            return;
        }
        // The timestamp is written before the request is sent, so any call within the next ten
        // seconds only redraws, even while this request is pending or after it has failed.
        widgetRenderer.putLong("data_request_time", System.currentTimeMillis());

        ApiClient.Holder.instance.api().enqueue(new Callback<HotListResponse>() {
            @Override
            public void onResponse(Call<HotListResponse> call, Response<HotListResponse> result) {
                try {
                    HotListResponse data = result.body();

                    // Success needs both HTTP 200 with a body and an API code of 0. A non-zero
                    // code toasts the API's message, and a bad HTTP status toasts the HTTP
                    // message.
                    if (result.code() == 200 && data != null) {
                        if (data.getCode() == 0) {
                            List<HotListResponse.HotItem> homeList = data.getList();
                            // The update time and the serialized list are stored before redraw so
                            // that loadItems reads the new JSON during the rebuild.
                            widgetRenderer.putLong("data_update_time", System.currentTimeMillis());
                            widgetRenderer.put("data", new Gson().toJson(homeList));

                            redraw();
                            if (toast) {
                                showFormattedToast(R.string.baidu_hot_data_update_success);
                            }
                        } else {
                            if (toast) {
                                showFormattedToast(R.string.baidu_hot_data_update_fail_format, data.getMessage());
                            }
                        }
                    } else {
                        if (toast) {
                            showFormattedToast(R.string.baidu_hot_data_update_fail_format, result.message());
                        }
                    }
                } catch (Exception e) {
                    // Errors thrown while reading or storing the response are caught here. Like
                    // network failures, they leave the previously cached list in place.
                    e.printStackTrace();

                    if (toast) {
                        showFormattedToast(R.string.baidu_hot_data_update_fail_format, e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<HotListResponse> call, Throwable e) {
                if (toast) {
                    // On transport failure nothing is written, so the widget keeps showing the
                    // last cached data.
                    showFormattedToast(R.string.baidu_hot_data_update_fail_format, e.getMessage());
                }
            }
        });
    }

    @Override
    public void onNotify(Context context, Intent intent, int widgetId, int itemId, int position) {
        // Only clicks on a list row's parent layout are handled. The stored keyword is URL-encoded
        // into the search query, and a localized message is passed for when no browser can open
        // it.
        if (itemId == R.id.baidu_item_parent_layout) {
            String keyword = intent.getStringExtra("keyword");
            AppLauncher.startWeb(context, "https://www.baidu.com/s?wd=" + KeyboardUtils.urlEncode(keyword), this.context.getString(R.string.browser_launch_failed));
        }
    }

    @Override
    public void onMessage(String type, Bundle bundle) {
        // Login and logout both redraw, so the empty-state text, the click targets and the
        // logged-out empty list reflect the new state.
        if ("ACTION_LOGIN".equals(type)) {
            redraw();
        } else if ("ACTION_LOGOUT".equals(type)) {
            redraw();
        }
    }
}
