/*
 * Home-screen widget that shows one line of user text as a scrolling marquee over a coloured card.
 * buildLayout reads the shape, gravity, font size, bold flag and text from the widget options. It
 * builds the background and the marquee as nested remote views inside appwidget_text_card_marquee
 * and binds one click on the whole card. onReceive treats every click alike: it opens the
 * configured "launch" target if one is set, and otherwise the TextEditFragment editor seeded with
 * the default sentence.
 */
package com.jalnezo.widget.text;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.text.databinding.AppwidgetTextCardMarqueePreviewBinding;

import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DesignTabsFragment10;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.FontTypeSettingPage;
import unnamed.JsonBundle;
import unnamed.LaunchFeature2;
import unnamed.MarqueeTextRemoteViews;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TextContentFeature;
import unnamed.TextEditFragment;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(widgetName = "桌面文字跑马灯", widgetDescription = "",
        needWidth = 1, needHeight = 1,
        previewWidth = 4, previewHeight = 1,
        widgetId = 41, searchId = 1041)
@FeatureRegistration(DesignTabsFragment10.class)
public class CardTextMarqueeWidget extends WidgetBase {

    public CardTextMarqueeWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        JsonBundle data = getWidgetConfigData();
        String initLaunch = data.getWithDefault("launch", String.class, null);

        // No view id is checked here; when a launch target is present, it wins over editing.
        if (!TextUtils.isEmpty(initLaunch)) {
            ColorUtils.launch(context, initLaunch);
        } else {
            Intent intent2 = new Intent();
            intent2.putExtra("def_context_text", "人生太短暂，不要去做一些根本没有人想要的东西。");
            SDKFunctionActivity.startDialogFragment(this, context, TextEditFragment.class, intent2);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {

        AppwidgetTextCardMarqueePreviewBinding binding = AppwidgetTextCardMarqueePreviewBinding.inflate(LayoutInflater.from(calculator.context));
        binding.parentLayout.setBackgroundColor(calculator.color);
        binding.contentTv.setText("人生太短暂，不要去做一些根本没有人想要的东西。");
        binding.contentTv.setTextColor(calculator.size);
        // The preview keeps the text to one line ending in an ellipsis instead of scrolling it.
        binding.contentTv.setMaxLines(1);
        binding.contentTv.setEllipsize(TextUtils.TruncateAt.END);

        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle data = calculator.options;

        String text = "人生太短暂，不要去做一些根本没有人想要的东西。";

        // When an option is missing, the defaults are a rounded rather than square card,
        // horizontal centring, font size 14, the fixed sentence and no bold.
        boolean squareShape = SquareFeature.getSquareShape(data, false);
        int gravity = SquareGravityFeature2.getSquareGravity(calculator.options, Gravity.CENTER_HORIZONTAL);
        int fontSize = FontColor.getFontSize(data, 14);
        String content = TextContentFeature.getTextContent(data, text);
        boolean textBoldEnable = FontTypeSettingPage.readBold(data, false);

        RenderContext backgroundDrawable = new RenderContext(this, calculator, false, true);
        // The third argument is 1f for a square card and 0f otherwise; the same flag shows or
        // hides the square view below.
        backgroundDrawable.imageView.setColorFlag(calculator, false, squareShape ? 1f : 0f, 0);

        WidgetViewHelper views = new WidgetViewHelper(this, R.layout.appwidget_text_card_marquee);
        // Clearing first means the container holds only this background after addView.
        views.removeAllViews(R.id.bg_layout);
        views.addView(R.id.bg_layout, backgroundDrawable);
        views.setInt(R.id.parent_layout, "setGravity", gravity);
        views.setViewVisibility(R.id.square, squareShape ? View.VISIBLE : View.GONE);

        MarqueeTextRemoteViews marqueeRemoteViews = new MarqueeTextRemoteViews(this);
        marqueeRemoteViews.helper.marquee.setTextSize(fontSize);
        marqueeRemoteViews.helper.marquee.setTextColor(ColorHelper.styleColor(calculator));
        // Bold maps to Typeface.BOLD, and -1 is passed when bold is off.
        marqueeRemoteViews.setStyledText(R.id.marquee_tv, content, textBoldEnable ? Typeface.BOLD : -1);
        // Uses the same clear-then-add step for the marquee container.
        views.removeAllViews(R.id.marquee_layout);
        views.addView(R.id.marquee_layout, marqueeRemoteViews);

        // When the feature is enabled or a launch target is set, the card gets
        // LayoutHelpers.bindClick. Only when neither holds does it open the editor directly,
        // seeded with the same default text.
        if (isFeatureEnabled()) {
            LayoutHelpers.bindClick(views, R.id.parent_layout);
        } else {
            String initLaunch = LaunchFeature2.getLaunch(data);
            if (!TextUtils.isEmpty(initLaunch)) {
                LayoutHelpers.bindClick(views, R.id.parent_layout);
            } else {
                Intent intent = SDKFunctionActivity.createDialogFragmentIntent(TextEditFragment.class).putExtra("def_context_text", text);
                views.bindClick(R.id.parent_layout, intent);
            }
        }

        return views;
    }

}
