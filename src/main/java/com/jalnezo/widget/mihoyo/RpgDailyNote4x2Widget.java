/*
 * A 4x2 home-screen widget that shows a game account's daily note: stamina, recovery time and
 * expedition progress. refreshRoleData starts three asynchronous requests. Their callbacks write
 * the role, the note JSON, the last return code and its message into the widgetRenderer key-value
 * store, then call redraw. buildLayout reads only those stored keys and the widget options. It
 * picks one of five display states and builds the RemoteViews tree. onReceive handles taps by view
 * id: it opens the launch target or the editor, starts a refresh, or flips the stored
 * showTargetTime flag and redraws.
 */
package com.jalnezo.widget.mihoyo;

import unnamed.LayoutHelpers;
import unnamed.StringUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.RpgDailyNote;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.UnreadInfoResp;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import unnamed.ApiHolder;
import unnamed.AppNameTextView;
import unnamed.PositionedFeature;
import unnamed.DialogWidgetApi;
import unnamed.FeatureRegistration;
import unnamed.GameRoleFeatureView;
import unnamed.MihoyoApi;
import unnamed.RpgDailyNoteFeature;
import unnamed.RenderContext;
import unnamed.JsonBundle;
import retrofit2.Callback;
import unnamed.AlphaColorHelper;
import unnamed.TemplateColorFeature;
import unnamed.TemplateColorFeature2;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;
import unnamed.WidgetViewHelper;
import unnamed.LaunchFeature2;
import unnamed.AppConfig;
import unnamed.RemoteImageView;
import unnamed.LogUtils;
import unnamed.KeyboardUtils;
import unnamed.ColorUtils;
import retrofit2.Response;

/**
 * Metadata declares a fixed 4x2 size for both the preview and the placed widget. The registered
 * feature class supplies the role-binding options that parseRole reads.
 */
@WidgetMeta(
        widgetId = 111,
        searchId = 1111,
        widgetName = "崩坏：星穹铁道便笺",
        widgetDescription = "",
        previewWidth = 4,
        previewHeight = 2,
        needWidth = 4,
        needHeight = 2,
        tags = {"崩坏","星穹铁道","便笺"}
)
@FeatureRegistration(RpgDailyNoteFeature.class)
public class RpgDailyNote4x2Widget extends WidgetBase {
    public RpgDailyNote4x2Widget(Context context, int widgetId) {
        super(context, widgetId);
    }

