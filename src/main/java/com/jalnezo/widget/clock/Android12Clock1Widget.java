/*
 * Builds a 2x2 Android 12 style analog clock card in a black or white layout chosen by a boolean
 * option, with an optional square background and clock padding. buildLayout picks the layout,
 * wraps its views into feature objects keyed by view id, puts a RenderContext into bg_layout and
 * applies gravity, visibility and padding. createPreview renders the same RenderContext into a
 * local preview View. onReceive routes clicks on the card either to the configured launch target
 * or to the editor.
 */
package com.jalnezo.widget.clock;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.clock.databinding.AppwidgetClockCardAnalogAndroid12WhitePreviewBinding;

import java.util.HashMap;

import unnamed.DesignTabsPage3;
import unnamed.BasePositionedFeature;
import unnamed.BooleanFeature;
import unnamed.ColorUtils;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.LaunchFeature2;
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
        searchId = 1000 + 70,
        widgetId = 70,
        widgetName = "安卓12模拟时钟#1",
        widgetDescription = ""
)
@FeatureRegistration(DesignTabsPage3.class)
public class Android12Clock1Widget extends WidgetBase {

    public Android12Clock1Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // Only parent_layout is handled; the "launch" value is read from stored config when the
        // click arrives, and an empty or missing value opens the editor.
        JsonBundle config = getWidgetConfigData();
        if (viewId == R.id.parent_layout) {
            String launchTarget = config.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(launchTarget)) {
                ColorUtils.launch(context, launchTarget);
            } else {
                openEditor(context, null);
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        LayoutInflater layoutInflater = LayoutInflater.from(calculator.context);
        // Built and color-reset the same way as in buildLayout, so the preview background is
        // rendered from the same calculator values as the widget.
        RenderContext renderContext = new RenderContext(this, calculator, false, true);
        renderContext.imageView.resetColor(calculator);
        AppwidgetClockCardAnalogAndroid12WhitePreviewBinding previewBinding = AppwidgetClockCardAnalogAndroid12WhitePreviewBinding.inflate(layoutInflater);
        // Clears bg_layout in the inflated preview before adding the View produced by apply, so
        // the rendered background becomes its content.
        previewBinding.bgLayout.removeAllViews();
        previewBinding.bgLayout.addView(renderContext.apply(calculator.context, null));
        return previewBinding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle config = calculator.options;
        // Writes true through BooleanFeature into the options before any of them are read below,
        // so this step has to stay ahead of the getBoolean0 call that selects the layout.
        if (calculator.enabled) {
            BooleanFeature.putBoolean0(config, true);
        }

        boolean isSquare = SquareFeature.getSquareShape(config, false);
        int squareGravity = SquareGravityFeature2.getSquareGravity(config, 1);

        // Padding in dp, default 8 here, converted to pixels for each side of the clock box
        // further down.
        int diffSize = DimenHelper.getProgress(config, 8);

        RenderContext renderContext = new RenderContext(this, calculator, false, true);
        renderContext.imageView.resetColor(calculator);

        // True, which is also the default when nothing is stored, selects the black layout; false
        // selects the white one.
        boolean isDarkMode = BooleanFeature.getBoolean0(config, true);
        WidgetViewHelper viewHelper = new WidgetViewHelper(this, isDarkMode ? R.layout.appwidget_clock_card_analog_android12_black : R.layout.appwidget_clock_card_analog_android12_white);

        HashMap childFeatureMap = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(viewHelper, R.id.parent_layout);
        // Each LayoutHelpers call gets the id of the parent it nests under and the shared map, so
        // square sits under parent_layout and bg_layout under square.
        RemoteImageView squareBg = LayoutHelpers.createImageView(R.id.parent_layout, childFeatureMap, parentLayout, viewHelper, R.id.square);
        BasePositionedFeature bgLayout = LayoutHelpers.createPositionedFeature(R.id.square, childFeatureMap, squareBg, viewHelper, R.id.bg_layout);
        childFeatureMap.put(R.id.bg_layout, bgLayout);

        BasePositionedFeature clockBox = new PositionedFeature(viewHelper, R.id.analog_clock_layout);
        PositionedFeature clockImage = new PositionedFeature(viewHelper, R.id.analog_clock);
        childFeatureMap.put(R.id.analog_clock_layout, clockBox);
        childFeatureMap.put(R.id.analog_clock, clockImage);

        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, renderContext);

        parentLayout.setGravity(squareGravity);
        // GONE removes the square background from the layout entirely when the square shape is
        // off.
        squareBg.setVisibility(isSquare ? View.VISIBLE : View.GONE);

        clockBox.setPadding(ColorUtils.dpToPx(context, diffSize), ColorUtils.dpToPx(context, diffSize), ColorUtils.dpToPx(context, diffSize), ColorUtils.dpToPx(context, diffSize));

        // Both bound branches use an empty Intent; the target stays in the config and is looked up
        // again by onReceive. With no launch target the card uses the widget's own pending intent
        // instead.
        if (isFeatureEnabled()) {
            Intent onClickIntent = new Intent();
            parentLayout.remoteViews.bindClick(parentLayout.viewId, onClickIntent);
        } else {
            String clickTarget = LaunchFeature2.getLaunch(config);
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
