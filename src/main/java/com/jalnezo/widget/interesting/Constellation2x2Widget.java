/*
 * Draws a 2x2 horoscope widget that shows today's love, work, money and health scores for one
 * constellation, and fetches those scores when needed. buildLayout reads the cached JSON under the
 * renderer key "data" and shows one of three states: the scores, a prompt to pick a constellation,
 * or a login prompt when BaseApp has no channel. refreshConstellation checks the configured name
 * and today's date against that cache and queues a ConstellationApi request only when they do not
 * match. onReceive and canApply both call refreshConstellation; only a tap shows toasts.
 */
package com.jalnezo.widget.interesting;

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
import java.util.Locale;

import unnamed.WidgetMeta;
import unnamed.ConstellationCallback;
import unnamed.StatusRemoteViews;
import unnamed.WidgetRemoteViews;
import unnamed.ExtendedDesignTabsFragment;
import unnamed.WidgetBase;
import unnamed.NeedLoginWidget;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.ConstellationApi;
import unnamed.ConstellationData;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.LogUtils;
import unnamed.ProgressNode;
import unnamed.ColorHelper;
import unnamed.LoginFragment;
import unnamed.AppNameTextView;
import unnamed.LayoutHelpers;
import unnamed.BasePositionedFeature;
import unnamed.ConstellationSummaryFragment;
import unnamed.FeatureRegistration;
import unnamed.ConstellationSelectListener2;
import unnamed.RenderContext;
import unnamed.FontColor;

@WidgetMeta(widgetId = 120, previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2,
        widgetName = "星座运势#2", widgetDescription = "",
        searchId = 1120)
@FeatureRegistration(ExtendedDesignTabsFragment.class)
public class Constellation2x2Widget extends WidgetBase {

    public interface Constellation2x2Callback {
        void onResult(boolean success, Constellation constellation);
    }

