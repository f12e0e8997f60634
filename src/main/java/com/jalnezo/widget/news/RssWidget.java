/*
 * Builds an RSS list widget: a header with an icon, a title and a refresh button above a ListView
 * bound to the remote adapter "rss". RssItemAdapter fills the rows from loadCachedEntities, which
 * comes from BaseRssWidget along with refreshData. Refresh-button taps arrive in onReceive and row
 * taps in onNotify, where the row's "url" extra opens a browser or RssWebFragment. buildView
 * renders the same layout in-process and fills the list through a LazyListAdapter.
 */
package com.jalnezo.widget.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.news.data.entities.RssEntity;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.util.List;

import unnamed.AppLauncher;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.ChipConfig;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import com.bumptech.glide.Glide;
import unnamed.JsonBundle;
import unnamed.LazyListAdapter;
import unnamed.NewsRssPreviewCard;
import unnamed.RenderContext;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.RssDesignFragment;
import unnamed.RssLoadPictureSetting;
import unnamed.RssUpdateRateFeature;
import unnamed.RssWebFragment;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;
import unnamed.WidgetListFactory;
import unnamed.KeyboardUtils;

@WidgetMeta(
        widgetName = "RSS订阅",
        needWidth = 2,
        widgetDescription = "",
        needHeight = 2,
        searchId = 1006,
        widgetId = 6,
        previewWidth = 4,
        previewHeight = 2
)
@FeatureRegistration(RssDesignFragment.class)
public class RssWidget extends BaseRssWidget {

    public RssWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(final Context context, Intent intent, final int viewId) {
        // Only the refresh button is handled here; refreshData gets true for a user-started
        // refresh.
        final JsonBundle options = getWidgetConfigData();
        if (viewId == R.id.refresh_data_btn) {
            refreshData(options, true);
        }
    }

    @Override
    public WidgetViewsFactory findTab(String extra) {
        // Each request gets a new RssItemAdapter, whatever the extra string is.
        return new RssItemAdapter();
    }

    @Override
    public boolean canApply(JsonBundle data) {
        // An update rate of -1 applies the configuration without refreshing the feed.
        int updateRate = RssUpdateRateFeature.readRssUpdateRate(data);
        if (updateRate != -1) {
            refreshData(data, false);
        }
        return true;
    }

    @Override
    public void onNotify(final Context context, Intent intent, int widgetId, final int viewId, int position) {
        final JsonBundle options = getWidgetConfigData();
        // Row taps carry the extras set in createItemView, and an empty url is ignored. Preview
        // mode opens the link in an external browser, otherwise RssWebFragment receives the whole
        // intent with title, description and url.
        if (viewId == R.id.rss_item_layout) {
            String clickLink = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(clickLink)) {
                if (NewsRssPreviewCard.isPreviewMode(options)) {
                    AppLauncher.startWeb(context, clickLink, context.getString(R.string.browser_launch_failed));
                } else {
                    SDKFunctionActivity.startFragment(this, context, RssWebFragment.class, intent);
                }
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        Context context = sizeCalculator.context;
        // sizeCalculator.enabled selects the night drawable here.
        boolean isDarkMode = sizeCalculator.enabled;
        ScalableImageView ivPlaceHolder = new ScalableImageView(context);
        ivPlaceHolder.setScalableType(ScalableType.CENTER_TOP_CROP);
        ivPlaceHolder.setImageResource(isDarkMode ? R.drawable.appwidget_news_img_preview_rss_night : R.drawable.appwidget_news_img_preview_rss);
        ivPlaceHolder.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return ivPlaceHolder;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        JsonBundle options = sizeCalculator.options;
        // Square mode defaults to off for this widget. Its gravity defaults to horizontal
        // centring.
        boolean isSquare = SquareFeature.getSquareShape(options, false);
        int squareGravity = SquareGravityFeature2.getSquareGravity(sizeCalculator.options, Gravity.CENTER_HORIZONTAL);
        // The background is the card's own colour and alpha (white by day, the night background at
        // night) before renderContext is added to bg_layout.
        final RenderContext renderContext = new RenderContext(this, sizeCalculator, false, true);
        renderContext.imageView.resetColor(sizeCalculator);
        WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_news_rss);
        //appwidget_background
        remoteViews.removeAllViews(R.id.bg_layout);
        remoteViews.addView(R.id.bg_layout, renderContext);
        //parent_layout
        remoteViews.setInt(R.id.parent_layout, "setGravity", squareGravity);
        remoteViews.setViewVisibility(R.id.square, isSquare ? View.VISIBLE : View.GONE);
        //action_layout title色值
        int fontColor = ColorHelper.styleColor(sizeCalculator);
        remoteViews.setColorFilter(R.id.rss_img, fontColor);
        remoteViews.setTextColor(R.id.rss_title, fontColor);
        remoteViews.setColorFilter(R.id.refresh_data_btn, fontColor);
        remoteViews.setTextColor(R.id.refresh_data_btn_word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(fontColor)));
        // The action bar is shown by default, and its title comes from "text_content" with a
        // fallback default.
        if (options.getWithDefault("rss_show_action_bar", boolean.class, true)) {
            remoteViews.setViewVisibility(R.id.action_layout, View.VISIBLE);
            remoteViews.setTextViewText(R.id.rss_title, options.getWithDefault("text_content", String.class, "RSS订阅"));
        } else {
            remoteViews.setViewVisibility(R.id.action_layout, View.GONE);
        }
        //scroll_view
        remoteViews.setScrollPosition(R.id.list, 0);
        remoteViews.bindRemoteAdapter(R.id.list, "rss");
        notifyDataChanged(R.id.list);

