/*
 * Renders a card with two texts over a background built by RenderContext. One text is a fresh
 * FishPhrase string and the other is a random entry of FishPhrase.PHRASES. Font colour, size,
 * boldness, gravity and the square element come from the widget options. As in the bubble widget,
 * a date-change callback registered in onConfigChanged and removed in logDestroy triggers redraw.
 * Taps are bound in buildLayout, but onReceive does nothing with them.
 */
package com.jalnezo.widget.touch.fish;

import unnamed.LayoutHelpers;
import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import java.util.Random;

import unnamed.BgAlphaFeature;
import unnamed.BgRadiusFeature;
import unnamed.ColorFeature;
import unnamed.ColorHelper;
import unnamed.DesignTabsFragment6;
import unnamed.FeatureRegistration;
import unnamed.FishPhrase;
import unnamed.FontColor;
import unnamed.FontColorFeature;
import unnamed.FontTypeSettingPage;
import unnamed.JsonBundle;
import unnamed.ReceiverRegistry;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(widgetId = 59, searchId = 1059,
        widgetName = "摸鱼人#1", widgetDescription = "", needWidth = 2, needHeight = 2, previewWidth = 4, previewHeight = 2)
@FeatureRegistration(DesignTabsFragment6.class)
public class CardTouchFishWidget extends WidgetBase {
    public CardTouchFishWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Left empty, so any tap routed back through bindClick has no effect here.
     */
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {

    }

    // On a date change, redraw is called so that the countdown text is rebuilt for the
    // new day.
    public final ReceiverRegistry.ReceiverCallback dateChangedReceiver = new ReceiverRegistry.ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(Intent.ACTION_DATE_CHANGED.equals(action)) {
                redraw();
            }
        }
    };

    @Override
    public void onConfigChanged(JsonBundle widgetData) {
        //监听日期变化
        IntentFilter dateFilter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        // The same field instance must be registered here and unregistered in logDestroy.
        ReceiverRegistry.instance.register(dateFilter, dateChangedReceiver);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
    }

    @Override
    public View createPreview(WidgetSizeCalculator widgetRenderer) {
        // The preview radius is forced to 0 for every renderer, enabled or not, before the preview
        // defaults below.
        BgRadiusFeature.writeBgRadius(widgetRenderer.options, 0);
        if (!widgetRenderer.enabled) {
            //预览时添加背景色等配置
            JsonBundle previewData = widgetRenderer.options;
            // These colour, alpha and font defaults are written only for a renderer that is not
            // enabled, so a live widget's settings stay untouched.
            ColorFeature.putBgColor(previewData, 0xbcd4);
            BgAlphaFeature.saveAlpha(previewData, 130);
            FontColorFeature.saveFontColor(previewData, 0xffffff);
        }
        return createView(widgetRenderer);
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator widgetRenderer) {
        JsonBundle bundle = widgetRenderer.options;
        int fontColor = ColorHelper.styleColor(widgetRenderer);
        // Defaults apply when the options hold nothing: 14 sp text, no square element, and gravity
        // value 1.
        int fontSize = FontColor.getFontSize(bundle, 14);
        boolean square = SquareFeature.getSquareShape(bundle, false);
        int gravity = SquareGravityFeature2.getSquareGravity(widgetRenderer.options, 1);
        RenderContext bgContainer = new RenderContext(this, widgetRenderer, false, true);
        bgContainer.imageView.resetColor(widgetRenderer);
        WidgetViewHelper viewContainer = new WidgetViewHelper(this, R.layout.appwidget_touch_fish_card);
        // Clears bg_layout first so that it holds only the background just built.
        viewContainer.removeAllViews(R.id.bg_layout);
        viewContainer.addView(R.id.bg_layout, bgContainer);
        // RemoteViews calls setGravity by name on parent_layout with the value read above.
        viewContainer.setInt(R.id.parent_layout, "setGravity", gravity);
        viewContainer.setViewVisibility(R.id.square, square ? View.VISIBLE : View.GONE);
        viewContainer.setTextColor(R.id.touch_fish_text_tv, fontColor);
        viewContainer.setTextColor(R.id.count_down_tv, fontColor);
        // Both texts use SP units, so they scale with the system font setting.
        viewContainer.setTextViewTextSize(R.id.count_down_tv, COMPLEX_UNIT_SP, fontSize);
        viewContainer.setTextViewTextSize(R.id.touch_fish_text_tv, COMPLEX_UNIT_SP, fontSize);
        boolean bold = FontTypeSettingPage.readBold(bundle, false);
        viewContainer.setHtmlText(R.id.count_down_tv, new FishPhrase().toString(), bold);
        // A fresh random index in [0, length) is picked on every build, so each redraw may show a
        // different phrase. PHRASES must not be empty, since nextInt(0) throws.
        viewContainer.setHtmlText(R.id.touch_fish_text_tv, FishPhrase.PHRASES[new Random().nextInt(FishPhrase.PHRASES.length)], bold);
        // With the feature enabled, a helper binds the parent layout's click. Otherwise the parent
        // layout opens getPendingIntent.
        if (isFeatureEnabled()) {
            LayoutHelpers.bindClick(viewContainer, R.id.parent_layout);
        } else {
            viewContainer.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
        }
        return viewContainer;
    }
}