    public Constellation2x2Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int rId) {
        // Tapping the action area runs the refresh check with toasts, so the user learns that no
        // constellation is set, that login is needed, or that today's data is already present.
        if (rId == R.id.action_layout) {
            refreshConstellation(getWidgetConfigData(), true);
        } else if (rId == R.id.parent_layout) {
            // Tapping the widget body opens the summary dialog with no arguments.
            SDKFunctionActivity.startDialogFragment(this, context, ConstellationSummaryFragment.class, null);
        } else if (rId == R.id.comm_status_layout) {
            // Only the pick prompt built in buildLayout puts a "flag" extra. For any other click
            // on the status area getStringExtra returns null, and the login dialog opens.
            String flag = intent.getStringExtra("flag");
            if ("pick_constellation".equals(flag)) {
                openEditorTab(context, this.context.getString(R.string.design_constellation));
            } else {
                SDKFunctionActivity.startDialogFragment(this, context, LoginFragment.class, null);
            }
        }
    }

    /**
     * Any message is logged and then redraw is called, whatever the message says.
     */
    @Override
    public void onMessage(String message, Bundle data) {
        LogUtils.info(message);
        redraw();
    }

    @Override
    public boolean canApply(JsonBundle config) {
        // Applying a config runs the same refresh check without toasts (isToast false), so a new
        // constellation name triggers a fetch; the config itself is always accepted.
        refreshConstellation(config, false);
        return true;
    }

    @Override
    public View createPreview(WidgetSizeCalculator dim) {
        ImageView iv = new ImageView(dim.context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // dim.enabled selects the night variant of the static preview image.
        iv.setImageResource(dim.enabled ? R.drawable.appwidget_constellation_2x2_img_preview_night : R.drawable.appwidget_constellation_2x2_img_preview);
        return iv;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator dim) {
        JsonBundle config = dim.options;

        // This one colour, taken from the size calculator at full alpha, tints the icon, every
        // text view and the status views built below.
        int color = ColorHelper.blendColorWithAlpha(dim, 0xFFFFFF, 255);
        int textSize = FontColor.getFontSize(config, 14);
        // The title is drawn two units larger than the body text; for example, the default size 14
        // gives a title size of 16.
        int smalTextSize = textSize + 2;
        String constellationJson = widgetRenderer.getString("data", null);
        // Gson returns null for a null or empty string, so a missing "data" entry gives
        // constellation == null and leads to the pick prompt below.
        Constellation constellation = new Gson().fromJson(constellationJson, Constellation.class);

        RenderContext base = new RenderContext(this, dim, false, true);
        base.imageView.setColorAlpha(dim, -1f, R.drawable.stacked_steps_haikei_1);

        WidgetViewHelper layout = new WidgetViewHelper(this, R.layout.appwidget_constellation_2x2);

        // Maps view ids to their feature objects; the LayoutHelpers calls below receive this map
        // together with the feature each new view is created against.
        HashMap<Integer, BasePositionedFeature> views = new HashMap<>();

        PositionedFeature parentTemplate = new PositionedFeature(layout, R.id.parent_layout);

        views.put(R.id.parent_layout, parentTemplate);

        PositionedFeature bgLayoutTemplate = new PositionedFeature(layout, R.id.bg_layout);
        views.put(R.id.bg_layout, bgLayoutTemplate);

        PositionedFeature actionLayout = new PositionedFeature(layout, R.id.action_layout);
        RemoteImageView iconImgTemplate = LayoutHelpers.createImageView(R.id.action_layout, views, actionLayout, layout, R.id.constellation_icon);

        AppNameTextView constellationTitleTemplate = LayoutHelpers.createTextView(R.id.constellation_icon, views,
                iconImgTemplate, layout, R.id.constellation_title);
        views.put(R.id.constellation_title, constellationTitleTemplate);

        PositionedFeature contentLayoutTemplate = new PositionedFeature(layout, R.id.content_layout);
        views.put(R.id.content_layout, contentLayoutTemplate);

        AppNameTextView loveTitleTemplate = new AppNameTextView(layout, R.id.love_title);
        views.put(R.id.love_title, loveTitleTemplate);

        ProgressNode loveProgressBarTemplate = new ProgressNode(layout, R.id.love_progress_bar);
        views.put(R.id.love_progress_bar, loveProgressBarTemplate);

        AppNameTextView loveTvTemplate = new AppNameTextView(layout, R.id.love_per_tv);
        AppNameTextView workTitleTemplate = LayoutHelpers.createTextView(R.id.love_per_tv, views, loveTvTemplate, layout, R.id.work_title);

        views.put(R.id.work_title, workTitleTemplate);

        ProgressNode workProgressBarTemplate = new ProgressNode(layout, R.id.work_progress_bar);
        views.put(R.id.work_progress_bar, workProgressBarTemplate);

        AppNameTextView workTvTemplate = new AppNameTextView(layout, R.id.work_per_tv);
        AppNameTextView moneyTitleTemplate = LayoutHelpers.createTextView(R.id.work_per_tv, views, workTvTemplate, layout, R.id.money_title);
        views.put(R.id.money_title, moneyTitleTemplate);

        ProgressNode moneyProgressBarTemplate = new ProgressNode(layout, R.id.money_progress_bar);
        views.put(R.id.money_progress_bar, moneyProgressBarTemplate);

        AppNameTextView moneyTvTemplate = new AppNameTextView(layout, R.id.money_per_tv);
        AppNameTextView healthTitleTemplate = LayoutHelpers.createTextView(R.id.money_per_tv, views, moneyTvTemplate, layout, R.id.health_title);
        views.put(R.id.health_title, healthTitleTemplate);

        ProgressNode healthProgressBarTemplate = new ProgressNode(layout, R.id.health_progress_bar);
        views.put(R.id.health_progress_bar, healthProgressBarTemplate);

        AppNameTextView healthTvTemplate = new AppNameTextView(layout, R.id.health_per_tv);
        views.put(R.id.health_per_tv, healthTvTemplate);

        PositionedFeature statusLayoutTemplate = new PositionedFeature(layout, R.id.status_layout);
        views.put(R.id.status_layout, statusLayoutTemplate);

        // The background container is cleared before the RenderContext is added, so repeated
        // builds do not stack backgrounds.
        bgLayoutTemplate.removeAllViews();
        bgLayoutTemplate.remoteViews.addView(bgLayoutTemplate.viewId, base);

        // There are three states. With a channel and cached data the scores show; with a channel
        // and no data the pick prompt shows; with no channel the login prompt shows.
        // content_layout and status_layout are toggled so that only one of them is visible.
        if (BaseApp.instance.hasChannel()) {
            if (constellation != null) {
                contentLayoutTemplate.setVisibility(View.VISIBLE);
                statusLayoutTemplate.setVisibility(View.GONE);
                String constellationName = constellation.getName();
                // If the name is missing from ConstellationData.constellations, resource is null
                // and the icon keeps whatever the layout defines, while the name is still shown as
                // text.
                ConstellationData.Constellation2 resource = ConstellationData.constellations.get(constellationName);
                constellationTitleTemplate.setText(constellation.getName());
                if (resource != null) {
                    iconImgTemplate.setImageResource(resource.iconRes);
                }
                // Each score is a numeric string used twice: it is parsed for the progress bar and
                // shown with a percent sign. For example, "72" sets progress 72 and the text
                // "72%".
                loveProgressBarTemplate.setProgress(Integer.parseInt(constellation.getLove()));
                loveTvTemplate.setText(constellation.getLove() + "%");

                workProgressBarTemplate.setProgress(Integer.parseInt(constellation.getWork()));
                workTvTemplate.setText(constellation.getWork() + "%");

                moneyProgressBarTemplate.setProgress(Integer.parseInt(constellation.getMoney()));
                moneyTvTemplate.setText(constellation.getMoney() + "%");

                healthProgressBarTemplate.setProgress(Integer.parseInt(constellation.getHealth()));
                healthTvTemplate.setText(constellation.getHealth() + "%");
            } else {
                contentLayoutTemplate.setVisibility(View.GONE);
                statusLayoutTemplate.setVisibility(View.VISIBLE);
                iconImgTemplate.setImageResource(R.drawable.ic_stars_black_24dp);
                constellationTitleTemplate.setText(context.getString(R.string.horoscope));
                // The status area is cleared first so that it holds only the pick prompt after
                // each build.
                statusLayoutTemplate.removeAllViews();

                // Prompts the user to pick a constellation; the click is handled in onReceive
                StatusRemoteViews pickConstellationTemplate = new StatusRemoteViews(this, color, 1) {
                    @Override
                    public void initStyle(int appWidgetId) {
                        setImageViewResource(R.id.status_img, R.drawable.img_emoji_woman_mage);
                        setStatusText(context.getString(R.string.constellation_pick_tips), appWidgetId);
                        // onReceive checks this flag to open the constellation editor tab instead
                        // of the login dialog.
                        bindClick(R.id.comm_status_layout, new Intent().putExtra("flag", "pick_constellation"));
                    }
                };
                statusLayoutTemplate.remoteViews.addView(statusLayoutTemplate.viewId, pickConstellationTemplate);
            }
        } else {
            iconImgTemplate.setImageResource(R.drawable.ic_stars_black_24dp);
            constellationTitleTemplate.setText(context.getString(R.string.horoscope));
            contentLayoutTemplate.setVisibility(View.GONE);
            statusLayoutTemplate.setVisibility(View.VISIBLE);
            statusLayoutTemplate.removeAllViews();

            NeedLoginWidget loginRequiredTemplate = new NeedLoginWidget(this, color, 1);
            statusLayoutTemplate.remoteViews.addView(statusLayoutTemplate.viewId, loginRequiredTemplate);
        }

        // Styling runs after the state branch, so it applies in all three states, including to
        // text views that are hidden.
        constellationTitleTemplate.setTextColor(color);
        constellationTitleTemplate.setTextSize(smalTextSize);
        iconImgTemplate.setColorFilter(color);

        loveTvTemplate.setTextColor(color);
        loveTvTemplate.setTextSize(textSize);

        loveTitleTemplate.setTextColor(color);
        loveTitleTemplate.setTextSize(textSize);

        workTvTemplate.setTextColor(color);
        workTvTemplate.setTextSize(textSize);

        workTitleTemplate.setTextColor(color);
        workTitleTemplate.setTextSize(textSize);

        moneyTvTemplate.setTextColor(color);
        moneyTvTemplate.setTextSize(textSize);

        moneyTitleTemplate.setTextColor(color);
        moneyTitleTemplate.setTextSize(textSize);

        healthTvTemplate.setTextColor(color);
        healthTvTemplate.setTextSize(textSize);

        healthTitleTemplate.setTextColor(color);
        healthTitleTemplate.setTextSize(textSize);

        // The intent returned from binding the parent click is reused for action_layout; onReceive
        // tells the two taps apart by the clicked view id, not by the intent.
        Intent wrapperIntent = new Intent();
        Intent newIntent = LayoutHelpers.bindClick(parentTemplate.remoteViews, parentTemplate.viewId,
                wrapperIntent);
        actionLayout.remoteViews.bindClick(actionLayout.viewId, newIntent);

        return layout;
    }

    public final void refreshConstellation(JsonBundle config, boolean isToast) {
        // The method returns early with no request when no name is configured or there is no
        // channel; each early exit shows a toast only when isToast is true.
        String constellationName = config.getWithDefault("constellation_name", String.class, null);
        if (TextUtils.isEmpty(constellationName)) {
            if (isToast) {
                ToastUtils.showRes(R.string.not_set_constellation);
            }
            return;
        }
        if (!BaseApp.instance.hasChannel()) {
            if (isToast) {
                ToastUtils.showRes(R.string.please_login);
            }
            return;
        }
        // The cached JSON becomes a list of at most one entry, and the first element, if there is
        // one, is the candidate for today's data.
        String constellationJson = widgetRenderer.getString("data", null);
        LogUtils.info("constellation=" + constellationJson);
        Constellation constellation = new Gson().fromJson(constellationJson, Constellation.class);
        ArrayList<Constellation> constellations = new ArrayList<>();
        if (constellation != null) {
            constellations.add(constellation);
        }
        Constellation todayConstellation = null;
        if (!constellations.isEmpty()) {
            todayConstellation = constellations.get(0);
        }
        // updateDate is null when nothing has been stored, which fails the equality check below
        // and forces a fetch.
        String updateDate = widgetRenderer.getString("update_date", null);
        // The pattern "yyy" still prints the full year, because SimpleDateFormat pads the year
        // only up to the pattern length, so the stamp is year, month and day run together.
        String todayDate = new SimpleDateFormat("yyyMMdd", Locale.getDefault()).format(new Date());
        // Data already fetched today, no request needed
        if (todayConstellation != null && todayDate.equals(updateDate)
                && constellationName.equals(todayConstellation.getName())) {
            // This branch is reached only when there is cached data, the stored date equals
            // today's stamp and the cached name matches the configured one. Changing the
            // constellation therefore forces a fetch even on the same day.
            if (isToast) {
                ToastUtils.showRes(R.string.data_update_success);
            }
            return;
        }
        // enqueue makes the request asynchronous, so this method returns before any result
        // arrives; the result goes to ConstellationCallback along with isToast.
        ConstellationSelectListener2 callback = new ConstellationSelectListener2(this);
        ConstellationApi.ApiHolder.api
                .fetchToday(constellationName, "today")
                .enqueue(new ConstellationCallback(callback, isToast));
    }
}
