/*
 * Shows a horoscope card from a Constellation record cached as JSON in widgetRenderer under
 * "data", next to its "update_date". putConstellationExtras writes those two keys.
 * fetchConstellation reads them to decide whether to request today's record through
 * ConstellationApi, and buildLayout parses "data" to fill the card. onMessage redraws, so a render
 * after new data arrives picks it up. A second key, "flag", switches the card between the score
 * grid ("info") and the full summary ("summary"). Each time detail_tv is tapped, onReceive flips
 * it.
 */
package com.jalnezo.widget.interesting;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.interesting.data.Constellation;
import com.dalsatec.core.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AppNameTextView;
import unnamed.RemoteImageView;
import unnamed.PositionedFeature;
import unnamed.ColorHelper;
import unnamed.ConstellationApi;
import unnamed.ConstellationCallback;
import unnamed.ConstellationData;
import unnamed.ConstellationPickFragment;
import unnamed.ConstellationSelectionListener;
import unnamed.ConstellationSummaryFragment;
import unnamed.ConstellationTabsFragment;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.LogUtils;
import unnamed.NeedLoginWidget;
import unnamed.ProgressNode;
import unnamed.RenderContext;
import unnamed.JsonBundle;
import unnamed.StatusRemoteViews;
import unnamed.WidgetViewHelper;
import unnamed.WidgetMeta;
import unnamed.WidgetPreferences;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;

@WidgetMeta(searchId = 1002, needHeight = 2, needWidth = 2, previewWidth = 4,
        previewHeight = 2, widgetId = 2, widgetDescription = "", widgetName = "星座运势")
@FeatureRegistration(ConstellationTabsFragment.class)
public class CardConstellationWidget extends WidgetBase {

    public CardConstellationWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Stores the record as Gson JSON, and the record's date as a string. fetchConstellation treats
     * the cache as fresh only if that string equals today formatted as yyyMMdd, so getDate must
     * produce the same form.
     */
    public static void putConstellationExtras(WidgetPreferences preferences, Constellation con) {
        preferences.put("data", new Gson().toJson(con));
        preferences.put("update_date", String.valueOf(con.getDate()));
    }

    @Override
    public void onReceive(Context context, Intent intent, int widgetId) {
        // The widgetId argument is compared with view ids, so it names the tapped view. Tapping
        // the whole card forces a fetch with toast feedback.
        if (widgetId == R.id.parent_layout) {
            fetchConstellation(getWidgetConfigData(), true);
        } else if (widgetId == R.id.detail_tv) {
            // A missing flag counts as "info", so the first tap switches to "summary" and the next
            // tap switches back.
            String flag = widgetRenderer.getString("flag", "info");
            if (flag.equals("info")) {
                flag = "summary";
            } else {
                flag = "info";
            }
            widgetRenderer.put("flag", flag);
            redraw();
        } else if (widgetId == R.id.summary_tv) {
            // A tap on the summary text opens a dialog instead of changing the cached state.
            SDKFunctionActivity.startDialogFragment(this, context, ConstellationSummaryFragment.class, null);
        } else if (widgetId == R.id.comm_status_layout) {
            // Only the "pick_constellation" intent from the status view sets this extra; a tap
            // carrying no flag takes the other branch.
            String flag = intent.getStringExtra("flag");
            if ("pick_constellation".equals(flag)) {//没有设置星座先去编辑主界面
                // The other branch handles any status-layout tap that does not carry the pick
                // flag, for example from the login prompt, and opens the picker dialog.
                openEditorTab(context, this.context.getString(R.string.design_constellation));
            } else {
                SDKFunctionActivity.startDialogFragment(this, context, ConstellationPickFragment.class, null);
            }
        }
    }

    @Override
    public void onMessage(String flag, Bundle data) {
        LogUtils.info(flag);
        redraw();
    }

    @Override
    public boolean canApply(JsonBundle oldData) {
        fetchConstellation(oldData, false);
        return true;
    }

