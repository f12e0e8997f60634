/*
 * Renders a 4-by-2 home-screen widget card that shows one football match fetched from a remote
 * API, and handles taps on its buttons. refreshData throttles requests to one per ten seconds
 * using a stored timestamp, then enqueues an asynchronous call. On success it stores the
 * response's data section as a JSON string under "data" in widgetRenderer and calls redraw.
 * buildLayout reads that string back, parses it with Gson and fills team names, scores, logos,
 * status and time from the first match in the list. onReceive dispatches taps by view id: refresh
 * fetches again with toasts, and the other buttons open URLs through AppLauncher.
 */
package com.jalnezo.widget.news;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.WorldCupTodayResp;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import unnamed.ApiHolder;
import unnamed.AppLauncher;
import unnamed.AppNameTextView;
import unnamed.BgRadiusFeature;
import unnamed.ColorHelper;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import retrofit2.Response;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.Glide;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import retrofit2.Callback;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TabsFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.KeyboardUtils;

/**
 * Declares a 4-wide, 2-high grid size for both the placed widget and its preview, and registers
 * TabsFeature for this widget.
 */
@WidgetMeta(needHeight = 2,
        needWidth = 4,
        previewHeight = 2,
        previewWidth = 4,
        searchId = 1021,
        widgetDescription = "",
        widgetId = 21,
        widgetName = "2022卡塔尔世界杯")
