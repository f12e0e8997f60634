/*
 * Defines a chip-shaped counter widget: a round head image, a number formatted from a pattern and
 * optional increase and decrease buttons, in one of four layouts picked by the configured
 * direction. The count lives in widgetRenderer under "count" and is shown by buildLayout;
 * onReceive adjusts it by the tapped view id and then calls redraw. One boolean option both shows
 * the buttons and switches what taps on the chip and the head do. With it on, the chip opens the
 * editor and the head resets to the start value; with it off, they add and subtract one.
 */
package com.jalnezo.widget.count.tool;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.count.tool.databinding.AppwidgetCountToolChipLeftPreviewBinding;

import java.util.HashMap;

import unnamed.AppNameTextView;
import unnamed.RemoteImageView;
import unnamed.BasePositionedFeature;
import unnamed.BgAlphaFeature;
import unnamed.BooleanFeature;
import unnamed.ChipCountFeatures;
import unnamed.InitValPresenter;
import unnamed.ColorFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.FontTypeSettingPage;
import unnamed.GravityFeature;
import unnamed.GravityVerSetting;
import unnamed.HeadSizeFeature;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;
import unnamed.WidgetViewHelper;
import unnamed.KeyboardUtils;

/**
 * Needs 2 cells wide by 1 high and is previewed at 4 by 2.
 */