    @Override
    public View createPreview(WidgetSizeCalculator wc) {
        ImageView imageView = new ImageView(wc.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // wc.enabled chooses the night preview image over the normal one.
        int id = wc.enabled ? R.drawable.appwidget_constellation_img_preview_night : R.drawable.appwidget_constellation_img_preview;
        imageView.setImageResource(id);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator wc) {
        JsonBundle options = wc.options;
        int fontColor = ColorHelper.blendColorWithAlpha(wc,
                0xFFFFFF, 0xFF);

        // The default base size is 14. With it, secondary titles use 10 (base minus 4) and the
        // headline uses 16 (base plus 2).
        int fontSize2 = FontColor.getFontSize(options, 14);
        int dp12 = fontSize2 - 4;
        int dp16 = fontSize2 + 2;
        String data = widgetRenderer.getString("data", null);
        // When nothing is cached, data is null and Gson returns null. That null is the con == null
        // case below.
        Constellation con = new Gson().fromJson(data, Constellation.class);
        RenderContext rc = new RenderContext(this, wc, false, true);
        // The background drawable and alpha are set on rc before it is added to bgLayout.
        rc.imageView.setColorAlpha(wc, -1.0F, R.drawable.stacked_steps_haikei_1);

        WidgetViewHelper root = new WidgetViewHelper(this, R.layout.appwidget_constellation_card);
        HashMap views = new HashMap<>();

        PositionedFeature parentLayout = new PositionedFeature(root, R.id.parent_layout);
        views.put(R.id.parent_layout, parentLayout);

        PositionedFeature bgLayout = new PositionedFeature(root, R.id.bg_layout);
        views.put(R.id.bg_layout, bgLayout);


        PositionedFeature actionLayout = new PositionedFeature(root, R.id.action_layout);
        // This creates the header row: the icon, then the title, then the detail text. Each is
        // built from the node before it.
        RemoteImageView constellationIconView = LayoutHelpers.createImageView(R.id.action_layout,
                views, actionLayout, root, R.id.constellation_icon);
        AppNameTextView constellationTitleView = LayoutHelpers.createTextView(R.id.constellation_icon,
                views, constellationIconView, root, R.id.constellation_title);
        AppNameTextView constellationDetailView = LayoutHelpers.createTextView(R.id.constellation_title,
                views, constellationTitleView, root, R.id.detail_tv);
        views.put(R.id.detail_tv, constellationDetailView);

        PositionedFeature contentLayout = new PositionedFeature(root, R.id.content_layout);
        views.put(R.id.content_layout, contentLayout);

        AppNameTextView loveTitle = new AppNameTextView(root, R.id.love_title);
        views.put(R.id.love_title, loveTitle);
        ProgressNode loveProgressNode = new ProgressNode(root, R.id.love_progress_bar);
        views.put(R.id.love_progress_bar, loveProgressNode);
        AppNameTextView lovePer = new AppNameTextView(root, R.id.love_per_tv);
        // Each percentage label and the title of the next category are created together, so the
        // rows run love, work, money, health.
        AppNameTextView workTitle = LayoutHelpers.createTextView(R.id.love_per_tv, views, lovePer, root, R.id.work_title);
        views.put(R.id.work_title, workTitle);

        ProgressNode workProgressNode = new ProgressNode(root, R.id.work_progress_bar);
        views.put(R.id.work_progress_bar, workProgressNode);
        AppNameTextView workPer = new AppNameTextView(root, R.id.work_per_tv);
        AppNameTextView moneyTitle = LayoutHelpers.createTextView(R.id.work_per_tv, views, workPer, root, R.id.money_title);
        views.put(R.id.money_title, moneyTitle);

        ProgressNode moneyProgressNode = new ProgressNode(root, R.id.money_progress_bar);
        views.put(R.id.money_progress_bar, moneyProgressNode);
        AppNameTextView moneyPer = new AppNameTextView(root, R.id.money_per_tv);
        AppNameTextView healthTitle = LayoutHelpers.createTextView(R.id.money_per_tv, views, moneyPer, root, R.id.health_title);
        views.put(R.id.health_title, healthTitle);

        ProgressNode healthProgressNode = new ProgressNode(root, R.id.health_progress_bar);
        views.put(R.id.health_progress_bar, healthProgressNode);
        AppNameTextView healthPer = new AppNameTextView(root, R.id.health_per_tv);
        views.put(R.id.health_per_tv, healthPer);


        RemoteImageView allPerImage = new RemoteImageView(root, R.id.all_per_img);
        // This chain runs from the overall score through the friend, colour and number pairs to
        // the summary text.
        AppNameTextView allPerTv = LayoutHelpers.createTextView(R.id.all_per_img, views, allPerImage, root, R.id.all_per_tv);
        AppNameTextView allPerTitle = LayoutHelpers.createTextView(R.id.all_per_tv, views, allPerTv, root, R.id.all_per_title);

        AppNameTextView friendText = LayoutHelpers.createTextView(R.id.all_per_title, views, allPerTitle, root, R.id.friend_tv);

        AppNameTextView friendTitle = LayoutHelpers.createTextView(R.id.friend_tv, views, friendText, root, R.id.friend_title);

        AppNameTextView luckyColorTv = LayoutHelpers.createTextView(R.id.friend_title, views, friendTitle, root, R.id.lucky_color_tv);
        AppNameTextView luckyColorTitle = LayoutHelpers.createTextView(R.id.lucky_color_tv, views, luckyColorTv, root, R.id.lucky_color_title);

        AppNameTextView luckyNumText = LayoutHelpers.createTextView(R.id.lucky_color_title, views, luckyColorTitle, root, R.id.lucky_num_tv);
        AppNameTextView luckyNumTitle = LayoutHelpers.createTextView(R.id.lucky_num_tv, views, luckyNumText, root, R.id.lucky_num_title);

        AppNameTextView summaryTv = LayoutHelpers.createTextView(R.id.lucky_num_title, views, luckyNumTitle, root, R.id.summary_tv);
        views.put(R.id.summary_tv, summaryTv);

        PositionedFeature statusLayout = new PositionedFeature(root, R.id.status_layout);
        views.put(R.id.status_layout, statusLayout);
        // bgLayout is emptied before rc is added, so the background holds only this render's
        // content.
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, rc);
        // There are three states. With no channel, the card shows the login prompt. With a channel
        // and no cached record, it asks the user to pick a sign. With a channel and a record, it
        // shows the full card.
        if (BaseApp.instance.hasChannel()) {
            if (con != null) {
                constellationDetailView.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                statusLayout.setVisibility(View.GONE);
                String conName = con.getName();
                // The icon is looked up by sign name. If no entry is found, the icon is left
                // unset.
                ConstellationData.Constellation2 findCon = ConstellationData.constellations.get(conName);
                constellationTitleView.setText(con.getName());
                if (findCon != null) {
                    constellationIconView.setImageResource(findCon.iconRes);
                }
                // The scores are numeric strings. For example, a love value of "80" sets the bar
                // to 80 and the label to "80%".
                loveProgressNode.setProgress(Integer.parseInt(con.getLove()));
                lovePer.setText(con.getLove() + "%");
                workProgressNode.setProgress(Integer.parseInt(con.getWork()));
                workPer.setText(con.getWork() + "%");
                moneyProgressNode.setProgress(Integer.parseInt(con.getMoney()));
                moneyPer.setText(con.getMoney() + "%");
                healthProgressNode.setProgress(Integer.parseInt(con.getHealth()));
                healthPer.setText(con.getHealth() + "%");
                allPerImage.setTintColor(0x1AFFFFFF);
                allPerTv.setText(con.getAll() + "%");
                friendText.setText(con.getQfriend());
                luckyColorTv.setText(con.getColor());
                luckyNumText.setText(String.valueOf(con.getNumber()));
                summaryTv.setText(con.getSummary());
                // In "info" mode, the detail line shows the summary sentence beside the score
                // grid. In "summary" mode, the detail line shows a fixed label, the grid is
                // hidden, and the full summary text is shown.
                String flag = widgetRenderer.getString("flag", "info");
                if (flag.equals("info")) {
                    constellationDetailView.setText(con.getSummary());
                    contentLayout.setVisibility(View.VISIBLE);
                    summaryTv.setVisibility(View.GONE);
                } else {
                    constellationDetailView.setText(context.getString(R.string.constellation_today_info));
                    contentLayout.setVisibility(View.GONE);
                    summaryTv.setVisibility(View.VISIBLE);
                }
            } else {
                constellationDetailView.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
                statusLayout.setVisibility(View.VISIBLE);
                constellationIconView.setImageResource(R.drawable.ic_stars_black_24dp);
                constellationTitleView.setText(context.getString(R.string.horoscope));
                statusLayout.removeAllViews();
                // initStyle tags the click with "pick_constellation". When onReceive sees that
                // extra on a comm_status_layout tap, it opens the editor tab instead of the
                // picker.
                StatusRemoteViews statusRemoteViews = new StatusRemoteViews(this, fontColor, 0) {

                    @Override
                    public void initStyle(int fontColor) {
                        setImageViewResource(R.id.status_img, R.drawable.img_emoji_woman_mage);
                        setStatusText(context.getString(R.string.constellation_pick_tips), fontColor);
                        Intent intent = new Intent().putExtra("flag", "pick_constellation");
                        bindClick(R.id.comm_status_layout, intent);
                    }
                };
                statusLayout.remoteViews.addView(statusLayout.viewId, statusRemoteViews);

            }

        } else {
            // Without a channel, the card shows only the generic icon and title with a login
            // prompt, even if a record is cached.
            constellationIconView.setImageResource(R.drawable.ic_stars_black_24dp);
            constellationTitleView.setText(context.getString(R.string.horoscope));
            constellationDetailView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);
            statusLayout.removeAllViews();
            NeedLoginWidget needLoginWidget = new NeedLoginWidget(this, fontColor, 0);
            statusLayout.remoteViews.addView(statusLayout.viewId, needLoginWidget);
        }

