/*
 * Shows one saved parcel tracking number as a small desktop chip and handles taps on it.
 * buildLayout reads the widget's saved options to pick one of four chip layouts by gravity. It
 * then tints and fades the chip background, styles the text, loads a head image and wires the
 * click. createPreview builds a fixed sample chip for the picker. A chip tap returns through
 * onReceive, which opens the editor with a prompt when no number is saved, or otherwise opens a
 * web tracking page for that number.
 */
package com.jalnezo.widget.express;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.express.databinding.AppwidgetExpressChipLeftBinding;
import com.dalsatec.core.utils.ToastUtils;

import unnamed.AppLauncher;
import unnamed.BgAlphaFeature;
import unnamed.ColorFeature;
import unnamed.ColorHelper;
import unnamed.DesignTabsFragment4;
import unnamed.ExpressNumFeature;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.FontTypeSettingPage;
import unnamed.GravityFeature;
import unnamed.GravityVerSetting;
import unnamed.JsonBundle;
import unnamed.TextContentFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

/**
 * The widget needs a 2x1 cell area and previews at 4x1; its search id here is 1000 plus its widget
 * id.
 */
@WidgetMeta(widgetId = 11,
        widgetName = "桌面快递#1",
        widgetDescription = "",
        needWidth = 2,
        needHeight = 1,
        previewWidth = 4,
        previewHeight = 1, searchId = 1011)
@FeatureRegistration(DesignTabsFragment4.class)
public class ChipExpressWidget extends WidgetBase {

    public ChipExpressWidget(Context context, int systemWidgetId) {
        super(context, systemWidgetId);
    }


    /**
     * appWidgetId is compared with a view id, so it carries the id of the clicked view; only a
     * chip tap is handled, and every other id is ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent, int appWidgetId) {
        JsonBundle jsonBundle = getWidgetConfigData();
        if (appWidgetId == R.id.chip_layout) {
            // A missing key defaults to the empty string, so an absent number and an empty number
            // both take the editor path.
            String expressNum = jsonBundle.getWithDefault("express_num", String.class, "");
            if (TextUtils.isEmpty(expressNum)) {
                // The config editor opens with no extra arguments, and then a toast asks for the
                // number.
                openEditor(context, null);
                ToastUtils.showRes(R.string.please_input_express_num);
            } else {
                // The saved number fills the nu parameter of the tracking URL, and the
                // browser_launch_failed string is passed as the failure message.
                AppLauncher.startWeb(context, String.format("https://m.kuaidi100.com/app/query/?nu=%s&coname=xxx", expressNum), this.context.getString(R.string.browser_launch_failed));
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        // The left-gravity layout is inflated directly with a built-in avatar and sample text, and
        // no saved option is read, so the preview looks the same for every user apart from the
        // renderer's colour.
        AppwidgetExpressChipLeftBinding viewBinding = AppwidgetExpressChipLeftBinding.inflate(LayoutInflater.from(renderer.context));
        viewBinding.chipBgImg.setColorFilter(renderer.color);
        viewBinding.headImg.setImageResource(R.drawable.img_raccoon_circle);
        viewBinding.contentTv.setText("一袋猫粮");
        viewBinding.contentTv.setTextColor(renderer.size);
        // Horizontal padding from a preview dimension keeps the chip off the preview's edges;
        // vertical padding is zero.
        int paddingHor = (int) renderer.context.getResources().getDimension(R.dimen.widget_preview_padding_chip);
        viewBinding.getRoot().setPadding(paddingHor, 0, paddingHor, 0);
        return viewBinding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        JsonBundle info = renderer.options;
        // Any gravity other than the four sides, for example CENTER, falls through the chain below
        // to the left layout.
        int gravity = GravityFeature.getDirection(info, Gravity.LEFT);
        // pick layout resource by gravity
        int layoutRes = gravity == Gravity.LEFT ?
                R.layout.appwidget_express_chip_left : (gravity == Gravity.TOP ?
                R.layout.appwidget_express_chip_top : (gravity == Gravity.RIGHT ?
                R.layout.appwidget_express_chip_right : (gravity == Gravity.BOTTOM ?
                R.layout.appwidget_express_chip_bottom
                : R.layout.appwidget_express_chip_left)));
        // All later setters target whichever layout was chosen, so each of the four layouts must
        // contain chip_bg_img, content_tv, head_img and chip_layout.
        WidgetViewHelper views = new WidgetViewHelper(this, layoutRes);

        // getBgColor makes the colour opaque, so with no saved colour the chip is the card's own
        // colour: white by day, the night background at night.
        views.setColorFilter(R.id.chip_bg_img, ColorFeature.getBgColor(info, renderer.color));

        // The card's own alpha is the default background alpha.
        views.setInt(R.id.chip_bg_img, "setImageAlpha", BgAlphaFeature.loadAlpha(info, renderer.getAlpha()));
        views.setTextColor(R.id.content_tv, ColorHelper.styleColor(renderer));
        // The font size is in sp and defaults to 14 when unset.
        views.setTextViewTextSize(R.id.content_tv, TypedValue.COMPLEX_UNIT_SP, FontColor.getFontSize(info, 14));
        String content = TextContentFeature.getTextContent(info, context.getString(R.string.design_express));
        String num = ExpressNumFeature.getExpressNum(info);
        // With no tracking number the tip replaces the text, even when custom text is set, so the
        // chip never shows a label without a number behind it.
        if (TextUtils.isEmpty(num)) {
            content = context.getString(R.string.not_express_num_tip);
        }
        // Bold passes Typeface.BOLD; otherwise -1 is passed as the style.
        views.setStyledText(R.id.content_tv, content,
                FontTypeSettingPage.readBold(info, false) ? Typeface.BOLD : -1);
        views.loadImageFile(R.id.head_img, info.getWithDefault("head", String.class, ""),
                R.drawable.img_raccoon);
        // Only the side layouts use the vertical gravity setting; the top and bottom layouts, and
        // the fallback when gravity is not a side, are always centred vertically.
        if (gravity == Gravity.LEFT || gravity == Gravity.RIGHT) {
            views.setInt(R.id.chip_layout, "setGravity",
                    GravityVerSetting.getGravityVer(info, Gravity.CENTER_VERTICAL));
        } else {
            views.setInt(R.id.chip_layout, "setGravity", Gravity.CENTER_VERTICAL);
        }
        // With the feature enabled, every chip tap goes through bindClick. Otherwise only a chip
        // that has a number does, and a chip without one gets the widget's own pending intent
        // instead.
        if (isFeatureEnabled()) {
            LayoutHelpers.bindClick(views, R.id.chip_layout);
        } else {
            if (!TextUtils.isEmpty(num)) {
                LayoutHelpers.bindClick(views, R.id.chip_layout);
            } else {
                views.setOnClickPendingIntent(R.id.chip_layout, getPendingIntent());
            }
        }

        return views;
    }


}
