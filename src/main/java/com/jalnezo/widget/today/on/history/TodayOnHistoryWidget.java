/*
 * A home-screen widget that lists today's historical events. refreshData fetches events over
 * Retrofit when the cache is empty or was not saved today. It turns the events into Items,
 * reverses their order, stores them as JSON under "data" with a timestamp, and redraws.
 * getCachedItems parses that JSON back; buildLayout uses it to choose between the list and a tip
 * panel, and HistoryListAdapter uses it to supply the rows. Tapping the tip panel forces a refresh
 * with toast feedback, and tapping a row opens a web search for that event's title.
 */
package com.jalnezo.widget.today.on.history;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.AlphaColorHelper;
import unnamed.RemoteImageView;
import retrofit2.Call;
import unnamed.BasePositionedFeature;
import unnamed.BasicDesignTabs;
import unnamed.PositionedFeature;
import unnamed.ChipConfig;
import unnamed.ColorHelper;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.FontColorFeature;
import unnamed.HistoryViewHolder;
import retrofit2.Response;
import unnamed.LazyListAdapter;
import unnamed.RenderContext;
import unnamed.JsonBundle;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature;
import unnamed.TodayOnHistoryApi;
import unnamed.WidgetViewHelper;
import retrofit2.Callback;
import com.google.gson.reflect.TypeToken;
import unnamed.WidgetListFactory;
import unnamed.WidgetListFactory2;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;
import unnamed.WidgetViewsFactory;
import unnamed.AppNameTextView;

@FeatureRegistration(BasicDesignTabs.class)
@WidgetMeta(widgetDescription = "", needHeight = 2, needWidth = 4, previewWidth = 4, previewHeight = 2,
        searchId = 1057, widgetId = 57, widgetName = "历史上的今天")
public class TodayOnHistoryWidget extends WidgetBase {

