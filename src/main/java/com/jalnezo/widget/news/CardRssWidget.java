/*
 * A card-style RSS widget that shows cached feed entries in a list on the home screen and routes
 * clicks back into the app. buildLayout inflates the card, binds its list to the remote adapter
 * name "rss", and then signals a data change. findTab answers that request with an RssListAdapter,
 * which reads entries from loadCachedEntities and renders one row per entry. Clicks come back
 * through onReceive for the card body and the refresh button, and through onNotify for list rows.
 * buildView renders the same layout as an ordinary View for in-app display, filled from a list the
 * caller supplies.
 */
package com.jalnezo.widget.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.news.data.entities.RssEntity;
import com.dalsatec.core.utils.ToastUtils;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.util.List;

import unnamed.AppLauncher;
import unnamed.ChipConfig;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import com.bumptech.glide.Glide;
import unnamed.JsonBundle;
import unnamed.LazyListAdapter;
import unnamed.NewsRssPreviewCard;
import unnamed.RssLoadPictureSetting;
import unnamed.RssUpdateRateFeature;
import unnamed.RssWebFragment;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.WidgetListFactory;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;
import unnamed.RssSettingsFragment;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * RSS小部件-卡片
 */
@WidgetMeta(widgetId = 22, widgetName = "RSS订阅", widgetDescription = "", searchId = 1022, previewWidth = 4, previewHeight = 2, needWidth = 2, needHeight = 2)
@FeatureRegistration(RssSettingsFragment.class)
public class CardRssWidget extends BaseRssWidget {
    public CardRssWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // A tap on the card body opens the editor with no arguments, and the refresh button
        // reloads with the stored config. It passes true here, where canApply passes false.
        if (viewId == R.id.parent_layout) {
            openEditor(context, null);
        } else if (viewId == R.id.refresh_data_btn) {
            refreshData(getWidgetConfigData(), true);
        }
    }

    @Override
    public WidgetViewsFactory findTab(String adapterName) {
        // The adapter name is ignored, so every request, including the "rss" name bound in
        // buildLayout, gets a fresh RssListAdapter.
        return new RssListAdapter();
    }

    /**
     * Nothing is refreshed here; config-driven reloads happen in canApply.
     */
    @Override
    public void onConfigChanged(JsonBundle config) {
    }

    @Override
    public boolean canApply(JsonBundle config) {
        // A refresh starts only when the stored update rate is not -1, but the method returns true
        // in every case, so the config is always accepted.
        if (RssUpdateRateFeature.readRssUpdateRate(config)!=-1){
            refreshData(config,false);
        }
        return true;
    }

    @Override
    public void onNotify(Context context, Intent intent, int relativeId, int viewId, int position) {
        // The row's intent carries the "url", "title" and "description" extras written in
        // createItemView.
        JsonBundle config=getWidgetConfigData();
        if (viewId==R.id.rss_item_layout){
            String link=intent.getStringExtra("url");
            if (!TextUtils.isEmpty(link)){
                // In preview mode the link opens in an external browser. Otherwise the whole
                // intent is forwarded, so RssWebFragment receives all three extras.
                if (NewsRssPreviewCard.isPreviewMode(config)){
                    AppLauncher.startWeb(context,link,"浏览器启动失败");
                }else {
                    SDKFunctionActivity.startFragment(this,context, RssWebFragment.class,intent);
                }
            }else {
                // A missing or empty "url" extra produces a toast instead of a navigation.
                ToastUtils.show("不存在链接",0);
            }
        }
    }

    /**
     * Row factory for the list: loadItems supplies the data, createItemView builds each row, and
     * createLoadingView builds the placeholder row.
     */
    public class RssListAdapter extends WidgetListFactory<RssEntity> {
        RssListAdapter() {
            super();
        }

        @Override
        public List<RssEntity> loadItems(ChipConfig chipConfig) {
                return loadCachedEntities();
        }

        @Override
        public WidgetRemoteViews createItemView(ChipConfig chipConfig, int position, RssEntity data) {
            // The title, publish time and source name all use the single style colour from the
            // chip config.
            WidgetViewHelper rv=new WidgetViewHelper(CardRssWidget.this,R.layout.appwidget_news_rss_card_item, position);
            rv.setColorBackground(R.id.bg_img, chipConfig, 8);
            int textColor = ColorHelper.styleColor(chipConfig);
            rv.setTextViewText(R.id.rss_title,data.getTitle());
            rv.setTextColor(R.id.rss_title,textColor);
            // The publish timestamp is shown with both its date and its time, in the device's
            // locale format.
            rv.setTextViewText(R.id.pub_time_tv, DateUtils.formatDateTime(context,data.getPubDateTime(),DateUtils.FORMAT_SHOW_TIME|DateUtils.FORMAT_SHOW_DATE));
            rv.setTextColor(R.id.pub_time_tv,textColor);
            rv.setTextViewText(R.id.rss_title_tv,data.getRssTitle());
            rv.setTextColor(R.id.rss_title_tv,textColor);
            if (RssLoadPictureSetting.isLoadPictureEnabled(chipConfig.options)) {
                try{
                    int cornerRadius = ColorUtils.dpToPx(context, 4f);
                    // Glide's submit().get() blocks the calling thread until the image is decoded.
                    // The image is sized to 48dp, center-cropped, and then given 4dp rounded
                    // corners.
                    Bitmap bitmap=Glide.with(context)
                            .asBitmap()
                            .override(ColorUtils.dpToPx(context,48))
                            .transform(new CenterCrop(),new RoundedCorners(cornerRadius))
                            .load(data.getPreviewImg())
                            .submit().get();
                    if (bitmap == null) {
                        rv.setViewVisibility(R.id.rss_img, View.GONE);
                    } else {
                        rv.setViewVisibility(R.id.rss_img, View.VISIBLE);
                        rv.setImageViewBitmap(R.id.rss_img, bitmap);
                    }
                }catch (Exception e){
                    rv.setViewVisibility(R.id.rss_img, View.GONE);
                }
            } else {
                rv.setViewVisibility(R.id.rss_img, View.GONE);
            }
            Intent itemClickIntent=new Intent();
            itemClickIntent.putExtra("title",data.getTitle());
            itemClickIntent.putExtra("description",data.getDescription());
            itemClickIntent.putExtra("url",data.getLink());
            // When the feature is enabled, the plain extras intent is bound, and its "url" is what
            // onNotify reads back.
            if (isFeatureEnabled()){
                rv.bindClick(R.id.rss_item_layout, itemClickIntent);
            }else {
                // Preview mode and rows without a link also get the plain intent, so onNotify can
                // open a browser or show the toast. Otherwise the row opens RssWebFragment
                // directly with the same three extras.
                if (NewsRssPreviewCard.isPreviewMode(chipConfig.options)||TextUtils.isEmpty(data.getLink())){
                    rv.bindClick(R.id.rss_item_layout, itemClickIntent);
                }else {
                    rv.bindClick(R.id.rss_item_layout,SDKFunctionActivity
                            .createFragmentIntent(RssWebFragment.class)
                            .putExtra("title",data.getTitle())
                            .putExtra("description",data.getDescription())
                            .putExtra("url",data.getLink()));
                }
            }
           return rv;
        }

        @Override
        public RemoteViews createLoadingView(ChipConfig chipConfig) {
            // The loading placeholder shows the RSS icon and the text "加载中...", both tinted with
            // the style colour.
            WidgetViewHelper rv=new WidgetViewHelper(CardRssWidget.this,R.layout.appwidget_news_rss_card_item_loading);
            rv.setColorBackground(R.id.bg_img, chipConfig, 8);
            int textColor = ColorHelper.styleColor(chipConfig);
            rv.setImageViewResource(R.id.rss_img,R.drawable.appwidget_news_ic_rss_feed_black_24dp);
            rv.setColorFilter(R.id.rss_img,textColor);
            rv.setTextViewText(R.id.rss_title,"加载中...");
            rv.setTextColor(R.id.rss_title,textColor);
            return rv;
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        ScalableImageView imageView=new ScalableImageView(renderer.context);
        imageView.setScalableType(ScalableType.CENTER_TOP_CROP);
        // renderer.enabled selects the night variant of the preview image.
        imageView.setImageResource(renderer.enabled?R.drawable.appwidget_news_img_preview_card_rss_night:R.drawable.appwidget_news_img_preview_card_rss);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer){
        // Square shape defaults to off, and the square gravity defaults to 1 when the options hold
        // no value.
        boolean isSquare=SquareFeature.getSquareShape(renderer.options,false);
        int squareGravity= SquareGravityFeature2.getSquareGravity(renderer.options,1);

        int colorValue = ColorHelper.styleColor(renderer);

        WidgetViewHelper rv=new WidgetViewHelper(this,R.layout.appwidget_news_rss_card);

        rv.setEmptyView(R.id.list,R.id.card_rss_empty_layout);
        rv.setInt(R.id.parent_layout,"setGravity",squareGravity);
        rv.setViewVisibility(R.id.square,isSquare?View.VISIBLE:View.GONE);

        // The header shows fixed placeholder text and the current time, not feed data.
        String rssTitle="当前RSS小部件未配置";
        rv.setTextViewText(R.id.rss_title,rssTitle);
        rv.setTextColor(R.id.rss_title,colorValue);

        rv.setTextViewText(R.id.pub_time_tv,DateUtils.formatDateTime(context,System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME|DateUtils.FORMAT_SHOW_DATE));
        rv.setTextColor(R.id.pub_time_tv,colorValue);
        String rssSource="万象小组件";
        rv.setTextViewText(R.id.rss_title_tv,rssSource);
        rv.setTextColor(R.id.rss_title_tv,colorValue);

        // The list scrolls back to the top on every rebuild, and notifyDataChanged after the
        // adapter binding makes the list reload its rows.
        rv.setScrollPosition(R.id.list,0);

        rv.bindRemoteAdapter(R.id.list,"rss");
        notifyDataChanged(R.id.list);

        // Both branches bind the refresh button the same way; they differ only in the card body,
        // which uses the widget's own pending intent when the feature is off.
        if (isFeatureEnabled()){
            rv.bindClick(R.id.parent_layout,new Intent());
            rv.bindClick(R.id.refresh_data_btn,new Intent());
        }else {
            rv.setOnClickPendingIntent(R.id.parent_layout,getPendingIntent());
            rv.bindClick(R.id.refresh_data_btn,new Intent());
        }
        return rv;
    }
    @Override
    public View buildView(WidgetSizeCalculator renderer, List<RssEntity> entities){
        // 初始化布局
        WidgetRemoteViews widgetRemoteViews = buildLayout(renderer);
        // The remote layout is applied to a real View. The empty layout is hidden, and the
        // ListView is filled through LazyListAdapter using the same row rendering as the
        // home-screen widget.
        View selfView = widgetRemoteViews.apply(renderer.context,null);

        selfView.findViewById(R.id.card_rss_empty_layout).setVisibility(View.GONE);

        ListView listView = selfView.findViewById(R.id.list);
        LazyListAdapter<RssEntity> adapter =new LazyListAdapter<>(renderer,new RssListAdapter());
        adapter.setItems(entities);
        listView.setAdapter(adapter);
        return selfView;
    }

}