    // Besides storing the id, this starts a silent refresh (no toasts) for the role parsed from
    // the saved config, so a newly bound instance fetches data at once.
    @Override
    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
        GameRoleList.Role role = GameRoleFeatureView.parseRole(getWidgetConfigData());
        refreshRoleData(role, false);
    }

    // Only a Role passed as the update reason triggers a request, shown with toasts because the
    // user caused it. Any other reason is ignored here.
    @Override
    public void onUpdate(Object reason) {
        if (reason instanceof GameRoleList.Role) {
            refreshRoleData((GameRoleList.Role) reason, true);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // The parent layout reaches this branch only when buildLayout bound the plain click
        // intent, which happens when a feature is enabled or a launch URL is set. An empty
        // "launch" value in the config falls back to opening the editor.
        if (viewId == R.id.parent_layout) {
            String launchUrl = getWidgetConfigData().getWithDefault("launch", String.class, null);
            if (TextUtils.isEmpty(launchUrl)) {
                openEditor(context, null);
            }else {
                ColorUtils.launch(context, launchUrl);
            }
        } else if (viewId == R.id.refresh) {
            GameRoleList.Role role = GameRoleFeatureView.parseRole(getWidgetConfigData());
            refreshRoleData(role, true);
        } else if (viewId == R.id.wrap_data || viewId == R.id.wrap_expedition_info) {
            boolean showTargetTime = widgetRenderer.getBoolean("showTargetTime", false);
            widgetRenderer.putBoolean("showTargetTime", !showTargetTime);
            redraw();
        }
    }

    // Used as a hook to fetch data for the role in the candidate options. It always returns false
    // whatever the fetch does, and the fetch runs asynchronously.
    @Override
    public boolean canApply(JsonBundle options) {
        GameRoleList.Role role = GameRoleFeatureView.parseRole(options);
        refreshRoleData(role, false);
        return false;
    }

    // Shows a static bitmap rather than a live layout. The enabled flag chooses the night image.
    @Override
    public View createPreview(WidgetSizeCalculator widgetRenderer) {
        ImageView view = new ImageView(UsageStatsUtils.getAppContext());
        view.setImageResource(widgetRenderer.enabled? R.drawable.appwidget_mihoyo_img_preview_rpg_daily_note_night: R.drawable.appwidget_mihoyo_img_preview_rpg_daily_note);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    // The parameter widgetRenderer shadows the field. this.widgetRenderer is the persisted store
    // that the network callbacks write to, while the parameter supplies options, enabled, color
    // and context for this render.
    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator widgetRenderer) {
        GameRoleList.Role role = null;
        // The role stored by the game-roles callback wins over the one in the options because it
        // carries the latest nickname and level. Gson returns null for an empty string, so nothing
        // stored yet falls through to parseRole below.
        try {
            role = new Gson().fromJson(this.widgetRenderer.getString("rpgRole", ""), GameRoleList.Role.class);
        }catch (Exception e) {
            e.printStackTrace();
        }

        if (role == null) {
            role = GameRoleFeatureView.parseRole(widgetRenderer.options);
        }

        RpgDailyNote rpgDailyNote = null;
        try {
            rpgDailyNote = new Gson().fromJson(this.widgetRenderer.getString("rpgDailyNote", ""), RpgDailyNote.class);
        }catch (Exception e) {
            e.printStackTrace();
        }

        // These three values and the note above come from the store, so a redraw shows the last
        // fetched result until a newer response overwrites it.
        long rpgAccountStateCode = this.widgetRenderer.getLong("rpgAccountStateCode", 0L);
        String rpgAccountErrorMessage = this.widgetRenderer.getString("rpgAccountErrorMessage", "");
        boolean showTargetTime = this.widgetRenderer.getBoolean("showTargetTime", false);

        // Each colour is loaded from the options with a default and full alpha. When enabled is
        // set, block tints become a fixed translucent white and text colours take the renderer's
        // single colour.
        int trailbaseTextColor = AlphaColorHelper.loadColorWithAlpha(widgetRenderer.options, 16644336, 255);
        if (widgetRenderer.enabled) {
            trailbaseTextColor = 0x1AFFFFFF;
        }

        int trailbaseValueColor = TemplateColorFeature.loadColorWithAlpha(widgetRenderer.options, 8220996, 0xFF);
        if (widgetRenderer.enabled) {
            trailbaseValueColor = widgetRenderer.color;
        }
        // Secondary colours are capped at 0x99 alpha
        int trailbaseMinorValueColor;
        // For example, 0xFF336699 has alpha 0xFF, above 0x99, so it becomes 0x99336699. A colour
        // like 0x80336699 is already under the cap and is kept unchanged.
        if (Color.alpha(trailbaseValueColor) > 0x99) {
            trailbaseMinorValueColor = (trailbaseValueColor & 0xFFFFFF) | 0x99000000;
        } else {
            trailbaseMinorValueColor = trailbaseValueColor;
        }

        int trailbaseNoteColor = TemplateColorFeature2.loadColor(widgetRenderer.options, 0, 255);
        if (widgetRenderer.enabled) {
            trailbaseNoteColor = widgetRenderer.color;
        }
        // Same 0x99 alpha cap as above, applied to the note colour used for expedition status
        // text.
        int trailbaseMinorNoteColor = Color.alpha(trailbaseNoteColor) > 0x99 ? (trailbaseNoteColor & 0xFFFFFF) | 0x99000000 : trailbaseNoteColor;

        // Supplies the rounded background, tinted with the default colour and the app-wide corner
        // radius, and added into bg_layout further down.
        RenderContext renderContext = new RenderContext(this, widgetRenderer,false, true);
        renderContext.imageView.setColor(widgetRenderer, 15656407, 0xFF, AppConfig.widgetRadius);

        WidgetViewHelper uiContext = new WidgetViewHelper(this, R.layout.appwidget_mihoyo_rpg_daily_note);
        // Views are created in chains. Each helper call gets the previous view, its id and the
        // shared map, and the last view of each chain is put into the map by hand.
        HashMap map = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(uiContext, R.id.parent_layout);
        RemoteImageView shape = LayoutHelpers.createImageView(R.id.parent_layout, map, parentLayout, uiContext, R.id.shape);
        PositionedFeature bgLayout = LayoutHelpers.createPositionedFeature(R.id.shape, map, shape, uiContext, R.id.bg_layout);
        map.put(R.id.bg_layout, bgLayout);
        PositionedFeature toolbar = new PositionedFeature(uiContext, R.id.toolbar);
        map.put(R.id.toolbar, toolbar);
        AppNameTextView nick = new AppNameTextView(uiContext, R.id.nick);
        AppNameTextView level = LayoutHelpers.createTextView(R.id.nick, map, nick, uiContext, R.id.level);
        map.put(R.id.level, level);
        PositionedFeature refreshLayout = new PositionedFeature(uiContext, R.id.refresh);
        map.put(R.id.refresh, refreshLayout);
        PositionedFeature wrapStamina = new PositionedFeature(uiContext, R.id.wrap_stamina);
        map.put(R.id.wrap_stamina, wrapStamina);
        AppNameTextView staminaName = new AppNameTextView(uiContext, R.id.stamina_name);
        AppNameTextView currentStamina = LayoutHelpers.createTextView(R.id.stamina_name, map, staminaName, uiContext, R.id.current_stamina);
        AppNameTextView staminaSplit = LayoutHelpers.createTextView(R.id.current_stamina, map, currentStamina, uiContext, R.id.stamina_split);
        AppNameTextView maxStamina = LayoutHelpers.createTextView(R.id.stamina_split, map, staminaSplit, uiContext, R.id.max_stamina);
        AppNameTextView staminaTimeTag = LayoutHelpers.createTextView(R.id.max_stamina, map, maxStamina, uiContext, R.id.stamina_time_tag);
        AppNameTextView staminaTime = LayoutHelpers.createTextView(R.id.stamina_time_tag, map, staminaTimeTag, uiContext, R.id.stamina_time);
        RemoteImageView refresh = LayoutHelpers.createImageView(R.id.stamina_time, map, staminaTime, uiContext, R.id.refresh_btn);
        map.put(R.id.refresh_btn, refresh);

        PositionedFeature wrapTips = new PositionedFeature(uiContext, R.id.wrap_tips);
        RemoteImageView imgBlockTips = LayoutHelpers.createImageView(R.id.wrap_tips, map, wrapTips, uiContext, R.id.img_block_tips);
        AppNameTextView tipsText = LayoutHelpers.createTextView(R.id.img_block_tips, map, imgBlockTips, uiContext, R.id.tips_tv);
        map.put(R.id.tips_tv, tipsText);

        PositionedFeature wrapData = new PositionedFeature(uiContext, R.id.wrap_data);
        RemoteImageView imgBlock1 = LayoutHelpers.createImageView(R.id.wrap_data, map, wrapData, uiContext, R.id.img_block_1);
        RemoteImageView imgBlock2 = LayoutHelpers.createImageView(R.id.img_block_1, map, imgBlock1, uiContext, R.id.img_block_2);
        AppNameTextView expeditionName = LayoutHelpers.createTextView(R.id.img_block_2, map, imgBlock2, uiContext, R.id.expedition_name);
        AppNameTextView expeditionDesc = LayoutHelpers.createTextView(R.id.expedition_name, map, expeditionName, uiContext, R.id.expedition_desc_tv);
        map.put(R.id.expedition_desc_tv, expeditionDesc);
        PositionedFeature wrapExpedition = new PositionedFeature(uiContext, R.id.wrap_expedition);
        map.put(R.id.wrap_expedition, wrapExpedition);

        // Clearing bg_layout first keeps repeated builds from stacking several background layers.
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, renderContext);
        // Tints and colours common to every state are set before the branch below, which decides
        // only visibility and text.
        imgBlockTips.setTintColor(trailbaseTextColor);
        imgBlock1.setTintColor(trailbaseTextColor);
        imgBlock2.setTintColor(trailbaseTextColor);
        nick.setTextColor(trailbaseValueColor);
        level.setTextColor(trailbaseMinorValueColor);
        refresh.setTintColor(trailbaseMinorValueColor);
        tipsText.setTextColor(trailbaseNoteColor);
        staminaName.setTextColor(trailbaseValueColor);
        currentStamina.setTextColor(trailbaseValueColor);
        staminaSplit.setTextColor(trailbaseValueColor);
        maxStamina.setTextColor(trailbaseValueColor);
        staminaTimeTag.setTextColor(trailbaseMinorValueColor);
        staminaTime.setTextColor(trailbaseMinorValueColor);

        // The order of these checks matters. The note JSON is saved only on return code 0, so
        // after a later error an old note is still stored. Checking the code first shows the error
        // instead of stale data.
        if (role == null) {
            wrapTips.setVisibility(View.VISIBLE);
            wrapData.setVisibility(View.GONE);
            nick.remoteViews.setTextViewText(nick.viewId, "崩坏：星穹铁道便笺");
            tipsText.remoteViews.setTextViewText(tipsText.viewId, "未绑定崩坏：星穹铁道角色");
            wrapStamina.setVisibility(View.GONE);
        } else if (rpgAccountStateCode == 1034L) {
            wrapTips.setVisibility(View.VISIBLE);
            wrapData.setVisibility(View.GONE);
            nick.setText(role.nickname);
            level.setText(widgetRenderer.context.getString(R.string.level_format, role.level));
            tipsText.setText(widgetRenderer.context.getString(R.string.mihoyo_need_verify_account));
            wrapStamina.setVisibility(View.GONE);
            // The tap opens an ACTION_VIEW intent whose data is a webview deep link carrying the
            // URL-encoded record page. Without the check the tips block keeps no click intent of
            // its own.
            if (GenshinDailyNote4x2Widget.isHyperionInstalled(widgetRenderer.context)) {
                Intent verifyIntent = new Intent(Intent.ACTION_VIEW);
                verifyIntent.setData(Uri.parse(StringUtils.builder("mihoyobbs://webview?link=")
                        .append(KeyboardUtils.urlEncode("https://webstatic.mihoyo.com/app/community-game-records/rpg/?mhy_presentation_style=fullscreen&game_id=6"))
                        .toString()));
                wrapTips.setClickIntent(toPendingIntent(verifyIntent));
            }
        } else if (rpgAccountStateCode != 0L) {
            wrapTips.setVisibility(View.VISIBLE);
            wrapData.setVisibility(View.GONE);
            nick.setText(role.nickname);
            level.setText(widgetRenderer.context.getString(R.string.level_format, role.level));
            tipsText.setText(widgetRenderer.context.getString(R.string.request_placeholder, rpgAccountStateCode + (TextUtils.isEmpty(rpgAccountErrorMessage)? "": StringUtils.concat(", ", rpgAccountErrorMessage))));
            wrapStamina.setVisibility(View.GONE);
        } else if (rpgDailyNote == null) {
            wrapTips.setVisibility(View.VISIBLE);
            wrapData.setVisibility(View.GONE);
            nick.setText(role.nickname);
            level.setText(widgetRenderer.context.getString(R.string.level_format, role.level));
            tipsText.setText(widgetRenderer.context.getString(R.string.empty_data));
            wrapStamina.setVisibility(View.GONE);
        } else {
            wrapTips.setVisibility(View.GONE);
            wrapData.setVisibility(View.VISIBLE);
            wrapStamina.setVisibility(View.VISIBLE);
            nick.setText(role.nickname);
            level.setText(widgetRenderer.context.getString(R.string.level_format, role.level));
            currentStamina.setText(String.valueOf(rpgDailyNote.currentStamina));
            maxStamina.setText(String.valueOf(rpgDailyNote.maxStamina));

            // A recovery time of 0 seconds means stamina is full. The tag says so and the time
            // text is blanked.
            if (rpgDailyNote.staminaRecoverTime == 0) {
                staminaTimeTag.setText(widgetRenderer.context.getString(R.string.mihoyo_all_restored));
                staminaTime.remoteViews.setTextViewText(staminaTime.viewId, "");
            } else {
                try {
                    // The recovery time is in seconds. The target-time mode turns it into a clock
                    // time through formatRecoverTime. The other mode formats a duration in
                    // milliseconds, so 3600 becomes 3,600,000 ms. Any formatting exception leaves
                    // the time blank instead of failing the build.
                    if (showTargetTime) {
                        staminaTimeTag.remoteViews.setTextViewText(staminaTimeTag.viewId, "预计时间");
                        staminaTime.setText(formatRecoverTime(rpgDailyNote.staminaRecoverTime));
                    } else {
                        staminaTimeTag.remoteViews.setTextViewText(staminaTimeTag.viewId, "剩余时间");
                        staminaTime.setText(KeyboardUtils.formatDuration(rpgDailyNote.staminaRecoverTime * 1000L));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    staminaTime.remoteViews.setTextViewText(staminaTime.viewId, "");
                }
            }
            expeditionName.setTextColor(trailbaseNoteColor);
            expeditionDesc.setTextColor(trailbaseNoteColor);
            // Shows accepted over total expeditions, for example "(2/4)".
            expeditionDesc.setText(String.format(Locale.getDefault(), "(%d/%d)", rpgDailyNote.acceptedEpeditionNum, rpgDailyNote.totalExpeditionNum));

            // Rows are rebuilt from scratch on each build so that earlier rows do not pile up.
            wrapExpedition.removeAllViews();
            if (rpgDailyNote.expeditions != null && rpgDailyNote.expeditions.size() != 0) {
                int count = rpgDailyNote.expeditions.size();
                for (int i = 0; i < count; i++) {
                    RpgDailyNote.Expedition expedition = rpgDailyNote.expeditions.get(i);

                    WidgetViewHelper infoItem = new WidgetViewHelper(this, R.layout.appwidget_mihoyo_rpg_daily_note_item);
                    HashMap featureMap = new HashMap<>();
                    PositionedFeature wrapExInfoItem = new PositionedFeature(infoItem, R.id.parent_layout);
                    featureMap.put(R.id.parent_layout, wrapExInfoItem);
                    AppNameTextView title = new AppNameTextView(infoItem, R.id.title);
                    AppNameTextView remainedTime1 = LayoutHelpers.createTextView(R.id.title, featureMap, title, infoItem, R.id.expedition_remained_time_1);
                    AppNameTextView remainedTime2 = LayoutHelpers.createTextView(R.id.expedition_remained_time_1, featureMap, remainedTime1, infoItem, R.id.expedition_remained_time_2);
                    RemoteImageView exImg1 = LayoutHelpers.createImageView(R.id.expedition_remained_time_2, featureMap, remainedTime2, infoItem, R.id.expedition_img_1);
                    RemoteImageView exImg2 = LayoutHelpers.createImageView(R.id.expedition_img_1, featureMap, exImg1, infoItem, R.id.expedition_img_2);
                    featureMap.put(R.id.expedition_img_2, exImg2);

                    title.setText(expedition.name);
                    title.setTextColor(trailbaseNoteColor);

                    // Up to two avatar images are shown per expedition. A slot with no avatar is
                    // cleared and hidden, so a one-avatar expedition shows a single image.
                    List<String> avatars = expedition.avatars;
                    if (avatars.size() > 0) {
                        exImg1.setImageBitmap(KeyboardUtils.loadBitmap(avatars.get(0)));
                    } else {
                        exImg1.setImageBitmap(null);
                        exImg1.setVisibility(View.GONE);
                    }
                    if (avatars.size() > 1) {
                        exImg2.setImageBitmap(KeyboardUtils.loadBitmap(avatars.get(1)));
                    } else {
                        exImg2.setImageBitmap(null);
                        exImg2.setVisibility(View.GONE);
                    }

                    // The status string chooses the row format: Finished shows a done label, and
                    // Ongoing shows a remaining or target time in the same two modes as stamina.
                    // Any other status blanks the label and hides the time.
                    if ("Finished".equals(expedition.status)) {
                        remainedTime1.remoteViews.setTextViewText(remainedTime1.viewId, "已完成");
                        remainedTime1.setTextColor(trailbaseMinorNoteColor);
                        remainedTime2.setVisibility(View.GONE);
                    } else if ("Ongoing".equals(expedition.status)) {
                        remainedTime1.setTextColor(trailbaseMinorNoteColor);
                        if (showTargetTime) {
                            remainedTime1.remoteViews.setTextViewText(remainedTime1.viewId, "预计");
                            remainedTime2.setText(formatRecoverTime(expedition.remainingTime));
                        } else {
                            remainedTime1.remoteViews.setTextViewText(remainedTime1.viewId, "剩余");
                            remainedTime2.setText(KeyboardUtils.formatDuration(expedition.remainingTime * 1000L));
                        }

                        remainedTime2.setTextColor(trailbaseMinorNoteColor);
                        remainedTime2.setVisibility(View.VISIBLE);
                    } else {
                        remainedTime1.remoteViews.setTextViewText(remainedTime1.viewId, "");
                        remainedTime2.setVisibility(View.GONE);
                    }

                    wrapExpedition.addView(infoItem);

                    // Dividers go only between rows, so three expeditions produce two dividers.
                    if (i + 1 != count) {
                        WidgetViewHelper divider = new WidgetViewHelper(this, R.layout.appwidget_mihoyo_rpg_daily_note_divider);
                        new HashMap<>();
                        wrapExpedition.addView(divider);
                    }
                }
            } else {
                // A null or empty expedition list shows a placeholder layout instead of rows. Only
                // its text colour is set.
                WidgetViewHelper emptyLayout = new WidgetViewHelper(this, R.layout.appwidget_mihoyo_rpg_daily_note_no_expeditions);
                Map emptyMap = new HashMap<>();
                AppNameTextView emptyTips = new AppNameTextView(emptyLayout, R.id.tips_tv);
                emptyMap.put(R.id.tips_tv, emptyTips);
                emptyTips.setTextColor(trailbaseNoteColor);
                wrapExpedition.addView(emptyLayout);
            }
        }

        // With no feature enabled and no launch URL, a tap uses the widget's default pending
        // intent. Otherwise a plain intent is bound, and the tap is handled in onReceive under
        // parent_layout.
        String launchUrl = LaunchFeature2.getLaunchFromHolder(widgetRenderer);
        if (!isFeatureEnabled() && TextUtils.isEmpty(launchUrl)) {
            parentLayout.setClickIntent(getPendingIntent());
        }else {
            Intent clickIntent = new Intent();
            parentLayout.remoteViews.bindClick(parentLayout.viewId, clickIntent);
        }

        // The intent returned by binding the refresh button is bound to the data block as well.
        Intent refreshIntent = new Intent();
        refreshIntent = LayoutHelpers.bindClick(refreshLayout.remoteViews, refreshLayout.viewId, refreshIntent);
        wrapData.remoteViews.bindClick(wrapData.viewId, refreshIntent);

        return uiContext;
    }

    // Adds the given seconds to the current time. The result is prefixed as today or tomorrow with
    // HH:mm, or shown as MM-dd HH:mm when further out. For example, at 22:30 an input of 7200
    // gives 00:30 on the next day, which takes the tomorrow prefix.
    public final String formatRecoverTime(int seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, seconds);
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime());
            return String.format(Locale.getDefault(), "今天%s", time);
        } else if (ColorUtils.isTomorrow(calendar.getTimeInMillis())) {
            String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime());
            return String.format(Locale.getDefault(), "明天%s", time);
        } else {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(calendar.getTime());
        }
    }

    // The three requests are queued together and finish in any order. The note and role callbacks
    // each call redraw on their own, so the widget may redraw twice per refresh. showToast
    // controls most user-facing messages.
    public final void refreshRoleData(final GameRoleList.Role role, final boolean showToast) {
        // With no role there is nothing to request, so only a redraw happens. buildLayout may
        // still find a role saved earlier in the store.
        if (role == null) {
            redraw();
            return;
        }

        DialogWidgetApi api = ApiHolder.api;
        MihoyoApi mihoyoApi = ApiHolder.MihoyoServiceHolder.mihoyoService;

        // The unread-info request is sent, but both callbacks ignore its result.
        mihoyoApi.getUnreadInfo().enqueue(new Callback<BaseMihoyoResp<UnreadInfoResp>>() {
            @Override
            public void onResponse(Call<BaseMihoyoResp<UnreadInfoResp>> call, Response<BaseMihoyoResp<UnreadInfoResp>> response) {

            }

            @Override
            public void onFailure(Call<BaseMihoyoResp<UnreadInfoResp>> call, Throwable throwable) {

            }
        });

        // The daily note is requested for the role's region and game uid.
        mihoyoApi.getRpgDailyNote(role.region, role.gameUid).enqueue(new Callback<BaseMihoyoResp<RpgDailyNote>>() {
            @Override
            public void onResponse(Call<BaseMihoyoResp<RpgDailyNote>> call, Response<BaseMihoyoResp<RpgDailyNote>> response) {
                // An HTTP-level failure leaves every stored value unchanged and skips the redraw.
                // The message appears only when showToast is set.
                if (!response.isSuccessful()) {
                    if (showToast) {
                        ToastUtils.show(response.message(), Toast.LENGTH_SHORT);
                    }
                    return;
                }

                BaseMihoyoResp<RpgDailyNote> note = response.body();
                if (note == null) {
                    return;
                }

                // The code and message are stored on every parsed response, so buildLayout's state
                // always reflects the latest return code.
                widgetRenderer.putInt("rpgAccountStateCode", note.retcode);
                widgetRenderer.put("rpgAccountErrorMessage", note.message);
                if (note.retcode == 1034) {
                    if (showToast) {
                        ToastUtils.showRes(R.string.mihoyo_need_verify_toast);
                    }
                } else if (note.retcode == 0) {
                    // Only a successful code replaces the stored note and records when it was
                    // fetched.
                    widgetRenderer.putLong("rpgDailyNoteUpdateTime", System.currentTimeMillis());
                    widgetRenderer.put("rpgDailyNote", new Gson().toJson(note.data));
                    if (showToast) {
                        ToastUtils.showRes(R.string.refresh_success);
                    }
                } else {
                    // The placeholder is filled with "(code)message", for example "(5)busy". This
                    // toast is shown whether or not showToast is set.
                    String placeHolder = UsageStatsUtils.getAppContext().getString(R.string.request_placeholder);
                    String message = String.format(Locale.getDefault(), placeHolder, StringUtils.builder("(").append(note.retcode).append(")").append(note.message).toString());
                    ToastUtils.show(message, Toast.LENGTH_SHORT);
                }

                redraw();
            }

            @Override
            public void onFailure(Call<BaseMihoyoResp<RpgDailyNote>> call, Throwable t) {
                LogUtils.info(StringUtils.builder("request rpgNode onFailure=").append(t.getMessage()).toString());
                if (showToast) {
                    ToastUtils.show(t.getMessage(), Toast.LENGTH_SHORT);
                }
            }
        });
        // The role list is fetched again to refresh the stored role's details. The entry is
        // matched to the bound role by gameUid, and the first match is saved as JSON under
        // "rpgRole".
        mihoyoApi.getGameRoles("hkrpg_cn").enqueue(new Callback<BaseMihoyoResp<GameRoleList>>() {
            @Override
            public void onResponse(Call<BaseMihoyoResp<GameRoleList>> call, Response<BaseMihoyoResp<GameRoleList>> response) {
                if (!response.isSuccessful()) {
                    if (showToast) {
                        ToastUtils.show(response.message(), Toast.LENGTH_SHORT);
                    }
                    return;
                }

                BaseMihoyoResp<GameRoleList> body = response.body();
                if (body == null) {
                    return;
                }

                if (body.retcode == 0) {
                    for (GameRoleList.Role _role: body.data.list) {
                        if (role.gameUid.equals(_role.gameUid)) {
                            widgetRenderer.put("rpgRole", new Gson().toJson(_role));
                            break;
                        }
                    }
                }

                // A redraw happens for any non-null body, even when the code is non-zero or no uid
                // matched.
                redraw();
            }

            // A failure is only logged. No toast is shown even when showToast is set, and there is
            // no redraw.
            @Override
            public void onFailure(Call<BaseMihoyoResp<GameRoleList>> call, Throwable t) {
                LogUtils.info(StringUtils.builder("request getUserGameRolesByCookie onFailure=").append(t.getMessage()).toString());
            }
        });
    }
}