@WidgetMeta(
        needHeight = 1,
        needWidth = 2,
        previewHeight = 2,
        previewWidth = 4,
        searchId = 1018,
        widgetDescription = "",
        widgetId = 18,
        widgetName = "\u8ba1\u6570\u5668#1"
)
@FeatureRegistration(ChipCountFeatures.class)
public class ChipCountToolWidget extends WidgetBase {
    public ChipCountToolWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int widgetId) {
        // onReceive has no renderer, so the options come from the stored widget config.
        JsonBundle config = getWidgetConfigData();
        int count = widgetRenderer.getInt("count", 0);
        LogUtils.info(count + "  -");
        // Uses the same getter and default (true) as showBtn in buildLayout, so the tap behaviour
        // follows the same option that shows the buttons.
        boolean manualAdjust = BooleanFeature.getBoolean0(config, true);
        if (widgetId == R.id.chip_layout) {
            if (manualAdjust) {
                // Opens the editor and leaves the count unchanged; redraw still runs at the end.
                openEditor(context, null);
            } else {
                widgetRenderer.putInt("count", count + 1);
            }
        } else if (widgetId == R.id.head_img) {
            if (manualAdjust) {
                // In that mode, tapping the head resets the count to the stored start value ("init_val")
                // instead of decrementing it.
                widgetRenderer.putInt("count", InitValPresenter.readInitVal(config));
            } else {
                widgetRenderer.putInt("count", count - 1);
            }
        } else if (widgetId == R.id.up_btn) {
            // The up and down buttons change the count by one whatever the mode.
            widgetRenderer.putInt("count", count + 1);
        } else if (widgetId == R.id.down_btn) {
            widgetRenderer.putInt("count", count - 1);
        }
        redraw();
    }

    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        // The preview always uses the left layout, a fixed head drawable and the text 0, whatever
        // direction or head image is configured.
        AppwidgetCountToolChipLeftPreviewBinding binding = AppwidgetCountToolChipLeftPreviewBinding.inflate(LayoutInflater.from(renderer.context));
        binding.headImg.setImageResource(R.drawable.img_raccoon_circle);
        binding.contentTv.setText("0");
        binding.contentTv.setTextColor(renderer.size);
        binding.chipBgImg.setColorFilter(renderer.color);
        binding.upBtn.setColorFilter(renderer.size);
        binding.downBtn.setColorFilter(renderer.size);
        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        JsonBundle config = renderer.options;
        // Direction defaults to LEFT; any value other than TOP, BOTTOM or RIGHT also falls through
        // to the left layout.
        int direction = GravityFeature.getDirection(config, Gravity.LEFT);


        int layoutRes;
        switch (direction) {
            case Gravity.TOP:
                layoutRes = R.layout.appwidget_count_tool_chip_top;
                break;
            case Gravity.BOTTOM:
                layoutRes = R.layout.appwidget_count_tool_chip_bottom;
                break;
            case Gravity.RIGHT:
                layoutRes = R.layout.appwidget_count_tool_chip_right;
                break;
            case Gravity.LEFT:
            default:
                layoutRes = R.layout.appwidget_count_tool_chip_left;
                break;
        }

        WidgetViewHelper cell = new WidgetViewHelper(this, layoutRes);
        HashMap viewMap = new HashMap<>();
        PositionedFeature chipLayoutW = new PositionedFeature(cell, R.id.chip_layout);
        // Only the chip background goes through the create helper chained from chip_layout; the
        // other views are built directly and each is put into viewMap under its id.
        RemoteImageView chipBgImgB = LayoutHelpers.createImageView(R.id.chip_layout, viewMap, chipLayoutW, cell, R.id.chip_bg_img);
        viewMap.put(R.id.chip_bg_img, chipBgImgB);
        BasePositionedFeature headImgV = new RemoteImageView(cell, R.id.head_img);
        viewMap.put(R.id.head_img, headImgV);
        AppNameTextView contentTvT = new AppNameTextView(cell, R.id.content_tv);
        viewMap.put(R.id.content_tv, contentTvT);
        RemoteImageView upBtnV = new RemoteImageView(cell, R.id.up_btn);
        viewMap.put(R.id.up_btn, upBtnV);
        RemoteImageView downBtnV = new RemoteImageView(cell, R.id.down_btn);
        viewMap.put(R.id.down_btn, downBtnV);
        // setup
        int finalDirection = GravityFeature.getDirection(config, Gravity.LEFT);
        chipBgImgB.setColorFilterValue(ColorFeature.getBgColor(config, renderer.color));
        chipBgImgB.setImageAlpha(BgAlphaFeature.loadAlpha(config, renderer.getAlpha()));
        int tint = ColorHelper.styleColor(renderer);
        contentTvT.setTextColor(tint);
        upBtnV.setTintColor(tint);
        downBtnV.setTintColor(tint);
        // Increase/Decrease in black or white, whichever stands apart from their buttons' tint.
        cell.setTextColor(R.id.up_btn_word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(tint)));
        cell.setTextColor(R.id.down_btn_word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(tint)));
        // Here the size is given explicitly in sp units, with no offset added to the configured
        // size (default 14).
        contentTvT.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontColor.getFontSize(config, 14));
        cell.loadImageFile(R.id.head_img, config.getWithDefault("head", String.class, ""), R.drawable.ic_launcher_circle_full);
        // With the default 40dp head in its 48dp slot, each side gets (48 − 40) / 2 = 4dp of
        // padding, computed after both sizes are converted to pixels; a 48dp head gets none.
        int headSize = HeadSizeFeature.readHeadSize(config, 40);
        int realHeadSize = ColorUtils.dpToPx(context, headSize);
        int containerHeadSize = ColorUtils.dpToPx(context, 48);
        // center the head image inside its 48dp slot
        headImgV.setPadding((int) ((containerHeadSize - realHeadSize) / 2f), (int) ((containerHeadSize - realHeadSize) / 2f), (int) ((containerHeadSize - realHeadSize) / 2f), (int) ((containerHeadSize - realHeadSize) / 2f));
        // Side layouts take the configured vertical gravity, centred by default, while top and
        // bottom layouts are centred horizontally.
        if (finalDirection == Gravity.LEFT || finalDirection == Gravity.RIGHT) {
            chipLayoutW.setGravity(GravityVerSetting.getGravityVer(config, Gravity.CENTER_VERTICAL));
        } else {
            chipLayoutW.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        // The buttons and their word labels are shown or removed together, so no label is left
        // without its button.
        boolean showBtn = BooleanFeature.getBoolean0(config, true);
        upBtnV.setVisibility(showBtn ? View.VISIBLE : View.GONE);
        downBtnV.setVisibility(showBtn ? View.VISIBLE : View.GONE);
        cell.setViewVisibility(R.id.up_btn_word, showBtn ? View.VISIBLE : View.GONE);
        cell.setViewVisibility(R.id.down_btn_word, showBtn ? View.VISIBLE : View.GONE);
        boolean bold = FontTypeSettingPage.readBold(config, false);
        // The count fills the text_format pattern, default "%d": a pattern "%d times" with a count
        // of 3 shows "3 times". The text is bold when the bold option is set.
        String textFormat = config.getWithDefault("text_format", String.class, "%d");
        contentTvT.setText(String.format(textFormat, widgetRenderer.getInt("count", 0)), bold);
        // ele action
        Intent headImgIntent = new Intent();
        // Head, up and down clicks are bound in a chain where each returned Intent feeds the next
        // binding; onReceive branches on their view ids.
        Intent upBtnIntent = LayoutHelpers.bindClick(headImgV.remoteViews, headImgV.viewId, headImgIntent);
        Intent downBtnIntent = LayoutHelpers.bindClick(upBtnV.remoteViews, upBtnV.viewId, upBtnIntent);
        downBtnV.remoteViews.bindClick(downBtnV.viewId, downBtnIntent);
        // The chip gets the same bindClick binding as the other views when the feature is enabled,
        // or when it is disabled and the buttons are hidden. Only when it is disabled and the
        // buttons are shown does it get getPendingIntent() instead.
        if (this.isFeatureEnabled()) {
            Intent chipLayoutIntent = new Intent();
            chipLayoutW.remoteViews.bindClick(chipLayoutW.viewId, chipLayoutIntent);
        } else {
            if (showBtn) {
                chipLayoutW.setClickIntent(getPendingIntent());
            } else {
                Intent chipLayoutIntent = new Intent();
                chipLayoutW.remoteViews.bindClick(chipLayoutW.viewId, chipLayoutIntent);
            }
        }
        return cell;
    }
}
