/*
 * Renders a two-by-two card widget holding a sentence and its source, with a separately styled
 * background, an optional square, and left, center and right copies of each text of which gravity
 * picks one. The sentence and source come from widgetRenderer under "hitokoto" and "from";
 * checkUsageStats requests a new one through UsageStatsUtils.requestSentence with callbacks built
 * from this widget and a tap flag. A tap on parent_layout, a config change or an accepted
 * auto-refresh triggers that request, and a tap on any content copy of the sentence copies it with
 * its source. createPreview forces preview-only options into render.options before handing the
 * same render to createView.
 */
package com.jalnezo.widget.sentence;

import unnamed.StringUtils;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.ToastUtils;

import unnamed.AuthorGravityFeature;
import unnamed.AuthorShowFeature;
import unnamed.ColorHelper;
import unnamed.DesignTabsFragment12;
import unnamed.AppConfig;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.FontColorFeature;
import unnamed.FontTypeSettingPage;
import unnamed.ColorUtils;
import unnamed.RenderContext;
import unnamed.JsonBundle;
import unnamed.AutoRefreshFeature;
import unnamed.SentenceToastListener;
import unnamed.SentenceUpdateCallback;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TextGravityFragment;
import unnamed.BgAlphaFeature;
import unnamed.ColorFeature;
import unnamed.BgRadiusFeature;
import unnamed.WidgetViewHelper;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;

@FeatureRegistration(DesignTabsFragment12.class)
@WidgetMeta(widgetId = 14, previewWidth = 4, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1014, widgetName = "句子集#4", widgetDescription = "")
public class CardSentenceWidget extends WidgetBase {

