/*
 * Renders a 4x2 widget that shows a bound game role's daily note: resin, home coins, the resin
 * discount, daily tasks, the transformer and up to five expeditions drawn with progress rings.
 * refreshData sends requests through a Retrofit service, and its callbacks write the results into
 * widgetRenderer as JSON strings and numbers and then call redraw. buildLayout reads only those
 * stored values, so it always draws the last stored state rather than a live response. buildLayout
 * picks one of five states in a fixed order: no role, the verify-needed code, any other non-zero
 * code, no stored note, and finally the full data view. onReceive dispatches on the same view ids
 * that buildLayout binds clicks to, and the expedition taps flip one stored flag that switches
 * every recovery and expedition time between a remaining duration and a clock time.
 */
package com.jalnezo.widget.mihoyo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GenshinAppIndex;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GenshinDailyNote;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.UnreadInfoResp;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.GameRoleFeatureView;
import unnamed.WidgetBase;
import unnamed.ApiHolder;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.LaunchFeature2;
import retrofit2.Call;
import unnamed.AppConfig;
import unnamed.PositionedFeature;
import retrofit2.Callback;
import unnamed.DialogWidgetApi;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.LogUtils;
import unnamed.MihoyoApi;
import unnamed.KeyboardUtils;
import unnamed.AppNameTextView;
import unnamed.StringUtils;
import com.bumptech.glide.Glide;
import unnamed.ColorUtils;
import com.bumptech.glide.request.FutureTarget;
import unnamed.BasePositionedFeature;
import unnamed.FeatureRegistration;
import unnamed.AlphaColorHelper;
import unnamed.TemplateColorFeature;
import unnamed.TemplateColorFeature2;
import unnamed.ColorSettingPage;
import unnamed.RenderContext;
import retrofit2.Response;
import unnamed.FontColor;
import unnamed.GenshinTabsFragment;

/**
 * Registers the widget with id 110, a 4x2 footprint for placement and a 4x2 preview, and links it
 * to GenshinTabsFragment through FeatureRegistration.
 */
