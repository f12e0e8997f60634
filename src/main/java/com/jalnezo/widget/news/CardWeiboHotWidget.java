/*
 * A Weibo hot-search widget that fetches a ranked list of trending keywords, caches it, and shows
 * it as a numbered list. refreshHotData requests the list through WeiboHotApi and throttles itself
 * with the "data_request_time" timestamp in widgetRenderer. It then stores the result as JSON
 * under "data" and redraws. WeiboHotListAdapter.loadItems parses that JSON back, but only while
 * RaccoonComm reports a login; buildLayout also reads the login state to choose the empty-state
 * text and the refresh button's target. A row tap reaches onNotify with the keyword and opens a
 * Weibo search, in the app first and then on the web.
 */
package com.jalnezo.widget.news;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.widget.news.data.WeiboHotResp;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import unnamed.BackgroundTabFragment;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import retrofit2.Response;
import unnamed.LazyListAdapter;
import unnamed.LogUtils;
import unnamed.RenderContext;
import retrofit2.Callback;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.StringUtils;
import unnamed.TemplateProgressFeature;
import unnamed.WeiboHotLoader;
import unnamed.LoginFragment;
import unnamed.WidgetBase;
import unnamed.WidgetListFactory;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;
import unnamed.AppLauncher;
import unnamed.KeyboardUtils;
import unnamed.ChipConfig;
import unnamed.JsonBundle;
import unnamed.WeiboHotApi;

/**
 * 微博热搜
 */
