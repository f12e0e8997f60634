/*
 * Draws a two-cell-wide random-number widget in two forms: createPreview inflates ordinary views
 * through the preview binding and shows a number from 1 to 20, while buildLayout fills remote
 * views for the placed widget with one number drawn from the min and max stored in the options
 * bundle, shown in both random_tv and random_tv2. Colours come from sizeCalculator, and its
 * enabled flag forces white text and a grey tint. onReceive calls redraw only for taps on the
 * refresh button.
 */
package com.jalnezo.widget.random;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.random.databinding.AppwidgetRandomBlockPreviewBinding;

import java.util.HashMap;

import unnamed.AppConfig;
import unnamed.BackgroundFontRandomTabs;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.RandomSettingsFragment;
import unnamed.RemoteImageView;
import unnamed.JsonBundle;
import unnamed.KeyboardUtils;
import unnamed.ColorHelper;
import unnamed.PositionedFeature;
import unnamed.AppNameTextView;
import unnamed.AlphaColorHelper;
import unnamed.FeatureRegistration;

/**
 * Declares widget id 33, search id 1033, a required grid of 2 by 1 cells and a 4 by 1 preview;
 * FeatureRegistration attaches BackgroundFontRandomTabs to this widget.
 */
@WidgetMeta(
        widgetId = 33,
        searchId = 1033,
        needWidth = 2, needHeight = 1,
        previewWidth = 4, previewHeight = 1,
        widgetName = "随机数#1",
        widgetDescription = ""
)
@FeatureRegistration(BackgroundFontRandomTabs.class)
public class BlockRandomWidget extends WidgetBase {
    public BlockRandomWidget(Context context, int widgetId) {
        super(context, widgetId);
    }


    // Only a tap on the refresh button reaches redraw; taps routed to any other view id
    // are ignored here.
    @Override
    public void onReceive(Context context, Intent intent, int clickViewId) {
        if (clickViewId == R.id.refresh_btn) redraw();
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        AppwidgetRandomBlockPreviewBinding binding = AppwidgetRandomBlockPreviewBinding.inflate(LayoutInflater.from(sizeCalculator.context));

        binding.blockBgImg.setImageResource(ColorHelper.getRoundBgRes(AppConfig.bgStyle));
        // sizeCalculator.size is used as a colour value here and for the text below, not as a
        // dimension.
        binding.blockBgImg.setColorFilter(sizeCalculator.size);

        // Math.random() lies in [0, 1), so times 20 plus 1 lies in [1, 21) and the cast truncates
        // to 1..20; for example 0.999 gives 20.98, shown as 20.
        int num = (int)(Math.random() * 20 + 1);
        int textColor = sizeCalculator.size;
        if (sizeCalculator.enabled) textColor = 0xffFFFFFF;
        binding.randomTv.setText(String.valueOf(num));
        binding.randomTv.setTextColor(textColor);
        binding.randomTv2.setText(String.valueOf(num));
        binding.randomTv2.setTextColor(textColor);


        int tintColor = sizeCalculator.color;
        // With enabled set, the number bubble and refresh icon get a fixed grey instead of
        // sizeCalculator.color.
        if (sizeCalculator.enabled) tintColor = 0xff7f7f7f;
        binding.numBg.setColorFilter(tintColor);
        binding.refreshBtn.setColorFilter(tintColor);

        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        final JsonBundle bundle = sizeCalculator.options;

        if (sizeCalculator.enabled) {
            // Stores the grey in the options bundle; this comes before loadColorWithAlpha reads
            // the tint from the same bundle further down.
            AlphaColorHelper.saveColor(bundle, 0xff7f7f7f);
        }

        final WidgetViewHelper rv = new WidgetViewHelper(this, R.layout.appwidget_random_block);
        // Raw map from view id to wrapper; each create call gets the previous view's id and
        // wrapper, chaining parent_layout, block_bg_img, random_tv, num_bg and random_tv2, while
        // random_tv2 and refresh_btn are put in directly.
        final HashMap map = new HashMap<>();
        //设置 id/viewWrapper 映射, 和 R.id(Int) 一致.

        PositionedFeature parentLayout = new PositionedFeature(rv, R.id.parent_layout);
        RemoteImageView blockBgImgVw = LayoutHelpers.createImageView(R.id.parent_layout, map, parentLayout, rv, R.id.block_bg_img);
        AppNameTextView randomTvVw = LayoutHelpers.createTextView(R.id.block_bg_img, map, blockBgImgVw, rv, R.id.random_tv);
        RemoteImageView numBgVw = LayoutHelpers.createImageView(R.id.random_tv, map, randomTvVw, rv, R.id.num_bg);
        AppNameTextView randomTv2Vw = LayoutHelpers.createTextView(R.id.num_bg, map, numBgVw, rv, R.id.random_tv2);
        map.put(R.id.random_tv2, randomTv2Vw);
        RemoteImageView refreshBtnVw = new RemoteImageView(rv, R.id.refresh_btn);
        map.put(R.id.refresh_btn, refreshBtnVw);

        blockBgImgVw.resetColor(sizeCalculator);
        int textColor = sizeCalculator.size;
        if (sizeCalculator.enabled) textColor = 0xffFFFFFF;
        textColor = ColorHelper.blendColorWithAlpha(sizeCalculator.options, textColor, 255);
        randomTvVw.setTextColor(textColor);
        randomTv2Vw.setTextColor(textColor);

        int tintColor = sizeCalculator.color;
        tintColor = AlphaColorHelper.loadColorWithAlpha(bundle, tintColor, 255);
        numBgVw.setImageResource(R.drawable.drawable_bubble_bg_radius_08dp_white);
        numBgVw.setTintColor(tintColor);
        refreshBtnVw.setTintColor(tintColor);
        // The refresh label takes the contrast colour for the tint's luminance, so it follows
        // whatever tint the bundle yields.
        rv.setTextColor(R.id.refresh_btn_word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(tintColor)));

        // Min and max are re-ordered, so a stored min of 10 and max of 3 still give the range
        // 3..10.
        int minNum = Math.min(RandomSettingsFragment.getRandomMin(bundle), RandomSettingsFragment.getRandomMax(bundle));
        int maxNum = Math.max(RandomSettingsFragment.getRandomMin(bundle), RandomSettingsFragment.getRandomMax(bundle));
        // Range is inclusive of both ends: with 3..10 the width is 8, and random * 8 + 3 rounds down
        // to 3..10. If min equals max the result is always that value.
        int num = (int) Math.floor(Math.random() * (maxNum - minNum + 1) + minNum);
        randomTvVw.setText(String.valueOf(num));
        randomTv2Vw.setText(String.valueOf(num));

        // With the feature enabled, the intent returned by binding a click on the parent layout is
        // also bound to the refresh button; otherwise the parent gets getPendingIntent and the
        // refresh button a fresh empty intent.
        if (isFeatureEnabled()) {
            Intent clickIntent = new Intent();
            clickIntent = LayoutHelpers.bindClick(parentLayout.remoteViews, parentLayout.viewId, clickIntent);
            //点击刷新
            refreshBtnVw.remoteViews.bindClick(refreshBtnVw.viewId, clickIntent);
        }else {
            parentLayout.setClickIntent(getPendingIntent());
            Intent clickIntent = new Intent();
            refreshBtnVw.remoteViews.bindClick(refreshBtnVw.viewId, clickIntent);
        }

        return rv;
    }
}