@FeatureRegistration(GenshinTabsFragment.class)
@WidgetMeta(
        widgetId = 110,
        widgetName = "原神便笺",
        widgetDescription = "",
        tags = {"原神","便笺"},
        searchId = 1110,
        needWidth = 4,
        needHeight = 2,
        previewWidth = 4,
        previewHeight = 2
)
public class GenshinDailyNote4x2Widget extends WidgetBase {
    public GenshinDailyNote4x2Widget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
        GameRoleFeatureView.parseRole(getWidgetConfigData());
    }

    @Override
    public void onUpdate(Object o) {
        if( o instanceof GameRoleList.Role) {
            refreshData((GameRoleList.Role) o, true);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent, int action) {
        // Each branch compares the action with a view id that buildLayout binds a click to: the
        // parent layout, the refresh area, and the two expedition areas.
        if( action == R.id.parent_layout ){
            // A non-empty "launch" value in the widget config is handed to ColorUtils.launch; an
            // empty or missing one opens the editor instead.
            String launch = getWidgetConfigData().getWithDefault("launch", String.class, null);
            if( TextUtils.isEmpty(launch)) {
                openEditor(context, null);
            }else{
                ColorUtils.launch(context, launch);
            }
        }else if( action == R.id.refresh ){
            // The role is parsed again from the config on each tap, so a role changed in the
            // editor is used on the next refresh; a null role makes refreshData only redraw.
            GameRoleList.Role role = GameRoleFeatureView.parseRole(getWidgetConfigData());
            refreshData(role, true);
        }else if( action == R.id.wrap_expedition_images || action == R.id.wrap_expedition_info ){
            // Both expedition areas toggle the same stored flag, and buildLayout also reads that
            // flag for the resin and home coin lines, so one tap switches all three displays
            // between remaining duration and clock time.
            boolean showExpeditionRemainedTime = widgetRenderer.getBoolean("showExpeditionRemainedTime", false);
            widgetRenderer.putBoolean("showExpeditionRemainedTime", !showExpeditionRemainedTime);
            // redraw rebuilds the layout from stored values without any network request, so the
            // toggle shows at once.
            redraw();
        }
    }

    // Starts three independent async requests; their callbacks may finish in any order. Each
    // callback that succeeds calls redraw to re-render from the stored values, so the
    // layout may be built once with the new note and the old index. notificationError gates the
    // toasts, except for unexpected retcodes on the note request, which always toast.
    public final void refreshData(GameRoleList.Role role, boolean notificationError ){
        // With no bound role there is nothing to request; redrawing lets buildLayout show its
        // not-bound tip.
        if( role == null ){
            redraw();
            return;
        }
        DialogWidgetApi api = ApiHolder.api;
        MihoyoApi mihoyoService = ApiHolder.MihoyoServiceHolder.mihoyoService;
        mihoyoService.getUnreadInfo().enqueue(new Callback<BaseMihoyoResp<UnreadInfoResp>>() {
            @Override
            public void onResponse(Call<BaseMihoyoResp<UnreadInfoResp>> call, Response<BaseMihoyoResp<UnreadInfoResp>> response) {

            }

            @Override
            public void onFailure(Call<BaseMihoyoResp<UnreadInfoResp>> call, Throwable t) {

            }
        });
        // The note request is the only one that writes the account state code, and buildLayout's
        // error branches depend on that code.
        mihoyoService.getGenshinDailyNote(role.region, role.gameUid).enqueue(new Callback<BaseMihoyoResp<GenshinDailyNote>>() {
            @Override
            public void onResponse(Call<BaseMihoyoResp<GenshinDailyNote>> call, Response<BaseMihoyoResp<GenshinDailyNote>> response) {
                // On a non-2xx HTTP response nothing is stored and nothing is redrawn, so the
                // previous note and state code stay on screen.
                if( !response.isSuccessful() ){
                    if( notificationError ) {
                        ToastUtils.show(response.message(), 0);
                    }
                    return;
                }
                BaseMihoyoResp<GenshinDailyNote> body = response.body();
                // A null body also returns without a redraw, leaving the stored state unchanged.
                if( body == null ){
                    return;
                }
                // The retcode and message are stored before the branch, so every later buildLayout
                // sees the newest code even when the note itself is not replaced; a non-zero code
                // hides the data view until a later success stores 0.
                widgetRenderer.putInt("genshinAccountStateCode", body.retcode);
                widgetRenderer.put("genshinAccountErrorMessage", body.message);
                // On the verify-needed code the previous note JSON is kept, but buildLayout shows
                // the verify tip because the stored code is no longer 0.
                if (body.retcode == 1034) {   // need verify
                    if( notificationError ) {
                        ToastUtils.showRes(R.string.mihoyo_need_verify_toast);
                    }
                }else if(body.retcode == 0) {
                    // The update time is stored only on success, so the time shown always belongs
                    // to the note stored beside it.
                    widgetRenderer.putLong("genshinDailyNoteUpdateTime", System.currentTimeMillis());
                    // The note is stored as a Gson JSON string, and buildLayout parses it back
                    // into GenshinDailyNote on every render.
                    widgetRenderer.put("genshinDailyNote", new Gson().toJson(body.data));
                    if( notificationError ) {
                        ToastUtils.showRes(R.string.refresh_success);
                    }
                }else {
                    // Builds text such as "(code)message" and inserts it into the
                    // request_placeholder string; this toast is shown whatever the value of
                    // notificationError.
                    String message = String.format(Locale.getDefault(), UsageStatsUtils.getAppContext().getString(R.string.request_placeholder), StringUtils.builder("(").append(body.retcode).append(")").append(body.message).toString());
                    ToastUtils.show(message, 0);
                }
                // Reached for all three retcode cases, so the layout reflects the newly stored
                // state code even when no note was stored.
                redraw();
            }

            @Override
            public void onFailure(Call<BaseMihoyoResp<GenshinDailyNote>> call, Throwable t) {
                LogUtils.info( StringUtils.builder("request dailyNote onFailure=").append(t.getMessage()).toString() );
                if( notificationError ){
                    ToastUtils.show(t.getMessage(), 0);
                }
            }
        });
        // The index request feeds only the level text beside the nickname; it stores no state code
        // and so cannot change which state buildLayout picks.
        mihoyoService.getGenshinIndex(role.region,role.gameUid).enqueue(new Callback<BaseMihoyoResp<GenshinAppIndex>>() {
            @Override
            public void onResponse(Call<BaseMihoyoResp<GenshinAppIndex>> call, Response<BaseMihoyoResp<GenshinAppIndex>> response) {
                if( !response.isSuccessful() ){
                    if( notificationError ) {
                        ToastUtils.show(response.message(), 0);
                    }
                    return;
                }
                BaseMihoyoResp<GenshinAppIndex> body = response.body();

                if( body == null ){
                    return;
                }
                // On the same verify-needed code the stored index is left as it was, so the level
                // from the last good response keeps showing.
                if (body.retcode == 1034) {
                    // need verify: keep the cached index
                } else if (body.retcode == 0) {
                    // Only a zero retcode replaces the stored index JSON.
                    widgetRenderer.put("genshinAppIndex", new Gson().toJson(body.data));
                } else {
                    // Other codes are logged and toasted when allowed; the old index stays stored.
                    LogUtils.info(StringUtils.builder("request genshinAppIndex code=").append(body.retcode).toString());
                    if( notificationError ) {
                        ToastUtils.show(body.message, 0);
                    }
                }
                // Redraws after every parsed body, including the cases that changed nothing, so
                // the layout may be built again with unchanged data.
                redraw();
            }

            @Override
            public void onFailure(Call<BaseMihoyoResp<GenshinAppIndex>> call, Throwable t) {
                LogUtils.info(StringUtils.builder("request genshinAppIndex onFailure=").append(t.getMessage()).toString());
                if( notificationError ) {
                    ToastUtils.show(t.getMessage(), 0);
                }
            }
        });
    }

    @Override
    public boolean canApply(JsonBundle config) {
        GameRoleFeatureView.parseRole(config);
        return false;
    }

    // Returns true only if some activity resolving the deep-link intent belongs to one specific
    // package; buildLayout calls it to decide whether the verify tip becomes clickable.
    public static boolean isHyperionInstalled(Context context) {
        try{
            // The target page address is URL-encoded below and carried as the link parameter of a
            // custom-scheme URI; buildLayout builds the same string, so both must change together.
            final String toUrl = "https://webstatic.mihoyo.com/app/community-game-records/" + "index.html" + "?mhy_presentation_style=fullscreen"
                    + "&bbs_auth_required=true" + "#" + "/ys/daily";
            final String mimi = "mihoyobbs://webview?link=" + KeyboardUtils.urlEncode(toUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(mimi));
            // MATCH_DEFAULT_ONLY limits the query to activities that accept the default category,
            // which is what a plain ACTION_VIEW start would reach.
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // The scan runs from the end of the list, but since any single match returns true the
            // order does not change the result.
            for (int i = list.size() - 1; i >= 0; i--) {
                ResolveInfo ri = list.get(i);
                if ("com.mihoyo.hyperion".equals( ri.activityInfo.packageName )) {
                    return true;
                }
            }
        }catch (Exception e){
            // Any exception from building or resolving the intent is logged and the method falls
            // through to false.
            LogUtils.error(StringUtils.withPrefix(e,"isInstallHyperion err ").append(e.getMessage()).toString());
        }
        return false;
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        ImageView imageView = new ImageView(UsageStatsUtils.getAppContext());
        imageView.setImageResource(calculator.enabled ? R.drawable.appwidget_mihoyo_img_preview_genshin_daily_note_night : R.drawable.appwidget_mihoyo_img_preview_genshin_daily_note);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator helper) {
        // The role is read from the options passed in for this render, so a preview with other
        // options can show another role.
        GameRoleList.Role role = GameRoleFeatureView.parseRole(helper.options);

        GenshinDailyNote dailyNote = null;
        try{
            // An empty stored string makes Gson return null, and malformed JSON is caught, so in
            // both cases dailyNote stays null and the no-data branch is taken.
            dailyNote = new Gson().fromJson(widgetRenderer.getString("genshinDailyNote", ""), GenshinDailyNote.class);

        }catch (Exception e){
            e.printStackTrace();
        }
        GenshinAppIndex appIndex = null;
        try{
            // Same decoding as for the note; a null appIndex only means the level text is left
            // empty.
            appIndex = new Gson().fromJson(widgetRenderer.getString("genshinAppIndex", ""), GenshinAppIndex.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        long dataUpdateTime = widgetRenderer.getLong("genshinDailyNoteUpdateTime", 0L);
        // A missing code reads as 0, so a widget that has never refreshed passes the error checks
        // and ends in the no-data branch, since its note is also null.
        long genshinAccountStateCode = widgetRenderer.getLong("genshinAccountStateCode", 0L);
        String genshinAccountErrorMessage = widgetRenderer.getString("genshinAccountErrorMessage", "");
        // The same flag that onReceive toggles; it picks remaining durations or clock times for
        // resin, home coins and expeditions.
        boolean showExpeditionRemainedTime = widgetRenderer.getBoolean("showExpeditionRemainedTime", false);

        // Base text size with a default of 16; the derived sizes below are offsets from it.
        int textSize = FontColor.getFontSize(helper.options, 16);
        int blockColor = AlphaColorHelper.loadColorWithAlpha( helper.options, 0xFDF8F0, 0xFF);
        // In night mode the block tint is forced to white at alpha 0x1A, ignoring the colour set
        // in the options.
        if( helper.enabled ){
            blockColor = 0x1AFFFFFF;
        }
        int titleColor = TemplateColorFeature.loadColorWithAlpha(helper.options, 0x7D7144, 0xFF );
        if (helper.enabled) {
            // In night mode the title colour is taken from helper.size rather than from the saved
            // template colour; the text colour below does the same.
            titleColor = helper.size;
        }
        // 副标题颜色的不透明度最多为0x99
        int subTitleColor = titleColor;
        // Only the top byte is checked: for example 0xFF7D7144 has alpha 0xFF, above 0x99, so it
        // becomes 0x997D7144, while 0x807D7144 is left unchanged.
        if( ((subTitleColor >> 24) & 0xFF ) > 0x99 ){
            subTitleColor = (subTitleColor & 0xFFFFFF) | 0x99000000;
        }
        int textColor = TemplateColorFeature2.loadColor( helper.options, 0x000000, 0xFF );
        if( helper.enabled ){
            textColor = helper.size;
        }
        int descColor = textColor;
        // The same cap for description text: an opaque 0xFF000000 becomes 0x99000000, so
        // descriptions read lighter than the values above them.
        if( ((descColor >> 24) & 0xFF ) > 0x99 ){
            descColor = (descColor & 0xFFFFFF) | 0x99000000;
        }

        // This colour is used only as the ring colour of ongoing expeditions; in night mode it is
        // replaced by a fixed opaque value.
        int progressBlockColor = ColorSettingPage.readArgb(helper.options, 0xAEA081, 0xFF );
        int ongoingColor = progressBlockColor;
        if( helper.enabled ){
            ongoingColor = 0xFFAEA081;
        }

        // RenderContext draws the rounded background that is added into bg_layout further down.
        RenderContext rc = new RenderContext(this, helper, false, true);
        // The beige card by day; at night the night background, which the night's words and blocks are set for.
        rc.imageView.setColor(helper, helper.enabled ? helper.color : 0xEEE5D7, helper.enabled ? helper.getAlpha() : 255, AppConfig.widgetRadius);

        // All wrappers below write into this one helper, which is what the method returns.
        WidgetViewHelper viewHelper = new WidgetViewHelper(this, R.layout.appwidget_mihoyo_genshin_daily_note);


        // Maps each view id to its wrapper; the expedition loop uses it to look up the five slot
        // views through its id arrays.
        Map<Integer, BasePositionedFeature> views = new HashMap<>();

        PositionedFeature parentWrap = new PositionedFeature(viewHelper, R.id.parent_layout);
        views.put(R.id.parent_layout, parentWrap);

        PositionedFeature bgWrap = new PositionedFeature(viewHelper, R.id.bg_layout);
        views.put(R.id.bg_layout, bgWrap);
        PositionedFeature toolbar = new PositionedFeature(viewHelper, R.id.toolbar);
        views.put(R.id.toolbar, toolbar);
        AppNameTextView nick = new AppNameTextView(viewHelper, R.id.nick);
        views.put(R.id.nick, nick);
        AppNameTextView level = new AppNameTextView(viewHelper, R.id.level);
        views.put(R.id.level, level);
        PositionedFeature refresh = new PositionedFeature(viewHelper, R.id.refresh);
        views.put(R.id.refresh, refresh);
        AppNameTextView updateTime = new AppNameTextView(viewHelper, R.id.update_time);
        views.put(R.id.update_time, updateTime);
        RemoteImageView refreshBtn = new RemoteImageView(viewHelper, R.id.refresh_btn);
        views.put(R.id.refresh_btn, refreshBtn);

        PositionedFeature tipWrap = new PositionedFeature(viewHelper, R.id.wrap_tips);
        views.put(R.id.wrap_tips, tipWrap);
        RemoteImageView imgBlockTips = new RemoteImageView(viewHelper, R.id.img_block_tips);
        views.put(R.id.img_block_tips, imgBlockTips);
        AppNameTextView tipsTv = new AppNameTextView(viewHelper, R.id.tips_tv);
        views.put(R.id.tips_tv, tipsTv);

        PositionedFeature dataWrap = new PositionedFeature(viewHelper, R.id.wrap_data);
        views.put(R.id.wrap_data, dataWrap);
        RemoteImageView imgBlock1 = new RemoteImageView(viewHelper, R.id.img_block_1);
        views.put(R.id.img_block_1, imgBlock1);
        PositionedFeature block1 = new PositionedFeature(viewHelper, R.id.block_1);
        views.put(R.id.block_1, block1);
        AppNameTextView resinNameTv = new AppNameTextView(viewHelper, R.id.resin_name);
        views.put(R.id.resin_name, resinNameTv);
        AppNameTextView currentResinTv = new AppNameTextView(viewHelper, R.id.current_resin);
        views.put(R.id.current_resin, currentResinTv);
        AppNameTextView resinSplitTv = new AppNameTextView(viewHelper, R.id.resin_split);
        views.put(R.id.resin_split, resinSplitTv);
        AppNameTextView maxResinTv = new AppNameTextView(viewHelper, R.id.max_resin);
        views.put(R.id.max_resin, maxResinTv);
        AppNameTextView resinFinishTimeTv = new AppNameTextView(viewHelper, R.id.resin_time);
        views.put(R.id.resin_time, resinFinishTimeTv);
        RemoteImageView imgBlock2 = new RemoteImageView(viewHelper, R.id.img_block_2);
        views.put(R.id.img_block_2, imgBlock2);
        PositionedFeature block2 = new PositionedFeature(viewHelper, R.id.block_2);
        views.put(R.id.block_2, block2);
        AppNameTextView homeCoinNameTv = new AppNameTextView(viewHelper, R.id.home_coin_name);
        views.put(R.id.home_coin_name, homeCoinNameTv);
        AppNameTextView currentHomeCoinTv = new AppNameTextView(viewHelper, R.id.current_home_coin);
        views.put(R.id.current_home_coin, currentHomeCoinTv);
        AppNameTextView homeCoinSplitText = new AppNameTextView(viewHelper, R.id.home_coin_split);
        views.put(R.id.home_coin_split, homeCoinSplitText);
        AppNameTextView maxHomeCoinTv = new AppNameTextView(viewHelper, R.id.max_home_coin);
        views.put(R.id.max_home_coin, maxHomeCoinTv);
        AppNameTextView homeCoinFinishTimeTv = new AppNameTextView(viewHelper, R.id.home_coin_time);
        views.put(R.id.home_coin_time, homeCoinFinishTimeTv);
        RemoteImageView imgBlock3 = new RemoteImageView(viewHelper, R.id.img_block_3);
        views.put(R.id.img_block_3, imgBlock3);
        PositionedFeature block3 = new PositionedFeature(viewHelper, R.id.block_3);
        views.put(R.id.block_3, block3);
        AppNameTextView resinDiscountNameTv = new AppNameTextView(viewHelper, R.id.resin_discount_name);
        views.put(R.id.resin_discount_name, resinDiscountNameTv);
        AppNameTextView discountDescTv = new AppNameTextView(viewHelper, R.id.resin_discount_desc_tv);
        views.put(R.id.resin_discount_desc_tv, discountDescTv);
        AppNameTextView taskNameTv = new AppNameTextView(viewHelper, R.id.task_name);
        views.put(R.id.task_name, taskNameTv);
        AppNameTextView taskDescTv = new AppNameTextView(viewHelper, R.id.task_desc_tv);
        views.put(R.id.task_desc_tv, taskDescTv);
        AppNameTextView transformerNameTv = new AppNameTextView(viewHelper, R.id.transformer_name);
        views.put(R.id.transformer_name, transformerNameTv);
        AppNameTextView transformerDestTv = new AppNameTextView(viewHelper, R.id.transformer_dest_tv);
        views.put(R.id.transformer_dest_tv, transformerDestTv);


        PositionedFeature expeditionInfoWrap = new PositionedFeature(viewHelper, R.id.wrap_expedition_info);
        views.put(R.id.wrap_expedition_info, expeditionInfoWrap);
        AppNameTextView expeditionNameTv = new AppNameTextView(viewHelper, R.id.expedition_name);
        views.put(R.id.expedition_name, expeditionNameTv);
        AppNameTextView expeditionDescTv = new AppNameTextView(viewHelper, R.id.expedition_desc_tv);
        views.put(R.id.expedition_desc_tv, expeditionDescTv);
        PositionedFeature expeditionTipWrap = new PositionedFeature(viewHelper, R.id.wrap_expedition_tips);
        views.put(R.id.wrap_expedition_tips, expeditionTipWrap);
        AppNameTextView expeditionTipsTv = new AppNameTextView(viewHelper, R.id.expedition_tips);
        views.put(R.id.expedition_tips, expeditionTipsTv);

        PositionedFeature expeditionImagesWrap = new PositionedFeature(viewHelper, R.id.wrap_expedition_images);
        views.put(R.id.wrap_expedition_images, expeditionImagesWrap);
        RemoteImageView imgShape1 = new RemoteImageView(viewHelper, R.id.shape1);
        views.put(R.id.shape1, imgShape1);
        RemoteImageView imgBg1 = new RemoteImageView(viewHelper, R.id.expedition_img_bg_1);
        views.put(R.id.expedition_img_bg_1, imgBg1);
        RemoteImageView imgIcon1 = new RemoteImageView(viewHelper, R.id.expedition_img_1);
        views.put(R.id.expedition_img_1, imgIcon1);
        AppNameTextView imgRemainedTime1 = new AppNameTextView(viewHelper, R.id.expedition_remained_time_1);
        views.put(R.id.expedition_remained_time_1, imgRemainedTime1);
        RemoteImageView imgShape2 = new RemoteImageView(viewHelper, R.id.shape2);
        views.put(R.id.shape2, imgShape2);
        RemoteImageView imgBg2 = new RemoteImageView(viewHelper, R.id.expedition_img_bg_2);
        views.put(R.id.expedition_img_bg_2, imgBg2);
        RemoteImageView imgIcon2 = new RemoteImageView(viewHelper, R.id.expedition_img_2);
        views.put(R.id.expedition_img_2, imgIcon2);
        AppNameTextView imgRemainedTime2 = new AppNameTextView(viewHelper, R.id.expedition_remained_time_2);
        views.put(R.id.expedition_remained_time_2, imgRemainedTime2);
        RemoteImageView imgShape3 = new RemoteImageView(viewHelper, R.id.shape3);
        views.put(R.id.shape3, imgShape3);
        RemoteImageView imgBg3 = new RemoteImageView(viewHelper, R.id.expedition_img_bg_3);
        views.put(R.id.expedition_img_bg_3, imgBg3);
        RemoteImageView imgIcon3 = new RemoteImageView(viewHelper, R.id.expedition_img_3);
        views.put(R.id.expedition_img_3, imgIcon3);
        AppNameTextView imgRemainedTime3 = new AppNameTextView(viewHelper, R.id.expedition_remained_time_3);
        views.put(R.id.expedition_remained_time_3, imgRemainedTime3);
        RemoteImageView imgShape4 = new RemoteImageView(viewHelper, R.id.shape4);
        views.put(R.id.shape4, imgShape4);
        RemoteImageView imgBg4 = new RemoteImageView(viewHelper, R.id.expedition_img_bg_4);
        views.put(R.id.expedition_img_bg_4, imgBg4);
        RemoteImageView imgIcon4 = new RemoteImageView(viewHelper, R.id.expedition_img_4);
        views.put(R.id.expedition_img_4, imgIcon4);
        AppNameTextView imgRemainedTime4 = new AppNameTextView(viewHelper, R.id.expedition_remained_time_4);
        views.put(R.id.expedition_remained_time_4, imgRemainedTime4);
        RemoteImageView imgShape5 = new RemoteImageView(viewHelper, R.id.shape5);
        views.put(R.id.shape5, imgShape5);
        RemoteImageView imgBg5 = new RemoteImageView(viewHelper, R.id.expedition_img_bg_5);
        views.put(R.id.expedition_img_bg_5, imgBg5);
        RemoteImageView imgIcon5 = new RemoteImageView(viewHelper, R.id.expedition_img_5);
        views.put(R.id.expedition_img_5, imgIcon5);
        AppNameTextView imgRemainedTime5 = new AppNameTextView(viewHelper, R.id.expedition_remained_time_5);
        views.put(R.id.expedition_remained_time_5, imgRemainedTime5);

        // Clearing bg_layout first keeps each rebuild from stacking another background view on top
        // of the last one.
        bgWrap.removeAllViews();
        bgWrap.remoteViews.addView(bgWrap.viewId, rc);

        // The tip block and the three data blocks share one tint, so day and night colours stay
        // matched.
        imgBlockTips.setTintColor(blockColor);
        imgBlock1.setTintColor(blockColor);
        imgBlock2.setTintColor(blockColor);
        imgBlock3.setTintColor(blockColor);

        // The nickname uses the full title colour, while level, update time and the refresh icon
        // use the capped subtitle colour.
        nick.setTextColor(titleColor);
        level.setTextColor(subTitleColor);
        updateTime.setTextColor(subTitleColor);
        refreshBtn.setTintColor(subTitleColor);

        // Names and values use textColor; the finish times and the discount, task, transformer and
        // expedition descriptions use the lighter descColor.
        tipsTv.setTextColor(textColor);
        resinNameTv.setTextColor(textColor);
        currentResinTv.setTextColor(textColor);
        resinSplitTv.setTextColor(textColor);
        maxResinTv.setTextColor(textColor);
        resinFinishTimeTv.setTextColor(descColor);
        homeCoinNameTv.setTextColor(textColor);
        currentHomeCoinTv.setTextColor(textColor);
        homeCoinSplitText.setTextColor(textColor);
        maxHomeCoinTv.setTextColor(textColor);
        homeCoinFinishTimeTv.setTextColor(descColor);
        resinDiscountNameTv.setTextColor(textColor);
        discountDescTv.setTextColor(descColor);
        taskNameTv.setTextColor(textColor);
        taskDescTv.setTextColor(descColor);
        transformerNameTv.setTextColor(textColor);
        transformerDestTv.setTextColor(descColor);
        expeditionNameTv.setTextColor(textColor);
        expeditionDescTv.setTextColor(descColor);
        expeditionTipsTv.setTextColor(textColor);

        // With the default size of 16, names and maximum values are 12, current values are 16 and
        // the recovery times are 10.
        int midSize = textSize - 4;
        resinNameTv.setTextSize( midSize );
        currentResinTv.setTextSize( textSize );
        maxResinTv.setTextSize( midSize );
        // 恢复时间字号
        resinFinishTimeTv.setTextSize( textSize - 6 );
        homeCoinNameTv.setTextSize( midSize );
        currentHomeCoinTv.setTextSize( textSize );
        maxHomeCoinTv.setTextSize(midSize );
        // 恢复时间字号
        homeCoinFinishTimeTv.setTextSize( textSize - 6 );

        resinDiscountNameTv.setTextSize( midSize );
        discountDescTv.setTextSize( midSize );
        taskNameTv.setTextSize( midSize );
        taskDescTv.setTextSize( midSize );
        transformerNameTv.setTextSize( midSize );
        transformerDestTv.setTextSize( midSize );
        expeditionNameTv.setTextSize( midSize );
        expeditionDescTv.setTextSize( midSize );

        // The branches are tried in order, so a missing role wins over any stored code, and a
        // stored non-zero code wins over a stored note.
        if( role == null ){
            tipWrap.setVisibility(View.VISIBLE);
            dataWrap.setVisibility(View.GONE);
            nick.setText(helper.context.getString(R.string.mihoyo_genshin_daily_note));
            tipsTv.setText(helper.context.getString(R.string.mihoyo_not_bound_genshin_role));
            updateTime.remoteViews.setTextViewText( updateTime.viewId, "");
        }else if( genshinAccountStateCode == 1034 ) {
            tipWrap.setVisibility(View.VISIBLE);
            dataWrap.setVisibility(View.GONE);
            nick.setText(role.nickname);
            String levelText = "";
            if (appIndex != null && appIndex.role != null) {
                GenshinAppIndex.Role data = appIndex.role;
                levelText = helper.context.getString(R.string.level_format, data.level);
            }
            level.setText(levelText);
            tipsTv.setText(helper.context.getString(R.string.mihoyo_need_verify_account));
            updateTime.remoteViews.setTextViewText( updateTime.viewId, "");
            // The tip becomes clickable only when an installed activity of that package can handle
            // the deep link; otherwise the tip stays plain text.
            if( isHyperionInstalled(helper.context) ) {
                final String toUrl = "https://webstatic.mihoyo.com/app/community-game-records/" + "index.html" + "?mhy_presentation_style=fullscreen"
                        + "&bbs_auth_required=true" + "#" + "/ys/daily";
                final String mimi = "mihoyobbs://webview?link=" + KeyboardUtils.urlEncode(toUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri mimiUri = Uri.parse(mimi);
                intent.setData(mimiUri);
                tipWrap.setClickIntent( toPendingIntent(intent));
            }
        }else if( genshinAccountStateCode != 0L ) {
            tipWrap.setVisibility(View.VISIBLE);
            dataWrap.setVisibility(View.GONE);
            nick.setText(role.nickname);
            String levelText = "";
            if (appIndex != null && appIndex.role != null) {
                GenshinAppIndex.Role data = appIndex.role;
                levelText = helper.context.getString(R.string.level_format, data.level);
            }
            level.setText(levelText);
            String message = genshinAccountStateCode + (TextUtils.isEmpty(genshinAccountErrorMessage) ? "" : StringUtils.concat(", ", genshinAccountErrorMessage));
            tipsTv.setText(String.format(Locale.getDefault(), helper.context.getString(R.string.request_placeholder), message));
            updateTime.remoteViews.setTextViewText( updateTime.viewId, "");
        }else if( dailyNote == null ){
            tipWrap.setVisibility(View.VISIBLE);
            dataWrap.setVisibility(View.GONE);
            nick.setText(role.nickname);
            String levelText = "";
            if (appIndex != null && appIndex.role != null) {
                GenshinAppIndex.Role data = appIndex.role;
                levelText = helper.context.getString(R.string.level_format, data.level);
            }
            level.setText(levelText);
            tipsTv.setText(helper.context.getString(R.string.empty_data));
            updateTime.remoteViews.setTextViewText( updateTime.viewId, "");
        }else{
            tipWrap.setVisibility(View.GONE);
            dataWrap.setVisibility(View.VISIBLE);
            nick.setText(role.nickname);
            String levelText = "";
            if( appIndex != null && appIndex.role != null ) {
                GenshinAppIndex.Role data = appIndex.role;
                levelText = helper.context.getString(R.string.level_format, data.level);
            }
            level.setText(levelText);
            String updateTimeText;
            // A refresh made today shows only HH:mm; an older one also shows MM-dd, so a stale
            // note is visible as stale.
            if( DateUtils.isToday(dataUpdateTime)) {
                updateTimeText = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(dataUpdateTime));
            }else{
                updateTimeText = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(dataUpdateTime));
            }
            updateTime.setText(String.format(Locale.getDefault(), helper.context.getString(R.string.update_time_placeholder), updateTimeText));
            currentResinTv.setText(String.valueOf( dailyNote.currentResin ));
            maxResinTv.setText(String.valueOf(dailyNote.maxResin));
            // The recovery time arrives as a string of seconds, and exactly "0" means fully
            // restored.
            if( "0".equals(dailyNote.resinRecoveryTime) ){
                resinFinishTimeTv.setText( helper.context.getString(R.string.mihoyo_all_restored));
            }else{
                try{
                    // Duration mode multiplies the seconds by 1000 and formats the milliseconds,
                    // for example 3600 becomes a one-hour remaining text.
                    if( showExpeditionRemainedTime ){
                        String request_placeholder = helper.context.getString(R.string.rest) + KeyboardUtils.formatDuration( Long.parseLong( dailyNote.resinRecoveryTime ) * 1000L );
                        resinFinishTimeTv.setText( request_placeholder );
                    }else {
                        Calendar instance = Calendar.getInstance();
                        // Clock mode adds the seconds to the current time; for example 3600
                        // seconds at 23:30 lands at 00:30 the next day, so the tomorrow branch
                        // shows 00:30.
                        instance.add(Calendar.SECOND, Integer.parseInt(dailyNote.resinRecoveryTime));
                        if (DateUtils.isToday(instance.getTimeInMillis())) {
                            String request_placeholder = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(instance.getTime());
                            resinFinishTimeTv.setText(String.format(Locale.getDefault(), helper.context.getString(R.string.mihoyo_today_recover_placeholder), request_placeholder));
                        } else if (ColorUtils.isTomorrow(instance.getTimeInMillis())) {
                            String request_placeholder = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(instance.getTime());
                            resinFinishTimeTv.setText(String.format(Locale.getDefault(), helper.context.getString(R.string.mihoyo_tomorrow_recover_placeholder), request_placeholder));
                        } else {
                            // Times beyond tomorrow show the full month, day and clock time
                            // followed by the recover suffix.
                            resinFinishTimeTv.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(instance.getTime()) + helper.context.getString(R.string.recover) );
                        }
                    }
                }catch (Exception e){
                    // A recovery time that is not a number in range is caught here and blanks the
                    // line instead of failing the whole render.
                    e.printStackTrace();
                    resinFinishTimeTv.remoteViews.setTextViewText(resinFinishTimeTv.viewId, "");
                }
            }
            currentHomeCoinTv.setText(String.valueOf(dailyNote.currentHomeCoin));
            maxHomeCoinTv.setText(String.valueOf(dailyNote.maxHomeCoin));
            // A zero maximum is checked before the recovery time, so the not-opened text wins over
            // all restored when both would match.
            if( dailyNote.maxHomeCoin == 0 ){
                homeCoinFinishTimeTv.setText(helper.context.getString(R.string.mihoyo_genshin_home_coinnot_opened));
            }else if( "0".equals(dailyNote.homeCoinRecoveryTime) ){
                homeCoinFinishTimeTv.setText(helper.context.getString(R.string.mihoyo_all_restored));
            }else{
                // Same duration and clock handling as resin, with the same blank text when parsing
                // fails.
                try {
                    if (showExpeditionRemainedTime) {
                        String request_placeholder = helper.context.getString(R.string.rest) + KeyboardUtils.formatDuration(Long.parseLong(dailyNote.homeCoinRecoveryTime) * 1000L);
                        homeCoinFinishTimeTv.setText(request_placeholder);
                    } else {
                        Calendar instance = Calendar.getInstance();
                        instance.add(Calendar.SECOND, Integer.parseInt(dailyNote.homeCoinRecoveryTime));
                        if (DateUtils.isToday(instance.getTimeInMillis())) {
                            String request_placeholder = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(instance.getTime());
                            homeCoinFinishTimeTv.setText(String.format(Locale.getDefault(), helper.context.getString(R.string.mihoyo_today_recover_placeholder), request_placeholder));
                        } else if (ColorUtils.isTomorrow(instance.getTimeInMillis())) {
                            String request_placeholder = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(instance.getTime());
                            homeCoinFinishTimeTv.setText(String.format(Locale.getDefault(), helper.context.getString(R.string.mihoyo_tomorrow_recover_placeholder), request_placeholder));
                        } else {
                            homeCoinFinishTimeTv.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(instance.getTime()) + helper.context.getString(R.string.recover));
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    homeCoinFinishTimeTv.remoteViews.setTextViewText(homeCoinFinishTimeTv.viewId, "");
                }
            }
            GenshinDailyNote.Transformer transformer = dailyNote.transformer;
            // Three outcomes: not obtained, usable now, or a remaining time built from its parts.
            if( transformer.obtained ){
                if(transformer.recoveryTime.reached ){
                    transformerDestTv.setText(helper.context.getString(R.string.can_be_used));
                }else{
                    StringBuilder stringBuilder = new StringBuilder();
                    // Each unit is added only when non-zero, with day, hour, minute and second
                    // suffixes; for example 6 days, 0 hours, 12 minutes and 0 seconds gives
                    // "6天12分", and all zeros while not reached gives an empty text.
                    if( dailyNote.transformer.recoveryTime.day != 0 ){
                        stringBuilder.append(dailyNote.transformer.recoveryTime.day).append("天");
                    }
                    // Hours, minutes and seconds are each appended when non-zero. So a time under
                    // one day still shows its smaller units, and a day count is followed by every
                    // non-zero smaller unit.
                    if( dailyNote.transformer.recoveryTime.hour != 0 ){
                        stringBuilder.append(dailyNote.transformer.recoveryTime.hour).append("时");
                    }
                    if( dailyNote.transformer.recoveryTime.minute != 0 ){
                        stringBuilder.append(dailyNote.transformer.recoveryTime.minute).append("分");
                    }
                    if( dailyNote.transformer.recoveryTime.second != 0 ){
                        stringBuilder.append(dailyNote.transformer.recoveryTime.second).append("秒");
                    }
                    transformerDestTv.setText(stringBuilder.toString());
                }
            }else{
                transformerDestTv.setText(helper.context.getString(R.string.mihoyo_not_yet_obtained));
            }

            // Shows used up only when the limit is positive and none remain; otherwise the raw
            // counts, so 2 of 3 shows "2/3" and a zero limit shows "0/0".
            if( dailyNote.remainResinDiscountNum == 0 && dailyNote.resinDiscountNumLimit > 0 ){
                discountDescTv.setText( helper.context.getString(R.string.mihoyo_used_up) );
            }else{
                discountDescTv.setText(String.format(Locale.getDefault(),"%d/%d",dailyNote.remainResinDiscountNum,dailyNote.resinDiscountNumLimit));
            }

            int totalTaskNum = dailyNote.totalTaskNum;
            // A zero total is checked first, so it reads as not turned on rather than as all done
            // with 0 of 0.
            if( totalTaskNum == 0 ){
                taskDescTv.setText( helper.context.getString(R.string.mihoyo_function_not_turned_on));
            }else if( dailyNote.finishedTaskNum == totalTaskNum ){
                taskDescTv.setText(helper.context.getString(R.string.mihoyo_all_completed));
            }else{
                taskDescTv.setText(String.format(Locale.getDefault(), "%d/%d", dailyNote.finishedTaskNum, dailyNote.totalTaskNum));
            }

            // The counts are shown as current/maximum even when the expedition list is empty.
            expeditionDescTv.setText(String.format(Locale.getDefault(),"%d/%d",dailyNote.currentExpeditionNum,dailyNote.maxExpeditionNum));
            // An empty or null list swaps the five icon slots for the tip text.
            if(  dailyNote.expeditions == null || dailyNote.expeditions.size() == 0 ){
                expeditionTipWrap.setVisibility(View.VISIBLE);
                expeditionImagesWrap.setVisibility(View.GONE);
            }else{
                expeditionTipWrap.setVisibility(View.GONE);
                expeditionImagesWrap.setVisibility(View.VISIBLE);
                int[] imgIcons = new int[]{
                        R.id.expedition_img_1, R.id.expedition_img_2, R.id.expedition_img_3,
                        R.id.expedition_img_4, R.id.expedition_img_5
                };
                int[] imgBgs = new int[]{
                        R.id.expedition_img_bg_1, R.id.expedition_img_bg_2, R.id.expedition_img_bg_3,
                        R.id.expedition_img_bg_4, R.id.expedition_img_bg_5
                };
                int[] imgRemainedTimes = new int[]{
                        R.id.expedition_remained_time_1, R.id.expedition_remained_time_2,
                        R.id.expedition_remained_time_3, R.id.expedition_remained_time_4,
                        R.id.expedition_remained_time_5
                };

                // Always fills exactly five slots: entries beyond the fifth are not shown, and
                // slots without an expedition are reset so an earlier render cannot leave an old
                // icon in them.
                for(int i = 0; i < 5; i ++){
                    RemoteImageView iv = (RemoteImageView) views.get(imgIcons[i]);
                    RemoteImageView bg = (RemoteImageView) views.get(imgBgs[i]);
                    AppNameTextView remainedTv = (AppNameTextView) views.get(imgRemainedTimes[i]);
                    if( i < dailyNote.expeditions.size() ){
                        GenshinDailyNote.Expedition expedition = dailyNote.expeditions.get(i);
                        try {
                            // submit().get() blocks this thread until Glide returns the bitmap or
                            // throws, and any failure leaves the slot with no icon.
                            FutureTarget<Bitmap> submit = Glide.with(UsageStatsUtils.getAppContext()).asBitmap().load(expedition.avatarSideIcon).submit();
                            iv.setImageBitmap(submit.get());
                        } catch (Exception e) {
                            e.printStackTrace();
                            iv.setImageBitmap( null );
                        }
                        // Finished draws a fixed green ring and Ongoing the ongoing colour; any
                        // other status keeps 0, a fully transparent ring over the grey track.
                        int strokeColor = 0;
                        if( "Finished".equals( expedition.status ) ) {
                            strokeColor = 0xFF71B755;
                        }else if( "Ongoing".equals( expedition.status ) ){
                            strokeColor = ongoingColor;
                        }
                        int remainedTime = Integer.parseInt(expedition.remainedTime);
                        // 进度至少按20小时的派遣时长计算
                        int totalTime = 20 * 60 * 60;
                        if( remainedTime > totalTime ){
                            totalTime = remainedTime;
                        }
                        int percent = ((totalTime - remainedTime) * 100) / totalTime;
                        // The ring bitmap is the slot's background image, and the expedition icon
                        // sits in the separate slot view above it.
                        Bitmap progressBitmap = createProgressRing(helper.context, percent, strokeColor);
                        bg.setImageBitmap(progressBitmap);

                        if( showExpeditionRemainedTime ){
                            remainedTv.setVisibility(View.VISIBLE);

                            long expeditionRemainedMillis = remainedTime * 1000L;
                            String timeText;
                            // Under one minute shows "0分钟"; for example 1500 seconds gives 25
                            // minutes, and 5400 seconds gives hours 1 and minutes 30 on two lines.
                            if( expeditionRemainedMillis < 60 * 1000L ){
                                timeText = "0分钟";
                            }else if (expeditionRemainedMillis < 60 * 60 * 1000L) {
                                timeText = (expeditionRemainedMillis / (1000 * 60)) + "分钟";
                            } else {
                                long hours = expeditionRemainedMillis / (60 * 60 * 1000L);
                                long minutes = (expeditionRemainedMillis % (60 * 60 * 1000L)) / (1000 * 60L);
                                timeText = String.format(Locale.getDefault(), "%d时\n%d分", hours, minutes);
                            }
                            remainedTv.setText( timeText );
                        }else{
                            remainedTv.setVisibility(View.GONE);
                        }
                    }else{
                        // Empty slots get no icon, a track-only ring from progress 0 with a
                        // transparent colour, and a hidden time.
                        iv.setImageBitmap(null );

                        Bitmap progressBitmap = createProgressRing(helper.context, 0, 0);
                        bg.setImageBitmap(progressBitmap);
                        remainedTv.setVisibility(View.GONE);
                    }
                }
            }

        }

        // The parent area gets the pending intent from getPendingIntent only when the feature
        // check is off and no launch target is set; otherwise its click is bound so that onReceive
        // handles it.
        String launch = LaunchFeature2.getLaunchFromHolder(helper);
        if( !isFeatureEnabled() && TextUtils.isEmpty(launch) ){
            parentWrap.setClickIntent(getPendingIntent());
        }else{
            Intent intent = new Intent();
            parentWrap.remoteViews.bindClick(parentWrap.viewId, intent);
        }

        // The refresh area and both expedition areas are bound with empty intents; onReceive tells
        // them apart by view id, so those ids must match its branches.
        Intent intent = new Intent();
        refresh.remoteViews.bindClick(refresh.viewId, intent);

        intent = new Intent();
        expeditionImagesWrap.remoteViews.bindClick(expeditionImagesWrap.viewId, intent);
        intent = new Intent();
        expeditionInfoWrap.remoteViews.bindClick(expeditionInfoWrap.viewId, intent);

        return viewHelper;
    }

    // Draws a 40 dp square bitmap with a faint full grey track and a coloured arc over it;
    // progress is a percentage and the arc starts at twelve o'clock.
    public static Bitmap createProgressRing(Context context, int progress, int progressColor) {
        int size = (int) KeyboardUtils.dipToPx(context, 40); // 圆环的尺寸
        // For example at a density of 2, size is 80 px, the stroke is 8 px and the padding is 4
        // px, so the arc rectangle runs from 4 to 76.
        float strokeWidth = size * 0.1f; // 圆环的线宽
        // A stroke is drawn centred on its path, so half the stroke width of inset keeps the ring
        // inside the bitmap edges.
        float padding = strokeWidth / 2; // 圆环的内边距


        int grayColor = context.getResources().getColor(R.color.grey_500);
        // The mask caps the grey's alpha at 0x2F and keeps its RGB, so an opaque grey becomes a
        // faint track.
        int grayColor20 = grayColor & 0x2FFFFFFF;
        Bitmap progressBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(progressBitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(progressColor); // 设置进度颜色
        paint.setStrokeWidth(strokeWidth);

        // 绘制底色圆环
        RectF rect = new RectF(padding, padding, size - padding, size - padding);
        paint.setColor(grayColor20); // 设置底色为低不透明度的灰色
        canvas.drawArc(rect, -90, 360, false, paint); // 绘制完整圆环

        // 绘制进度圆环
        paint.setColor(progressColor);
        // Maps the percentage to degrees, for example 50 becomes 180, drawn clockwise from -90; a
        // zero percentage draws no arc, leaving only the track.
        float sweepAngle = 360 * (progress / 100f);
        canvas.drawArc(rect, -90, sweepAngle, false, paint);

        return progressBitmap;
    }
}