        // Colour and size are applied after the branches so that every state shares the same text
        // styling. Secondary titles use the smaller dp12.
        constellationTitleView.setTextColor(fontColor);
        constellationTitleView.setTextSize(dp16);
        constellationDetailView.setTextColor(fontColor);
        constellationDetailView.setTextSize(fontSize2);
        constellationIconView.setColorFilterValue(fontColor);

        lovePer.setTextColor(fontColor);
        lovePer.setTextSize(fontSize2);
        loveTitle.setTextColor(fontColor);
        loveTitle.setTextSize(fontSize2);

        workPer.setTextColor(fontColor);
        workPer.setTextSize(fontSize2);
        workTitle.setTextColor(fontColor);
        workTitle.setTextSize(fontSize2);

        moneyPer.setTextColor(fontColor);
        moneyPer.setTextSize(fontSize2);
        moneyTitle.setTextColor(fontColor);
        moneyTitle.setTextSize(fontSize2);

        healthPer.setTextColor(fontColor);
        healthPer.setTextSize(fontSize2);
        healthTitle.setTextColor(fontColor);
        healthTitle.setTextSize(fontSize2);

        friendText.setTextColor(fontColor);
        friendText.setTextSize(fontSize2);
        friendTitle.setTextColor(fontColor);
        friendTitle.setTextSize(dp12);
        allPerTv.setTextColor(fontColor);
        allPerTv.setTextSize(fontSize2);
        allPerTitle.setTextColor(fontColor);
        allPerTitle.setTextSize(dp12);

