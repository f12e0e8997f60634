/*
 * Builds and handles clicks for a 2x2 analog clock card whose hour text color, text size, clock
 * padding and square background come from the widget's saved options. buildLayout wraps each view
 * of the card layout in a feature object keyed by view id in one map and fills bg_layout with a
 * RenderContext. It then sets gravity, visibility, colors and padding through those objects.
 * createPreview produces a local View of the preview layout tinted from the same color sources.
 * onReceive decides at click time whether a click on the card opens the configured launch target
 * or the editor.
 */
package com.jalnezo.widget.clock;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.clock.databinding.AppwidgetClockCardAnalog73PreviewBinding;

import java.util.HashMap;

import unnamed.AlphaColorHelper;
import unnamed.DesignTabsActivity2;
import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.ColorUtils;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TextFieldItem;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

/**
 * [颜色支持自定义]
 */
@WidgetMeta(
        needHeight = 2,
        needWidth = 2,
        previewHeight = 2,
        previewWidth = 2,
        previewViewApi = 24,
        searchId = 1000 + 73,
        widgetId = 73,
        widgetName = "时钟#3",
        widgetDescription = ""
)
@FeatureRegistration(DesignTabsActivity2.class)
public class AnalogClock73Widget extends WidgetBase {

    public AnalogClock73Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // Only parent_layout clicks are handled; any other viewId falls through and nothing
        // happens. The target is read from the stored config when the click arrives, so a changed
        // "launch" value is picked up without rebuilding the layout.
        JsonBundle config = getWidgetConfigData();
        if (viewId == R.id.parent_layout) {
            String launchTarget = config.getWithDefault("launch", String.class, null);
            // Null and "" both count as no target, so an unset or cleared launch value opens the
            // editor instead.
            if (!TextUtils.isEmpty(launchTarget)) {
                ColorUtils.launch(context, launchTarget);
            } else {
                openEditor(context, null);
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        // The last argument 255 is passed as the alpha, and calculator.size is used here as a
        // color value, the same call buildLayout makes for its hour text color.
        int clockFontColor = AlphaColorHelper.loadColorWithAlpha(calculator.options, calculator.size, 255);
        AppwidgetClockCardAnalog73PreviewBinding previewBinding = AppwidgetClockCardAnalog73PreviewBinding.inflate(LayoutInflater.from(calculator.context));
        previewBinding.bgLayout.setBackgroundTintList(ColorStateList.valueOf(calculator.color));
        previewBinding.analogHour.setTextColor(clockFontColor);
        return previewBinding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle config = calculator.options;
        boolean isSquare = SquareFeature.getSquareShape(config, false);
        int squareGravity = SquareGravityFeature2.getSquareGravity(config, 1);
        int clockFontColor = AlphaColorHelper.loadColorWithAlpha(config, calculator.size, 255);
        int bgRadius = FontColor.getFontSize(config, 46);
        // Read as a dp count and converted to pixels below; the default 0 gives the clock box no
        // padding at all.
        int diffSize = DimenHelper.getProgress(config, 0);

        RenderContext renderContext = new RenderContext(this, calculator, false, true);
        // The color is reset on the render context's image before the context is attached to
        // bg_layout further down.
        renderContext.imageView.resetColor(calculator);

        WidgetViewHelper viewHelper = new WidgetViewHelper(this, R.layout.appwidget_clock_card_analog_73);

        // Collects the feature wrappers by view id; the LayoutHelpers calls receive it too, so
        // each child is registered alongside the parent it was created under.
        HashMap childFeatureMap = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(viewHelper, R.id.parent_layout);
        RemoteImageView squareBg = LayoutHelpers.createImageView(R.id.parent_layout, childFeatureMap, parentLayout, viewHelper, R.id.square);
        BasePositionedFeature bgLayout = LayoutHelpers.createPositionedFeature(R.id.square, childFeatureMap, squareBg, viewHelper, R.id.bg_layout);
        childFeatureMap.put(R.id.bg_layout, bgLayout);

        AppNameTextView clockText = new TextFieldItem(viewHelper, R.id.analog_hour);
        childFeatureMap.put(R.id.analog_hour, clockText);

        BasePositionedFeature clockBox = new PositionedFeature(viewHelper, R.id.analog_clock_layout);
        PositionedFeature clockImage = new PositionedFeature(viewHelper, R.id.analog_clock);
        childFeatureMap.put(R.id.analog_clock_layout, clockBox);
        childFeatureMap.put(R.id.analog_clock, clockImage);

        bgLayout.removeAllViews();
        // bg_layout is emptied first and then given the render context as its content.
        bgLayout.remoteViews.addView(bgLayout.viewId, renderContext);

        parentLayout.setGravity(squareGravity);
        // GONE rather than INVISIBLE, so a disabled square background takes no space in the
        // layout.
        squareBg.setVisibility(isSquare ? View.VISIBLE : View.GONE);

        clockText.setTextColor(clockFontColor);
        clockText.setTextSize(bgRadius);
        // The same pixel value is used on all four sides; for example diffSize 8 gives 8dp of
        // padding around the clock on every edge.
        clockBox.setPadding(ColorUtils.dpToPx(context, diffSize), ColorUtils.dpToPx(context, diffSize), ColorUtils.dpToPx(context, diffSize), ColorUtils.dpToPx(context, diffSize));

        // The feature-enabled case and the case with a launch target both bind an empty Intent
        // that carries no target, because onReceive looks up "launch" itself. Only when there is
        // no target does the card use the widget's own pending intent.
        if (isFeatureEnabled()) {
            Intent onClickIntent = new Intent();
            parentLayout.remoteViews.bindClick(parentLayout.viewId, onClickIntent);
        } else {
            String clickTarget = config.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(clickTarget)) {
                Intent onClickIntent = new Intent();
                parentLayout.remoteViews.bindClick(parentLayout.viewId, onClickIntent);
            } else {
                parentLayout.setClickIntent(getPendingIntent());
            }
        }

        return viewHelper;
    }
}