        // Both branches bind the refresh button through bindClick. Only the card tap differs: an
        // empty intent, or the default pending intent.
        if (isFeatureEnabled()) {
            //布局交互
            final Intent onClickIntent = new Intent();
            remoteViews.bindClick(R.id.parent_layout, onClickIntent);
            remoteViews.bindClick(R.id.refresh_data_btn, new Intent());
        } else {
            remoteViews.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
            remoteViews.bindClick(R.id.refresh_data_btn, new Intent());
        }
        return remoteViews;
    }

    @Override
    public View buildView(WidgetSizeCalculator sizeCalculator, List<RssEntity> entities) {
        // Inflates the RemoteViews layout locally and swaps the remote adapter for a
        // LazyListAdapter over the given entities. The in-app preview can therefore show rows
        // without the widget host.
        View rootView = buildLayout(sizeCalculator).apply(sizeCalculator.context, null);
        ListView listView = rootView.findViewById(R.id.list);

        LazyListAdapter<RssEntity> listAdapter = new LazyListAdapter<>(sizeCalculator, new RssItemAdapter());
        listAdapter.setItems(entities);
        listView.setAdapter(listAdapter);
        return rootView;
    }

    /**
     * Config changes do nothing here; refreshing on apply goes through canApply.
     */
    @Override
    public void onConfigChanged(JsonBundle data) {

    }


    public class RssItemAdapter extends WidgetListFactory<RssEntity> {

        @Override
        public List<RssEntity> loadItems(ChipConfig config) {
            return loadCachedEntities();
        }

        @Override
        public WidgetRemoteViews createItemView(ChipConfig config, int position, RssEntity item) {
            RssEntity rss = item;
            WidgetRemoteViews rssItem = new WidgetRemoteViews(RssWidget.this, R.layout.appwidget_news_rss_item, position);
            int fontColor = ColorHelper.styleColor(config);
            // The font size defaults to 14 dip.
            int fontSize = FontColor.getFontSize(config.options, 14);
            rssItem.setTextViewText(R.id.rss_title, rss.getTitle());
            rssItem.setTextColor(R.id.rss_title, fontColor);
            rssItem.setTextViewTextSize(R.id.rss_title, TypedValue.COMPLEX_UNIT_DIP, fontSize);
            //load pic
            boolean isOperator = RssLoadPictureSetting.isLoadPictureEnabled(config.options);
            // When pictures are enabled, each row loads a 48dp preview synchronously,
            // center-cropped with 4dp corners. A null result or any load error hides the image
            // instead of failing the row.
            if (isOperator) {
                try {
                    Bitmap rssBitmap = Glide.with(RssWidget.this.context).asBitmap()
                            .override(ColorUtils.dpToPx(RssWidget.this.context, 48f))
                            .transform(new CenterCrop(), new RoundedCorners(ColorUtils.dpToPx(RssWidget.this.context, 4f)))
                            .load(rss.getPreviewImg()).submit().get();
                    if (rssBitmap == null) {
                        rssItem.setViewVisibility(R.id.rss_img, View.GONE);
                    } else {
                        rssItem.setViewVisibility(R.id.rss_img, View.VISIBLE);
                        rssItem.setImageViewBitmap(R.id.rss_img, rssBitmap);
                    }
                } catch (Exception e) {
                    rssItem.setViewVisibility(R.id.rss_img, View.GONE);
                }
            } else {
                rssItem.setViewVisibility(R.id.rss_img, View.GONE);
            }

            // These extras are what onNotify reads back, using "url" to decide whether to open
            // anything.
            Intent extraIntent = new Intent();
            extraIntent.putExtra("title", rss.getTitle());
            extraIntent.putExtra("description", rss.getDescription());
            extraIntent.putExtra("url", rss.getLink());
            // With the feature flag on, in preview mode, or with an empty link, the row sends its
            // extras back to onNotify. Otherwise it gets a direct intent to RssWebFragment
            // carrying the same three extras.
            if (isFeatureEnabled()) {
                rssItem.bindClick(R.id.rss_item_layout, extraIntent);
            } else if (NewsRssPreviewCard.isPreviewMode(config.options) || TextUtils.isEmpty(rss.getLink())) {
                rssItem.bindClick(R.id.rss_item_layout, extraIntent);
            } else {
                Intent navToWebIntent = SDKFunctionActivity.createFragmentIntent(RssWebFragment.class)
                        .putExtra("title", rss.getTitle())
                        .putExtra("description", rss.getDescription())
                        .putExtra("url", rss.getLink());
                rssItem.bindClick(R.id.rss_item_layout, navToWebIntent);
            }
            return rssItem;
        }

        @Override
        public RemoteViews createLoadingView(ChipConfig config) {
            // The loading row shows the RSS icon and placeholder text, both tinted with the
            // current style colour.
            int fontColor = ColorHelper.styleColor(config);
            WidgetViewHelper rssItem = new WidgetViewHelper(RssWidget.this, R.layout.appwidget_news_rss_item_loading);
            rssItem.setImageViewResource(R.id.rss_img, R.drawable.appwidget_news_ic_rss_feed_black_24dp);
            rssItem.setColorFilter(R.id.rss_img, fontColor);
            rssItem.setTextViewText(R.id.rss_title, "加载中...");
            rssItem.setTextColor(R.id.rss_title, fontColor);
            return rssItem;
        }
    }

}