@WidgetMeta(widgetId = 63, widgetName = "微博热搜", widgetDescription = "", searchId = 1063, previewWidth = 4, previewHeight = 2, needWidth = 2, needHeight = 2)
@FeatureRegistration(BackgroundTabFragment.class)
public class CardWeiboHotWidget extends WidgetBase {
    public CardWeiboHotWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId){
        // A logged-in refresh shows result toasts; a logged-out user gets the login dialog
        // instead.
        if (viewId==R.id.refresh_data_btn){
            if (RaccoonComm.isLogin()){
                refreshHotData(true);
            }else {
                SDKFunctionActivity.startDialogFragment(this, context, LoginFragment.class,null);
            }
        }else {
            // Any other click opens the editor only while logged out; when logged in, it does
            // nothing here.
            if (!RaccoonComm.isLogin()){
                openEditor(context,null);
            }
        }
    }

    @Override
    public void onConfigChanged(JsonBundle config) {
        // Config changes and canApply both refresh silently and are subject to the same 10-second
        // throttle.
        refreshHotData(false);
    }
    @Override
    public boolean canApply(JsonBundle config){
            refreshHotData(false);
            return true;
    }
    @Override
    public void onNotify(Context context, Intent intent, int viewId, int relativeId, int position) {
        // The row layout id arrives in relativeId in this method's parameter order.
        if (relativeId==R.id.weibo_item_parent_layout){
            String keyword=intent.getStringExtra("keyword");
            // The keyword is wrapped in '#' on both sides and then URL-encoded, so 天气 becomes
            // "#天气#" before encoding.
            keyword = KeyboardUtils.urlEncode("#" + keyword + "#");
            // The Weibo app scheme is tried first. Only when it returns false does the mobile web
            // search open, with the same encoded keyword.
            if (!AppLauncher.startSchemeWithFallback(context,StringUtils.concat("sinaweibo://searchall?q=",keyword),context.getString(R.string.call_weibo_hot_fail_tip))){
                // 尝试浏览器启动
                AppLauncher.startWeb(context,"http://m.weibo.cn/search?containerid=100103type%3D1%26t%3D10%26q%3D" +keyword,null);
            }
        }
    }
    @Override
    public WidgetViewsFactory findTab(String tabName){
        LogUtils.info("adapterName="+tabName);
            // Any adapter name gets a new WeiboHotListAdapter, and its constructor ignores the
            // null loader argument.
            return new WeiboHotListAdapter(null);
    }

    @Override
    public View createView(WidgetSizeCalculator renderer) {
        // The in-app version applies the remote layout and attaches a LazyListAdapter that has
        // been reloaded through WeiboHotListAdapter.
        WidgetRemoteViews widgetRemoteViews = buildLayout(renderer);
        View selfView = widgetRemoteViews.apply(renderer.context,null);
        ListView listView = selfView.findViewById(R.id.list);
        LazyListAdapter<WeiboHotResp.WeiboHotItem> adapter =new LazyListAdapter<>(renderer,new WeiboHotListAdapter(null));
        adapter.reload();
        listView.setAdapter(adapter);
        return  selfView;
    }


    @Override
    public void onMessage(String action, Bundle data) {
        // Login and logout are handled the same way: the widget is redrawn so the views are
        // rebuilt for the new login state.
        if ("ACTION_LOGIN".equals(action)){
            redraw();
        }else if ("ACTION_LOGOUT".equals(action)){
           // 登出
            redraw();
        }
    }
    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        ScalableImageView imageView=new ScalableImageView(renderer.context);
        imageView.setScalableType(ScalableType.CENTER_TOP_CROP);
        imageView.setImageResource(renderer.enabled?R.drawable.appwidget_news_img_preview_weibo_night:R.drawable.appwidget_news_img_preview_weibo);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        JsonBundle config=renderer.options;
        boolean isSquare=SquareFeature.getSquareShape(config,false);
        int squareGravity= SquareGravityFeature2.getSquareGravity(config,1);
        RenderContext renderContext=new RenderContext(this,renderer,false,true);
        // The background is the card's own colour and alpha (white by day, the night background at
        // night), using the global square flag rather than the per-widget one read above.
        renderContext.imageView.resetColor(renderer);
        // 初始化布局
        WidgetViewHelper rv=new WidgetViewHelper(this,R.layout.appwidget_news_card_weibo_hot);
        // 设置背景
        rv.removeAllViews(R.id.bg_layout);
        rv.addView(R.id.bg_layout,renderContext);

        rv.setInt(R.id.parent_layout,"setGravity",squareGravity);
        rv.setViewVisibility(R.id.square,isSquare? View.VISIBLE:View.GONE);

        // The refresh label's colour is chosen from the luminance of the main text colour, to
        // contrast with the button tinted in that colour.
        int colorValue =ColorHelper.blendColorWithAlpha(config,renderer.size,255);
        // 设置文本标题
        rv.setTextColor(R.id.title_tv,colorValue);
        rv.setColorFilter(R.id.refresh_data_btn,colorValue);
        rv.setTextColor(R.id.refresh_data_btn_word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(colorValue)));
        rv.setTextColor(R.id.empty_tv,colorValue);
        // The empty-state text depends on login: logged-in users see the no-data hint, and
        // logged-out users see the login requirement.
        if (RaccoonComm.isLogin()){
            rv.setTextViewText(R.id.empty_tv,context.getString(R.string.not_data_try_login));
        }else {
            rv.setTextViewText(R.id.empty_tv,context.getString(R.string.fun_need_login));
        }
        // 设置滚动位置
        rv.setScrollPosition(R.id.list,0);
        // 绑定适配器
        rv.bindRemoteAdapter(R.id.list,"weibo");
        rv.setEmptyView(R.id.list,R.id.empty_layout);
        notifyDataChanged(R.id.list);

        // With the feature off, a logged-out refresh tap opens LoginFragment directly rather than
        // going through onReceive.
        if (isFeatureEnabled()){
            rv.bindClick(R.id.parent_layout,new Intent());
            rv.bindClick(R.id.refresh_data_btn,new Intent());
        }else {
            rv.setOnClickPendingIntent(R.id.parent_layout,getPendingIntent());
            if (RaccoonComm.isLogin()){
                LayoutHelpers.bindClick(rv, R.id.refresh_data_btn);
            }else {
                // 未登录点击跳转去登录
                rv.setOnClickPendingIntent(R.id.refresh_data_btn, SDKFunctionActivity.createPendingIntent(this, LoginFragment.class));
            }
        }
        return rv;
    }
    // 加载数据
    public void refreshHotData(boolean isShowResult){
        // Without a channel, the method returns before any network call and nothing is cached.
        if (!BaseApp.instance.hasChannel()){
            if (isShowResult){
                showFormattedToast(R.string.please_login);
            }
            return;
        }
        // Abs makes the check work whether the clock moved forward or back. With a stored
        // 1,000,000 ms and now 1,007,000 ms, the gap of 7,000 is under 10,000, so no request is
        // made; the widget only redraws and, with isShowResult true, reports success.
        if (Math.abs(widgetRenderer.getLong("data_request_time",0)-System.currentTimeMillis())<10*1000){
            if (isShowResult){
                showFormattedToast(R.string.weibo_hot_data_update_success);
            }
            redraw();
            return ;
        }
        // 请求数据
        widgetRenderer.putLong("data_request_time",System.currentTimeMillis());
        WeiboHotApi.ApiHolder.instance
                .service()
                .enqueue(new Callback<WeiboHotResp>() {
                    @Override
                    public void onResponse(Call<WeiboHotResp> call, Response<WeiboHotResp> response) {
                        try {
                            WeiboHotResp data=response.body();
                            // Data is cached only on HTTP 200 with a non-null body whose own code
                            // is 0. Every other outcome keeps the old cache and at most shows a
                            // toast.
                            if (response.code()==200 && data!=null){
                                if (data.getCode()==0){
                                    List<WeiboHotResp.WeiboHotItem> hotDataList=data.getData();
                                    String toJson=new Gson().toJson(hotDataList);
                                    // The list is stored as a JSON string under "data", the key
                                    // loadItems reads. The widget is redrawn only after it is
                                    // written.
                                    widgetRenderer.put("data",toJson);
                                    redraw();
                                    if (isShowResult){
                                        showFormattedToast(R.string.weibo_hot_data_update_success);
                                    }
                                }else {
                                    if (isShowResult){
                                        showFormattedToast(R.string.weibo_hot_data_update_fail_format,data.getMsg());
                                    }
                                }
                            }else {
                                if (isShowResult){
                                    showFormattedToast(R.string.weibo_hot_data_update_fail_format,response.message());
                                }
                            }
                        }catch (Exception e){
                            // Exceptions from reading or storing the response are caught, so a bad
                            // response never crashes the callback.
                            e.printStackTrace();
                            if (isShowResult){
                                showFormattedToast(R.string.weibo_hot_data_update_fail_format,e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WeiboHotResp> call, Throwable throwable) {
                        // Transport failures change nothing except the optional toast; the
                        // throttle timestamp stays set.
                        if (isShowResult){
                            showFormattedToast(R.string.weibo_hot_data_update_fail_format,throwable.getMessage());
                        }
                    }
                });
    }
    public class WeiboHotListAdapter extends WidgetListFactory<WeiboHotResp.WeiboHotItem> {
        WeiboHotListAdapter(WeiboHotLoader weiboHotLoader) {
            super();
        }

        @Override
        public List<WeiboHotResp.WeiboHotItem> loadItems(ChipConfig chipConfig) {
            // Logged-out users get an empty list without the cache being read, so the empty view
            // with the login prompt shows.
            List<WeiboHotResp.WeiboHotItem> itemList=new ArrayList<>();
                    if (RaccoonComm.isLogin()){
                        // With no cached string, Gson returns null for null input, and the null
                        // check below turns that into an empty list.
                        String dataJson=widgetRenderer.getString("data",null);
                        try {
                            itemList=new Gson().fromJson(dataJson,new WeiboHotLoader(CardWeiboHotWidget.this).getType());
                        } catch (Exception e) {
                            // 发生了错误
                            itemList=null;
                            // Unparseable JSON is cleared from storage, so later loads skip it and
                            // the list shows empty until the next successful fetch.
                            widgetRenderer.put("data",null);
                        }
                        if (itemList==null){
                            itemList=new ArrayList<>();
                        }
                    }
            return itemList;
        }

        @Override
        public WidgetRemoteViews createItemView(ChipConfig config, int position, WeiboHotResp.WeiboHotItem data) {
            WidgetViewHelper rv=new WidgetViewHelper(CardWeiboHotWidget.this, R.layout.appwidget_news_card_weibo_hot_item,position);
            int textColor = ColorHelper.styleColor(config);

            // With the default size of 14, the rank is 13dp, the title 14dp, and the hot count and
            // tag 12dp. The title gets the spacing, 6dp by default, as top and bottom padding.
            int textSize = DimenHelper.getProgress(config.options,14);
            int spacing = ColorUtils.dpToPx(context, TemplateProgressFeature.loadSpacing(config.options,6));

            // The rank is position plus one, padded to two digits: position 0 gives "01", and
            // position 11 gives "12".
            rv.setTextViewText(R.id.num_tv, String.format("%02d", position + 1));
            rv.setTextColor(R.id.num_tv, textColor);
            rv.setTextViewTextSize(R.id.num_tv, TypedValue.COMPLEX_UNIT_DIP,textSize-1);

            rv.setTextViewText(R.id.title_tv, data.getHotWord());
            rv.setTextColor(R.id.title_tv, textColor);
            rv.setTextViewTextSize(R.id.title_tv, TypedValue.COMPLEX_UNIT_DIP,textSize);
            rv.setViewPadding(R.id.title_tv,0,spacing,0,spacing);

            rv.setTextViewText(R.id.hot_num_tv, data.getHotWordNum());
            rv.setTextColor(R.id.hot_num_tv, StringUtils.withAlpha(textColor,179));
            rv.setTextViewTextSize(R.id.hot_num_tv, TypedValue.COMPLEX_UNIT_DIP,textSize-2);
            if (!TextUtils.isEmpty(data.getHotTag())){
                rv.setTextColor(R.id.flag_tv, Color.WHITE);
                rv.setTextViewText(R.id.flag_tv, data.getHotTag());
                rv.setTextViewTextSize(R.id.flag_tv, TypedValue.COMPLEX_UNIT_DIP,textSize-2);
                rv.setViewVisibility(R.id.flag_layout,View.VISIBLE);
                // "新", "热" and "沸" each get their own badge tint; any other tag uses the same tint
                // as "新".
                switch (data.getHotTag()){
                    case "新":{
                        rv.setColorFilter(R.id.flag_img, 0xFFEF5350);
                        break;
                    }
                    case "热":{
                        rv.setColorFilter(R.id.flag_img, 0xFFFFB74D);
                        break;
                    }
                    case "沸":{
                        rv.setColorFilter(R.id.flag_img, 0xFFFF9800);
                        break;
                    }
                    default:{
                        rv.setColorFilter(R.id.flag_img, 0xFFEF5350);
                        break;
                    }

                }
            }else {
                // INVISIBLE keeps the badge's layout space, unlike GONE.
                rv.setViewVisibility(R.id.flag_layout, View.INVISIBLE);
            }

            // onNotify reads this "keyword" extra to build the search.
            Intent intent=new Intent();
            intent.putExtra("keyword",data.getHotWord());
            rv.bindClick(R.id.weibo_item_parent_layout,intent);
            return rv;
        }
    }
}