    public TodayOnHistoryWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Only taps on the tip panel, whose id is R.id.empty, are handled here. They pass true so the
     * user gets a toast; if today's data is already cached, a success toast appears with no
     * network call.
     */
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        if (viewId == R.id.empty){
            refreshData(true);
        }
    }

    /**
     * Refreshes silently. Nothing is fetched if a non-empty cache was saved today.
     */
    @Override
    public void onConfigChanged(JsonBundle renderOptions) {
        refreshData(false);
    }

    /**
     * Returns a fresh adapter whatever the tab name is. Every adapter reads the same cached
     * "data".
     */
    @Override
    public WidgetViewsFactory findTab(String tab) {
        return new HistoryListAdapter();
    }

    /**
     * Builds the same remote layout as the widget and inflates it locally. It then fills the list
     * through a LazyListAdapter that wraps HistoryListAdapter, calling reload before the adapter
     * is attached.
     */
    @Override
    public View createView(WidgetSizeCalculator parent) {
        WidgetRemoteViews views = buildLayout(parent);
        View view = views.apply(context, null);
        ListView listView = view.findViewById(R.id.history_list);
        LazyListAdapter lazyListAdapter = new LazyListAdapter<>(parent, new HistoryListAdapter());
        lazyListAdapter.reload();
        listView.setAdapter(lazyListAdapter);
        return view;
    }

    /**
     * Starts a silent refresh as a side effect and always reports false.
     */
    @Override
    public boolean canApply(JsonBundle param) {
        refreshData(false);
        return false;
    }

    @Override
    public void onNotify(Context context, Intent intent, int requestCode, int viewId, int position) {
        // Row clicks carry the event title in the "_word" extra. The title is UTF-8 URL-encoded
        // before it is appended to the search query; an encoding exception is only printed.
        if (viewId == R.id.item_parent_layout) {
            try {
                UsageStatsUtils.openUrl(context, "https://www.baidu.com/s?wd=" + URLEncoder.encode(intent.getStringExtra("_word"),"utf-8"), context.getString(R.string.browser_launch_failed));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator parent) {
        ImageView imageView = new ImageView(UsageStatsUtils.getAppContext());
        // Picks between the two preview images by parent.enabled.
        imageView.setImageResource(parent.enabled ?  R.drawable.appwidget_today_on_history_img_preview_night : R.drawable.appwidget_today_on_history_img_preview);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * Reads the square-shape option (default false) and the gravity option (default left and top)
     * from the options. It nests square and content features under the root and then shows either
     * the event list or the tip panel.
     */
    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator parent) {
        JsonBundle options = parent.options;
        boolean needRadius = SquareFeature.getSquareShape(options, false);
        int position = SquareGravityFeature.getSquareGravity(parent.options, Gravity.LEFT | Gravity.TOP);
        RenderContext renderContext = new RenderContext(this,parent,false,true);
        renderContext.imageView.resetColor(parent);
        WidgetViewHelper currentView = new WidgetViewHelper(this,R.layout.appwidget_today_on_history);
        HashMap<Integer, BasePositionedFeature> viewFeatureMap = new HashMap<>();
        PositionedFeature root = new PositionedFeature(currentView,R.id.parent_layout);
        RemoteImageView square = LayoutHelpers.createImageView(R.id.parent_layout, viewFeatureMap, root, currentView, R.id.square);
        BasePositionedFeature content = LayoutHelpers.createPositionedFeature(R.id.square, viewFeatureMap, square, currentView, R.id.bg_layout);
        viewFeatureMap.put(R.id.bg_layout, content);
        HistoryViewHolder historyViewHolder = new HistoryViewHolder(currentView);
        historyViewHolder.itemParent = new PositionedFeature(currentView, R.id.empty);
        BasePositionedFeature historyList = new WidgetListFactory2(currentView, R.id.history_list);
        viewFeatureMap.put(R.id.history_list, historyList);
        // Clears the content container before adding the render context's views, so repeated
        // builds do not stack duplicate children.
        content.removeAllViews();
        content.remoteViews.addView(content.viewId, renderContext);
        root.setGravity(position);
        square.setVisibility(needRadius ? View.VISIBLE : View.GONE);
        // With no cached items, the list is hidden and the tip panel shows a hint text. That text
        // uses the configured font color, and the accent parts take teal with the configured
        // alpha.
        if (getCachedItems().size() == 0){
            historyList.setVisibility(View.GONE);
            historyViewHolder.itemParent.setVisibility(View.VISIBLE);
            historyViewHolder.dateView.setText(context.getString(R.string.tips));
            historyViewHolder.title.setText(context.getString(R.string.not_data_try_login));
            int fontColor = FontColorFeature.loadFontColor(options, parent.size);
            int teal = AlphaColorHelper.loadColorWithAlpha(options, context.getResources().getColor(R.color.teal_500), 255);
            historyViewHolder.dateView.setTextColor(fontColor);
            historyViewHolder.title.setTextColor(fontColor);
            historyViewHolder.round.setTintColor(teal);
            historyViewHolder.lineStart.setTintColor(teal);
            historyViewHolder.lineEnd.setTintColor(teal);
        }else{
            historyList.setVisibility(View.VISIBLE);
            historyViewHolder.itemParent.setVisibility(View.GONE);
        }
        // Binds the list to the remote adapter named "today_on_history" and notifies it, so the
        // rows reload from the cache on each build.
        historyList.remoteViews.bindRemoteAdapter(historyList.viewId,"today_on_history");
        notifyDataChanged(R.id.history_list);
        // The tip panel always gets a click bound on R.id.empty, which onReceive treats as a
        // forced refresh. The root gets a plain intent only when the feature is enabled; otherwise
        // it uses getPendingIntent.
        if (isFeatureEnabled()) {
            Intent intent = new Intent();
            root.remoteViews.bindClick(root.viewId, intent);
            Intent intent2 = new Intent();
            historyViewHolder.itemParent.remoteViews.bindClick(historyViewHolder.itemParent.viewId, intent2);
        } else {
            root.setClickIntent(getPendingIntent());
            Intent intent = new Intent();
            historyViewHolder.itemParent.remoteViews.bindClick(historyViewHolder.itemParent.viewId, intent);
        }
        return currentView;
    }

    /**
     * Never returns null. A missing key gives a null string, which Gson turns into null and this
     * method turns into an empty list. Malformed JSON throws, the stored value is cleared so later
     * reads stop failing, and an empty list is returned.
     */
    public List<Item> getCachedItems(){
        String cachedData = widgetRenderer.getString("data", null);
        List<Item> items = null;
        try {
            items = new Gson().fromJson(cachedData, new TypeToken<List<Item>>() {
            }.getType());
        }catch (Exception e){
            widgetRenderer.put("data", null);
        }
        return items == null ? new ArrayList<>() : items;
    }

    /**
     * Skips the network only when the cache is non-empty and its timestamp falls on today. The
     * default timestamp of 0 is never today, so the first run always fetches. Data saved at 23:50
     * yesterday also fails isToday and is fetched again.
     */
    public final void refreshData(boolean isRemoveCache){
        List<Item> items = getCachedItems();
        long dataUpdateTime = widgetRenderer.getLong("data_update_time", 0);
        if (items.size() > 0 && DateUtils.isToday(dataUpdateTime)) {
            if (isRemoveCache){
                ToastUtils.showRes(R.string.data_update_success);
            }
            return;
        }
        // The call is queued asynchronously, so this method returns before any response arrives.
        Call<TodayOnHistoryResp> todayOnHistory = TodayOnHistoryApi.ApiHolder.api.getTodayOnHistory();
        todayOnHistory.enqueue(new Callback<TodayOnHistoryResp>(){

            @Override
            public void onResponse(Call<TodayOnHistoryResp> call, Response<TodayOnHistoryResp> response) {
                // Any exception, such as a null body on an HTTP error or a null code or data list,
                // is caught and its text shown as a toast.
                try{
                    TodayOnHistoryResp networkResponse = response.body();
                    if (networkResponse.getCode() == 0){
                        ArrayList<Item> newItems = new ArrayList<>();
                        for (TodayOnHistoryResp.HistoryEvent event : networkResponse.getData()) {
                            Item item = new Item();
                            item.date = event.getDate();
                            item.title = event.getTitle();
                            item.eid = event.getEid();
                            newItems.add(item);
                        }
                        // Reverses the received order, so the event that arrived last is shown
                        // first.
                        Collections.reverse(newItems);
                        // Saves the timestamp and the data before redraw, so buildLayout and the
                        // adapter read the new cache.
                        widgetRenderer.putLong("data_update_time", System.currentTimeMillis());
                        widgetRenderer.put("data", new Gson().toJson(newItems));
                        redraw();
                        if (isRemoveCache){
                            ToastUtils.showRes(R.string.data_update_success);
                        }
                    }else{
                        // A non-zero code shows the server message even during a silent refresh.
                        ToastUtils.show(networkResponse.getMsg(), 0);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.show(e.toString(), 0);
                }
            }

            @Override
            public void onFailure(Call<TodayOnHistoryResp> call, Throwable t) {
                // Network failures are reported only when the user asked for the refresh.
                if (isRemoveCache){
                    ToastUtils.showRes(R.string.data_update_fail);
                }
            }
        });
    }

    /**
     * Supplies rows for the remote list, reading the cache each time loadItems is called.
     */
    public class HistoryListAdapter extends WidgetListFactory {

        @Override
        public WidgetRemoteViews createItemView(ChipConfig config, int position, Object o) {
            Item item = (Item) o;
            WidgetViewHelper itemSection = new WidgetViewHelper(TodayOnHistoryWidget.this,R.layout.appwidget_today_on_history_item, position);
            HashMap<Integer, BasePositionedFeature> viewFeatureMap = new HashMap<>();
            BasePositionedFeature parentLayout = new PositionedFeature(itemSection, R.id.item_parent_layout);
            viewFeatureMap.put(R.id.item_parent_layout, parentLayout);
            AppNameTextView itemDateTv = new AppNameTextView(itemSection, R.id.history_date_tv);
            viewFeatureMap.put(R.id.history_date_tv, itemDateTv);
            PositionedFeature iconLayout = new PositionedFeature(itemSection, R.id.history_icon_layout);
            viewFeatureMap.put(R.id.history_icon_layout, iconLayout);
            RemoteImageView lineStartImg = new RemoteImageView(itemSection, R.id.line_start_img);
            viewFeatureMap.put(R.id.line_start_img, lineStartImg);
            RemoteImageView roundImg = new RemoteImageView(itemSection, R.id.round_img);
            viewFeatureMap.put(R.id.round_img, roundImg);
            RemoteImageView historyIconImg = new RemoteImageView(itemSection, R.id.history_icon_img);
            viewFeatureMap.put(R.id.history_icon_img, historyIconImg);
            RemoteImageView lineEndImg = new RemoteImageView(itemSection, R.id.line_end_img);
            viewFeatureMap.put(R.id.line_end_img, lineEndImg);
            AppNameTextView historyTitle = new AppNameTextView(itemSection, R.id.history_title);
            viewFeatureMap.put(R.id.history_title, historyTitle);

            int textColor = ColorHelper.styleColor(config);
            int originTeal = context.getResources().getColor(R.color.teal_500);
            int teal = AlphaColorHelper.loadColorWithAlpha(config.options, originTeal, 255);
            // The title uses the configured font size (default 14) and the date is drawn 2
            // smaller, for example 14 and 12.
            int fontSize = FontColor.getFontSize(config.options, 14);
            int itemFontSize = fontSize - 2;
            String date = item.date;
            if (date == null) {
                date = "";
            }
            // The year character becomes a line break, the month character becomes a slash and the
            // day character is dropped. For example, 1949年10月1日 shows as 1949 on one line and 10/1
            // on the next. A null date becomes an empty string first.
            itemDateTv.setText(date.replace("年", "\n").replace("月","/").replace("日",""));
            itemDateTv.setTextColor(textColor);
            itemDateTv.setTextSize(itemFontSize);
            historyTitle.setText(item.title);
            historyTitle.setTextColor(textColor);
            historyTitle.setTextSize(fontSize);
            roundImg.setTintColor(teal);
            lineStartImg.setTintColor(teal);
            lineEndImg.setTintColor(teal);

            Intent intent = new Intent();
            // The title travels in the "_word" extra, which onNotify reads to build the search
            // URL.
            intent.putExtra("_word", item.title);//直接在intent设置点击的数据
            parentLayout.remoteViews.bindClick(parentLayout.viewId, intent);
            return itemSection;
        }

        @Override
        public List<Item> loadItems(ChipConfig config) {
            // Reads the shared cache, so rows always match what buildLayout checked for emptiness.
            return getCachedItems();
        }
    }
}
