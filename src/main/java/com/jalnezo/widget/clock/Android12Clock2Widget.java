/*
 * Builds a 2x2 Android 12 style analog clock card in one of eight color layouts chosen by the
 * integer "clock_style" option, with an optional square background and clock padding. buildLayout
 * selects the layout and wraps its views into feature objects keyed by view id. It then applies
 * padding, fills bg_layout with a RenderContext, and sets gravity and visibility before binding
 * the card click. createPreview returns the black preview layout without applying any options.
 * onReceive resolves clicks on the card to the configured launch target or the editor at click
 * time.
 */
package com.jalnezo.widget.clock;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.clock.databinding.AppwidgetClockCardAnalogAndroid122BlackPreviewBinding;

import java.util.HashMap;

import unnamed.ClockDesignFragment;
import unnamed.BasePositionedFeature;
import unnamed.BooleanFeature;
import unnamed.ColorUtils;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
        needHeight = 2,
        needWidth = 2,
        previewHeight = 2,
        previewWidth = 2,
        previewViewApi = 24,
        searchId = 1000 + 71,
        widgetId = 71,
        widgetName = "安卓12模拟时钟#2",
        widgetDescription = ""
)
@FeatureRegistration(ClockDesignFragment.class)
public class Android12Clock2Widget extends WidgetBase {

    public Android12Clock2Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // Only parent_layout clicks do anything; other view ids are ignored.
        JsonBundle config = getWidgetConfigData();
        if (viewId == R.id.parent_layout) {
            String launchTarget = config.getWithDefault("launch", String.class, null);
            // An empty string counts as no target just like null, so both open the editor.
            if (!TextUtils.isEmpty(launchTarget)) {
                ColorUtils.launch(context, launchTarget);
            } else {
                openEditor(context, null);
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        // No option is read here, so the preview shows the black variant regardless of clock_style
        // or colors.
        AppwidgetClockCardAnalogAndroid122BlackPreviewBinding previewBinding = AppwidgetClockCardAnalogAndroid122BlackPreviewBinding.inflate(LayoutInflater.from(calculator.context));
        return previewBinding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle config = calculator.options;
        if (calculator.enabled) {
            BooleanFeature.putBoolean0(config, true);
        }

        boolean isSquare = SquareFeature.getSquareShape(config, false);
        int squareGravity = SquareGravityFeature2.getSquareGravity(config, 1);

        // Clock padding in dp with default 8; for example a stored 12 becomes dpToPx(context, 12)
        // on each of the four sides.
        int diffSize = DimenHelper.getProgress(config, 8);

        WidgetViewHelper viewHelper;
        // A missing key yields 0, which lands in the final else and gives the black layout.
        int style = (int) config.getWithDefault("clock_style", int.class, Integer.valueOf(0));
        // Values 1 to 7 map to white, blue, brown, green, pink, purple and yellow in that order.
        // Any other value, including 0, negatives and numbers above 7, falls back to black. For
        // example style 4 selects the green layout and style 9 the black one.
        if (style == 1) {
            viewHelper = new WidgetViewHelper(this, R.layout.appwidget_clock_card_analog_android12_2_white);
        } else if (style == 2) {
            viewHelper = new WidgetViewHelper(this, R.layout.appwidget_clock_card_analog_android12_2_blue);
        } else if (style == 3) {
            viewHelper = new WidgetViewHelper(this, R.layout.appwidget_clock_card_analog_android12_2_brown);
        } else if (style == 4) {
            viewHelper = new WidgetViewHelper(this, R.layout.appwidget_clock_card_analog_android12_2_green);
        } else if (style == 5) {
            viewHelper = new WidgetViewHelper(this, R.layout.appwidget_clock_card_analog_android12_2_pink);
        } else if (style == 6) {
            viewHelper = new WidgetViewHelper(this, R.layout.appwidget_clock_card_analog_android12_2_purple);
        } else if (style == 7) {
            viewHelper = new WidgetViewHelper(this, R.layout.appwidget_clock_card_analog_android12_2_yellow);
        } else  {
            viewHelper = new WidgetViewHelper(this, R.layout.appwidget_clock_card_analog_android12_2_black);
        }

        HashMap childFeatureMap = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(viewHelper, R.id.parent_layout);
        // square is registered under parent_layout and bg_layout under square, both through the
        // shared map, so later lookups by view id find these wrappers.
        RemoteImageView squareBg = LayoutHelpers.createImageView(R.id.parent_layout, childFeatureMap, parentLayout, viewHelper, R.id.square);
        BasePositionedFeature bgLayout = LayoutHelpers.createPositionedFeature(R.id.square, childFeatureMap, squareBg, viewHelper, R.id.bg_layout);
        childFeatureMap.put(R.id.bg_layout, bgLayout);

        BasePositionedFeature clockBox = new PositionedFeature(viewHelper, R.id.analog_clock_layout);
        PositionedFeature clockImage = new PositionedFeature(viewHelper, R.id.analog_clock);
        childFeatureMap.put(R.id.analog_clock_layout, clockBox);
        childFeatureMap.put(R.id.analog_clock, clockImage);

        RenderContext renderContext = new RenderContext(this, calculator, false, true);
        // Reset before the context is appended to bg_layout below.
        renderContext.imageView.resetColor(calculator);

        clockBox.setPadding(ColorUtils.dpToPx(context, diffSize), ColorUtils.dpToPx(context, diffSize), ColorUtils.dpToPx(context, diffSize), ColorUtils.dpToPx(context, diffSize));

        // bg_layout is emptied and then given the render context as its content.
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, renderContext);

        parentLayout.setGravity(squareGravity);
        squareBg.setVisibility(isSquare ? View.VISIBLE : View.GONE);

        // In the feature-enabled and launch-target cases only an empty Intent is bound; onReceive
        // reads "launch" itself when the click arrives. Without a target the card falls back to
        // the widget's own pending intent.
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