    public CardSentenceWidget(Context context, int appwidgetId) {
        super(context, appwidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        JsonBundle data = getWidgetConfigData();
        // Tap-started refresh, flagged true; config changes and auto-refresh use false.
        if (viewId == R.id.parent_layout) {
            checkUsageStats(data, true);

        } else if (viewId == R.id.content_left_tv || viewId == R.id.content_center_tv || viewId == R.id.content_right_tv) {
            String hi = widgetRenderer.getString("hitokoto", "");
            String qu = widgetRenderer.getString("from", "");
            if (!TextUtils.isEmpty(hi)) {
                // "A" with source "B" becomes "A\nB"; an empty source leaves "A\n", and with no
                // stored sentence nothing is copied.
                String clipText = hi + "\n" + qu;
                ColorUtils.copyToClipboard(context, clipText);
                ToastUtils.showRes(R.string.appwidget_sentence_copied_sentence);
            }
        }
    }

    @Override
    public void onConfigChanged(JsonBundle newData) {
        checkUsageStats(newData, false);
    }

    @Override
    public boolean canApply(JsonBundle newData) {
        // Returns false and skips the request when auto-refresh is off.
        boolean ready = AutoRefreshFeature.isAutoRefresh(newData);
        if (!ready) return false;
        checkUsageStats(newData, false);
        return true;
    }

    @Override
    public View createPreview(WidgetSizeCalculator render) {
        JsonBundle options = render.options;
        // The preview always gets radius 0, whatever was configured; this writes into
        // render.options, so createView sees the changed values.
        BgRadiusFeature.writeBgRadius(options, 0);
        // A disabled preview is forced to a white background at alpha 0x40 (64 of 255) with white
        // text, regardless of the stored colours.
        if (!render.enabled) {
            ColorFeature.putBgColor(options, 0xffffff);
            BgAlphaFeature.saveAlpha(options, 0x40);
            FontColorFeature.saveFontColor(options, 0xffffff);
        }
        return createView(render);
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator render) {
        JsonBundle options = render.options;
        // Square defaults to hidden and its gravity defaults to 1 when the options hold no value;
        // that gravity is applied to parent_layout below.
        boolean showSquare = SquareFeature.getSquareShape(options, false);
        int squareGravity = SquareGravityFeature2.getSquareGravity(render.options, 1);

        int colorSuggest = render.color;
        int alpha = render.getAlpha();

        // The background is rendered separately into bg_layout. The suggested colour is the card's
        // own: white at full alpha by day, the night background at night.
        RenderContext bgRender = new RenderContext(this, render, false, true);
        bgRender.setBackgroundStyled(bgRender.imageViewId, render, colorSuggest, alpha, AppConfig.widgetRadius);

        WidgetViewHelper views = new WidgetViewHelper(this, R.layout.appwidget_sentence_card);
        // bg_layout is cleared before the newly styled background is added, so each rebuild holds
        // only the current background.
        views.removeAllViews(R.id.bg_layout);
        views.addView(R.id.bg_layout, bgRender);
        views.setInt(R.id.parent_layout, "setGravity", squareGravity);
        views.setViewVisibility(R.id.square, showSquare ? View.VISIBLE : View.GONE);
        // One style colour and one size, defaulting to 14sp, go to all six text views, so
        // whichever variant gravity shows looks the same.
        int textColor = ColorHelper.styleColor(render);
        views.setTextColor(R.id.content_left_tv, textColor);
        views.setTextColor(R.id.content_center_tv, textColor);
        views.setTextColor(R.id.content_right_tv, textColor);
        views.setTextColor(R.id.author_left_tv, textColor);
        views.setTextColor(R.id.author_center_tv, textColor);
        views.setTextColor(R.id.author_right_tv, textColor);
        float finalTextSizeSP = FontColor.getFontSize(options, 14);
        views.setTextViewTextSize(R.id.content_left_tv, TypedValue.COMPLEX_UNIT_SP, finalTextSizeSP);
        views.setTextViewTextSize(R.id.content_center_tv, TypedValue.COMPLEX_UNIT_SP, finalTextSizeSP);
        views.setTextViewTextSize(R.id.content_right_tv, TypedValue.COMPLEX_UNIT_SP, finalTextSizeSP);
        views.setTextViewTextSize(R.id.author_left_tv, TypedValue.COMPLEX_UNIT_SP, finalTextSizeSP);
        views.setTextViewTextSize(R.id.author_center_tv, TypedValue.COMPLEX_UNIT_SP, finalTextSizeSP);
        views.setTextViewTextSize(R.id.author_right_tv, TypedValue.COMPLEX_UNIT_SP, finalTextSizeSP);

        String hi = widgetRenderer.getString("hitokoto", "此时相望不相闻，原逐月华流照君");
        // The source always gets a "—— " prefix, so an empty stored source still shows the prefix
        // alone.
        String qu = StringUtils.builder("—— ").append(widgetRenderer.getString("from", "春江花月夜")).toString();
        // The bold setting becomes a style argument of 1 when set and -1 otherwise, passed to
        // every text view.
        boolean reverseBold = FontTypeSettingPage.readBold(options, false);
        views.setStyledText(R.id.content_left_tv, hi, reverseBold ? 1 : -1);
        views.setStyledText(R.id.content_center_tv, hi, reverseBold ? 1 : -1);
        views.setStyledText(R.id.content_right_tv, hi, reverseBold ? 1 : -1);
        views.setStyledText(R.id.author_left_tv, qu, reverseBold ? 1 : -1);
        views.setStyledText(R.id.author_center_tv, qu, reverseBold ? 1 : -1);
        views.setStyledText(R.id.author_right_tv, qu, reverseBold ? 1 : -1);

        // Each text has a left, center and right variant; only the one matching the gravity is shown.
        int gravity = TextGravityFragment.getTextGravity(options);
        // A gravity other than LEFT, CENTER or RIGHT changes no visibility, so the variants keep
        // whatever state the layout or an earlier call gave them.
        if (gravity == Gravity.LEFT) {
            views.setViewVisibility(R.id.content_left_tv, View.VISIBLE);
            views.setViewVisibility(R.id.content_center_tv, View.GONE);
            views.setViewVisibility(R.id.content_right_tv, View.GONE);
        } else if (gravity == Gravity.CENTER) {
            views.setViewVisibility(R.id.content_left_tv, View.GONE);
            views.setViewVisibility(R.id.content_center_tv, View.VISIBLE);
            views.setViewVisibility(R.id.content_right_tv, View.GONE);
        } else if (gravity == Gravity.RIGHT) {
            views.setViewVisibility(R.id.content_left_tv, View.GONE);
            views.setViewVisibility(R.id.content_center_tv, View.GONE);
            views.setViewVisibility(R.id.content_right_tv, View.VISIBLE);
        }

        int authorGravity = AuthorGravityFeature.getAuthorGravity(options);
        if (authorGravity == Gravity.LEFT) {
            views.setViewVisibility(R.id.author_left_tv, View.VISIBLE);
            views.setViewVisibility(R.id.author_center_tv, View.GONE);
            views.setViewVisibility(R.id.author_right_tv, View.GONE);
        } else if (authorGravity == Gravity.CENTER) {
            views.setViewVisibility(R.id.author_left_tv, View.GONE);
            views.setViewVisibility(R.id.author_center_tv, View.VISIBLE);
            views.setViewVisibility(R.id.author_right_tv, View.GONE);
        } else if (authorGravity == Gravity.RIGHT) {
            views.setViewVisibility(R.id.author_left_tv, View.GONE);
            views.setViewVisibility(R.id.author_center_tv, View.GONE);
            views.setViewVisibility(R.id.author_right_tv, View.VISIBLE);
        }
        // This runs after the gravity choice on purpose: when the author is hidden it overrides
        // whichever author variant was just made visible.
        boolean authorShow = AuthorShowFeature.readAuthorShow(options);
        if (!authorShow) {
            views.setViewVisibility(R.id.author_left_tv, View.GONE);
            views.setViewVisibility(R.id.author_center_tv, View.GONE);
            views.setViewVisibility(R.id.author_right_tv, View.GONE);
        }
        // Only the layout and the three content variants get click bindings, which matches the
        // view ids onReceive checks.
        views.bindClick(R.id.parent_layout, new Intent());
        views.bindClick(R.id.content_left_tv, new Intent());
        views.bindClick(R.id.content_center_tv, new Intent());
        views.bindClick(R.id.content_right_tv, new Intent());
        return views;
    }

    public final void checkUsageStats(JsonBundle data, boolean isClick) {
        UsageStatsUtils.requestSentence(data, new SentenceUpdateCallback(this, isClick), new SentenceToastListener(this, isClick));
    }

}