        luckyColorTv.setTextColor(fontColor);
        luckyColorTv.setTextSize(fontSize2);
        luckyColorTitle.setTextColor(fontColor);
        luckyColorTitle.setTextSize(dp12);
        luckyNumText.setTextColor(fontColor);
        luckyNumText.setTextSize(fontSize2);
        luckyNumTitle.setTextColor(fontColor);
        luckyNumTitle.setTextSize(dp12);
        summaryTv.setTextColor(fontColor);
        summaryTv.setTextSize(fontSize2);
        // 根布局的点击事件
        Intent parentIntent = new Intent();
        // Each bindClick returns an Intent that is passed to the next one, so the parent, detail
        // and summary views are bound in that order. onReceive tells them apart by view id.
        Intent containerIntent = LayoutHelpers.bindClick(parentLayout.remoteViews, parentLayout.viewId, parentIntent);
        Intent summaryLayoutIntent = LayoutHelpers.bindClick(constellationDetailView.remoteViews, constellationDetailView.viewId, containerIntent);
        summaryTv.remoteViews.bindClick(summaryTv.viewId, summaryLayoutIntent);
        return root;
    }


    /**
     * Checks, in this order, that a sign name is configured, that a channel exists, and that the
     * cache is stale; only then does it make a request. With showToast true, every early return
     * explains itself with a toast. With false, it returns silently.
     */
    public final void fetchConstellation(JsonBundle oldData, boolean showToast) {
        // 获取星座名称
        String constellationName = oldData.getWithDefault("constellation_name",
                String.class, null);

        if (TextUtils.isEmpty(constellationName)) {
            if (showToast) {
                ToastUtils.showRes(R.string.not_set_constellation);
            }
            return;
        }
        if (!BaseApp.instance.hasChannel()) {
            if (showToast) {
                ToastUtils.showRes(R.string.please_login);
            }
            return;
        }
        String data = widgetRenderer.getString("data", null);
        LogUtils.info("constellation=" + data);
        // constellationCon ends up as the parsed cached record, or null when nothing is cached.
        Constellation con = new Gson().fromJson(data, Constellation.class);
        List<Constellation> cons = new ArrayList<>();
        if (con != null) {
            cons.add(con);
        }
        Constellation constellationCon = cons.isEmpty() ? null : cons.get(0);
        String updateDate = widgetRenderer.getString("update_date", null);
        // "yyy" in SimpleDateFormat prints the full year. The result is compared as a string with
        // the stored update_date.
        String format = new SimpleDateFormat("yyyMMdd", Locale.getDefault()).format(new Date());
        LogUtils.info("constellation updateDate:" + updateDate + " curDate:" + format);
        // Fetch when nothing is cached, the cached date is not today or the cached record is of
        // another sign; otherwise report success without a network call.
        boolean needSyncData = constellationCon == null || !format.equals(updateDate)
                || !constellationName.equals(constellationCon.getName());
        if (!needSyncData) {
            if (showToast) {
                ToastUtils.showRes(R.string.data_update_success);
            }
            return;
        }
        // The listener is bound to this widget, and the callback receives showToast. The response
        // is handled asynchronously through enqueue, after this method has already returned.
        ConstellationSelectionListener selectionListener = new ConstellationSelectionListener(this);
        ConstellationApi.ApiHolder.api.fetchToday(constellationName, "today")
                .enqueue(new ConstellationCallback(selectionListener, showToast));
    }

    /**
     * Extends the 2x2 widget's callback with onResult, which reports whether the fetch succeeded
     * and the record it returned.
     */
    public interface OnResultListener extends Constellation2x2Widget.Constellation2x2Callback {
        public void onResult(boolean success, Constellation c);
    }
}