@FeatureRegistration(TabsFeature.class)
public class CardWorldCupWidget extends WidgetBase {
    public CardWorldCupWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // viewId is the id of the tapped view; only the refresh button passes true, so only a
        // manual refresh reports its outcome through toasts.
        if (viewId == R.id.refresh_btn) {
            refreshData(true);
        } else if (viewId == R.id.match_btn) {
            AppLauncher.startScheme(context, "https://tiyu.baidu.com/match/%E4%B8%96%E7%95%8C%E6%9D%AF/tab/%E8%B5%9B%E7%A8%8B");
        } else if (viewId == R.id.news_btn) {
            AppLauncher.startScheme(context, "https://tiyu.baidu.com/match/%E4%B8%96%E7%95%8C%E6%9D%AF/tab/%E6%96%B0%E9%97%BB");
        } else if (viewId == R.id.live_btn) {
            // The URL comes from the "liveUrl" extra that buildLayout puts on the live button's
            // click intent.
            AppLauncher.startScheme(context, intent.getStringExtra("liveUrl"));
        }
    }

    @Override
    public void onConfigChanged(JsonBundle jsonBundle) {
        // Configuration changes trigger a silent refresh; the new data appears later through
        // redraw in the request callback.
        refreshData(false);
    }

    @Override
    public boolean canApply(JsonBundle jsonBundle) {
        // Starts a silent background refresh and always returns true, so applying the widget is
        // never blocked by the fetch.
        refreshData(false);
        return true;
    }

    @Override
    public View createPreview(WidgetSizeCalculator widgetSizeCallback) {
        // The preview is drawn with a background corner radius of 0, written into the options
        // before the shared createView path runs.
        BgRadiusFeature.writeBgRadius(widgetSizeCallback.options, 0);
        return this.createView(widgetSizeCallback);
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator widgetSizeCalculator) {
        // isCircle defaults to false and only decides whether the square view is shown;
        // globalGravity defaults to CENTER_HORIZONTAL and is applied to parent_layout.
        final boolean isCircle = SquareFeature.getSquareShape(widgetSizeCalculator.options, false);
        final int globalGravity = SquareGravityFeature2.getSquareGravity(widgetSizeCalculator.options, Gravity.CENTER_HORIZONTAL);
        RenderContext bgRenderContext = new RenderContext(this, widgetSizeCalculator, false, true);
        // The card's own colour and alpha: white by day, the night background at night.
        bgRenderContext.imageView.resetColor(widgetSizeCalculator);
        WidgetViewHelper contentView = new WidgetViewHelper(this, R.layout.appwidget_news_world_cup);

        //region------------------容器布局------------------
        HashMap layoutGroupBuilder = new HashMap<>();

        PositionedFeature root = new PositionedFeature(contentView, R.id.parent_layout);

        // Each helper call stores the previous view in the map under its id and returns the next
        // one, building the nesting parent_layout, then square, then bg_layout.
        PositionedFeature parentLinearGroup = LayoutHelpers.createPositionedFeature(R.id.parent_layout, layoutGroupBuilder, root, contentView, R.id.square);
        PositionedFeature viewSquareGroup = LayoutHelpers.createPositionedFeature(R.id.square, layoutGroupBuilder, parentLinearGroup, contentView, R.id.bg_layout);
        // The last view in the chain has no later helper call to store it, so it is put into the
        // map by hand.
        layoutGroupBuilder.put(R.id.bg_layout, viewSquareGroup);

        // each view is chained after the previous one in the layout group map
        AppNameTextView appNameTextView = new AppNameTextView(contentView, R.id.world_cup_name_tv);
        // Same chaining for the content views, in layout order from the title through both teams
        // and the status to the three bottom buttons.
        RemoteImageView refreshBtn = LayoutHelpers.createImageView(R.id.world_cup_name_tv, layoutGroupBuilder, appNameTextView, contentView, R.id.refresh_btn);
        RemoteImageView leftTeamImg = LayoutHelpers.createImageView(R.id.refresh_btn, layoutGroupBuilder, refreshBtn, contentView, R.id.left_team_img);
        AppNameTextView leftTeamName = LayoutHelpers.createTextView(R.id.left_team_img, layoutGroupBuilder, leftTeamImg, contentView, R.id.left_team_name_tv);
        AppNameTextView leftScoreTv = LayoutHelpers.createTextView(R.id.left_team_name_tv, layoutGroupBuilder, leftTeamName, contentView, R.id.left_score_tv);
        AppNameTextView lineClampTv = LayoutHelpers.createTextView(R.id.left_score_tv, layoutGroupBuilder, leftScoreTv, contentView, R.id.line_clamp_tv);
        AppNameTextView statusTv = LayoutHelpers.createTextView(R.id.line_clamp_tv, layoutGroupBuilder, lineClampTv, contentView, R.id.status_tv);
        AppNameTextView timeTv = LayoutHelpers.createTextView(R.id.status_tv, layoutGroupBuilder, statusTv, contentView, R.id.time_tv);
        AppNameTextView rightScoreTv = LayoutHelpers.createTextView(R.id.time_tv, layoutGroupBuilder, timeTv, contentView, R.id.right_score_tv);
        RemoteImageView rightTeamImg = LayoutHelpers.createImageView(R.id.right_score_tv, layoutGroupBuilder, rightScoreTv, contentView, R.id.right_team_img);
        AppNameTextView rightTeamName = LayoutHelpers.createTextView(R.id.right_team_img, layoutGroupBuilder, rightTeamImg, contentView, R.id.right_team_name_tv);
        AppNameTextView matchBtn = LayoutHelpers.createTextView(R.id.right_team_name_tv, layoutGroupBuilder, rightTeamName, contentView, R.id.match_btn);
        AppNameTextView liveBtn = LayoutHelpers.createTextView(R.id.match_btn, layoutGroupBuilder, matchBtn, contentView, R.id.live_btn);
        AppNameTextView newsBtn = LayoutHelpers.createTextView(R.id.live_btn, layoutGroupBuilder, liveBtn, contentView, R.id.news_btn);
        // As with bg_layout, the final button is registered explicitly because no later helper
        // call does it.
        layoutGroupBuilder.put(R.id.news_btn, newsBtn);

        //endregion

        //region----------------------------------------------个性化显示--------------------------------------------------------------------
        int appNameColor = ColorHelper.styleColor(widgetSizeCalculator);

        //-----gravity------应用布局的重力
        contentView.setInt(R.id.parent_layout, "setGravity", globalGravity);
        //-----square------显示或隐藏方形
        contentView.setViewVisibility(R.id.square, isCircle ? View.VISIBLE : View.GONE);
        // bg_layout is emptied before the background render context is inserted as its only child.
        contentView.removeAllViews(R.id.bg_layout);
        contentView.addView(R.id.bg_layout, bgRenderContext);

        refreshBtn.setColorFilter(appNameColor);
        // The refresh button's label colour is derived from the luminance of the icon tint, so the
        // word contrasts with the tinted button.
        contentView.setTextColor(R.id.refresh_btn_word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(appNameColor)));
        leftTeamName.setTextColor(appNameColor);
        leftScoreTv.setTextColor(appNameColor);
        lineClampTv.setTextColor(appNameColor);
        statusTv.setTextColor(appNameColor);
        timeTv.setTextColor(appNameColor);
        rightTeamName.setTextColor(appNameColor);
        rightScoreTv.setTextColor(appNameColor);
        matchBtn.setTextColor(appNameColor);
        liveBtn.setTextColor(appNameColor);
        newsBtn.setTextColor(appNameColor);
        appNameTextView.setTextColor(appNameColor);

        //endregion

        //region-----------------------------------点击事件------------------------------------------------

        root.setClickIntent(getPendingIntent());
        // Each LayoutHelpers.bindClick call takes the intent and returns it, so the buttons'
        // bindings accumulate in btnIntent. If the feature is enabled, the result is attached to
        // the root view; otherwise it is attached to the refresh button.
        if (isFeatureEnabled()) {
            Intent btnIntent = new Intent();
            btnIntent = LayoutHelpers.bindClick(matchBtn.remoteViews, matchBtn.viewId, btnIntent);
            btnIntent = LayoutHelpers.bindClick(newsBtn.remoteViews, newsBtn.viewId, btnIntent);
            btnIntent = LayoutHelpers.bindClick(refreshBtn.remoteViews, refreshBtn.viewId, btnIntent);
            root.remoteViews.bindClick(root.viewId, btnIntent);
        } else {
            //设置小部件内按钮跳转在单独的刷新按钮
            Intent btnIntent = new Intent();
            btnIntent = LayoutHelpers.bindClick(matchBtn.remoteViews, matchBtn.viewId, btnIntent);
            btnIntent = LayoutHelpers.bindClick(newsBtn.remoteViews, newsBtn.viewId, btnIntent);
            refreshBtn.remoteViews.bindClick(refreshBtn.viewId, btnIntent);
        }
        //endregion
        //region-----------------------------------设置数据------------------------------------------------
        String dataStr = widgetRenderer.getString("data", null);
        // With nothing cached dataStr is null, and Gson returns null for it, so dataDTO stays null
        // and the match views keep their layout defaults.
        WorldCupTodayResp.DataDTO dataDTO = null;
        WorldCupTodayResp.DataDTO.TodayMathDTO.MatchItemListDTO matchItemListBean = null;
        try {
            dataDTO = new Gson().fromJson(dataStr, WorldCupTodayResp.DataDTO.class);
        } catch (Exception e) {
            // Cached JSON that fails to parse is cleared, and this build shows no match data.
            widgetRenderer.put("data", null);
        }
        if (dataDTO != null) {
            appNameTextView.setText(dataDTO.getName());
            List<WorldCupTodayResp.DataDTO.TodayMathDTO.MatchItemListDTO> matchItemList = dataDTO.getTodayMath().getMatchItemList();
            // Only the first match is shown; an empty list leaves matchItemListBean null and skips
            // all match fields.
            if (!matchItemList.isEmpty()) {
                matchItemListBean = matchItemList.get(0);
            }
        }

        if (matchItemListBean != null) {
            leftTeamName.setText(matchItemListBean.getTeamName1());
            leftScoreTv.setText(matchItemListBean.getTeamScore1());
            try {
                // submit returns a future and get() blocks until the logo is decoded at a
                // 200-by-200 target size. Any failure, such as an unparsable URL or a network
                // error, falls back to the bundled soccer icon.
                FutureTarget<Bitmap> future = Glide.with(context).asBitmap().load(Uri.parse(matchItemListBean.getTeamUrl1())).override(200, 200).submit();
                leftTeamImg.setImageBitmap(future.get());
            }catch (Exception e){
                leftTeamImg.setImageResource(R.drawable.ic_baseline_sports_soccer_24);
                LogUtils.error(e.getMessage());
            }
            lineClampTv.setText(matchItemListBean.getLineClamp());
            statusTv.setText(matchItemListBean.getStatus());
            timeTv.setText(matchItemListBean.getTime());
            rightTeamName.setText(matchItemListBean.getTeamName2());
            rightScoreTv.setText(matchItemListBean.getTeamScore2());
            try {
                FutureTarget<Bitmap> future2 = Glide.with(context).asBitmap().load(Uri.parse(matchItemListBean.getTeamUrl2())).override(200, 200).submit();
                rightTeamImg.setImageBitmap(future2.get());
            }catch (Exception e){
                rightTeamImg.setImageResource(R.drawable.ic_baseline_sports_soccer_24);
                LogUtils.debug(e.getMessage());
            }


            // The live URL travels as an intent extra, and onReceive reads it under the same
            // "liveUrl" key when the live button is tapped.
            liveBtn.setClickIntent(new Intent().putExtra("liveUrl", matchItemListBean.getLiveUrl()));
        }

        //endregion
        return contentView;
    }


    /**
     * Fetches today's match data and stores it for buildLayout. isBtnClick only controls whether
     * toasts are shown; the request path is the same for silent and manual refreshes.
     */
    public void refreshData(boolean isBtnClick) {
        // With no channel, nothing is fetched or redrawn; only a button press tells the user to
        // log in.
        if (!BaseApp.instance.hasChannel()) {
            if (isBtnClick) showFormattedToast(R.string.please_login);

            return;
        }

        long last_data_request_time = widgetRenderer.getLong("data_request_time", 0);
        // Example: a request stored 4000 ms ago gives 4000 < 10000, so the network is skipped and
        // the widget is redrawn from cached data. The default of 0 always gives a large
        // difference, so the first call fetches. Math.abs also treats a stored time ahead of the
        // clock as recent.
        if (Math.abs(last_data_request_time - System.currentTimeMillis()) < 10 * 1000 ) {

            // A throttled button press still reports success and redraws the widget
            // from the cached data.
            if (isBtnClick) showFormattedToast(R.string.data_update_success);
            redraw();
            return;
        }

        // The timestamp is written before the call is enqueued, so any call within ten seconds is
        // throttled, even while this request is still pending or after it has failed.
        widgetRenderer.putLong("data_request_time", System.currentTimeMillis());
        ApiHolder.api.getWorldCupToday().enqueue(new Callback<WorldCupTodayResp>() {
            @Override
            public void onResponse(Call<WorldCupTodayResp> call, Response<WorldCupTodayResp> response) {
                try {
                    WorldCupTodayResp body = response.body();
                    // Success needs HTTP 200, a non-null body and an API code of 0; each failure
                    // branch shows a toast only for button presses, with the server or HTTP
                    // message filled into the format string.
                    if (response.code() == 200 && null != body) {
                        if (body.getCode().intValue() == 0) {
                            WorldCupTodayResp.DataDTO data = body.getData();
                            // data_update_time records the last successful update and is separate
                            // from data_request_time, which is written on every attempt.
                            widgetRenderer.putLong("data_update_time", System.currentTimeMillis());
                            widgetRenderer.put("data", new Gson().toJson(data));

                            // redraw runs after the new data is stored, so anything it
                            // triggers sees the new "data" string.
                            redraw();
                            if (isBtnClick) showFormattedToast(R.string.worldcup_hot_data_update_success);
                        } else {
                            if (isBtnClick)
                                showFormattedToast(R.string.worldcup_hot_data_update_fail_format, body.getMsg());
                        }

                    } else {
                        if (isBtnClick)
                            showFormattedToast(R.string.worldcup_hot_data_update_fail_format, response.message());
                    }
                } catch (Exception e) {
                    // Any exception while handling the response is printed and, for button
                    // presses, its message is shown in the failure toast.
                    e.printStackTrace();
                    if (isBtnClick) showFormattedToast(R.string.worldcup_hot_data_update_fail_format, e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<WorldCupTodayResp> call, Throwable t) {
                // Transport-level failures such as no network arrive here instead of onResponse
                // and leave the cached data unchanged.
                if (isBtnClick) showFormattedToast(R.string.worldcup_hot_data_update_fail_format, t.getMessage());
            }
        });
    }
}
