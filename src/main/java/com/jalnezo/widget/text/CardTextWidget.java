/*
 * Renders a desktop text card widget whose text, color, size, boldness, alignment and optional
 * square frame come from the widget's JsonBundle options. createPreview writes default options and
 * then calls createView. buildLayout reads the options, wraps the views of the appwidget_text_card
 * layout, fills all three text views the same way and shows only the one that matches the
 * alignment. Clicks on the root layout get an empty Intent when the feature is enabled or a launch
 * target is set, and otherwise open TextEditFragment directly. onReceive either launches the
 * stored "launch" target or opens that same editor.
 */
package com.jalnezo.widget.text;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;

import java.util.HashMap;

import unnamed.BasePositionedFeature;
import unnamed.BgAlphaFeature;
import unnamed.BgRadiusFeature;
import unnamed.AppNameTextView;
import unnamed.ColorFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DesignTabsFragment9;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.FontColorFeature;
import unnamed.FontTypeSettingPage;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.LaunchFeature2;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TextContentFeature;
import unnamed.TextEditFragment;
import unnamed.TextGravityFragment;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

/**
 * 桌面文字#4
 */
@WidgetMeta(widgetId = 3,
        previewWidth = 4, previewHeight = 2,
        needWidth = 2, needHeight = 2,
        searchId = 1003,
        tags = {"便签", "记事本", "备忘"},
        widgetDescription = "",
        widgetName = "桌面文字#4")
@FeatureRegistration(DesignTabsFragment9.class)
public class CardTextWidget extends WidgetBase {

    public CardTextWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    // The action argument is ignored. A non-empty "launch" string from the stored config wins and
    // returns early; otherwise the editor opens with the default sentence. That sentence must
    // match the content fallback and the dialog extra in buildLayout so all three paths show the
    // same text.
    @Override
    public void onReceive(Context context, Intent intent, int action) {
        String launch = getWidgetConfigData().getWithDefault("launch", String.class, null);
        if (!TextUtils.isEmpty(launch)) {
            ColorUtils.launch(context, launch);
            return;
        }
        Intent data = new Intent();
        data.putExtra("def_context_text", "人生太短暂，不要去做一些根本没有人想要的东西。");
        SDKFunctionActivity.startDialogFragment(this, context, TextEditFragment.class, data);
    }

    // Writes into calculator.options before createView reads them. The corner radius is always set
    // to 0. Only when calculator.enabled is false are a default background color, alpha 128 and a
    // white font color written into the same options.
    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        BgRadiusFeature.writeBgRadius(calculator.options, 0);
        JsonBundle config = calculator.options;
        // 如果不是夜间模式，设置默认背景色，透明度
        if (!calculator.enabled) {
            ColorFeature.putBgColor(config, 0xE57373);
            BgAlphaFeature.saveAlpha(config, 128);
            FontColorFeature.saveFontColor(config, 0xffffff);
        }
        return createView(calculator);
    }

    // Reads every setting first, with fallbacks of 14 sp text size, non-bold, no square, square
    // gravity 1 and the default sentence. It then builds the view tree and binds clicks, and
    // returns the helper built on R.layout.appwidget_text_card.
    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle config = calculator.options;
        // 获取当前对齐方式
        int gravity = TextGravityFragment.getTextGravity(config);
        // 获取当前文字颜色
        int textColor = ColorHelper.styleColor(calculator);
        // 获取当前文字大小
        int textSize = FontColor.getFontSize(config, 14);
        // 获取文字内容
        String textContent = TextContentFeature.getTextContent(config, "人生太短暂，不要去做一些根本没有人想要的东西。");
        boolean fontBold = FontTypeSettingPage.readBold(config, false);
        // 是否正方形
        boolean isSquare = SquareFeature.getSquareShape(config, false);
        // 正方形位置
        int squareGravity = SquareGravityFeature2.getSquareGravity(calculator.options, 1);

        // This render context is later added as the only child of bg_layout, so its color is reset
        // from the calculator before that happens.
        RenderContext renderContext = new RenderContext(this, calculator, false, true);
        // 初始化样式
        renderContext.imageView.resetColor(calculator);

        WidgetViewHelper helper = new WidgetViewHelper(this, R.layout.appwidget_text_card);
        // attrs is keyed by view id. Each LayoutHelpers call is passed the id and wrapper of the
        // view created just before it, giving the chain parent_layout, square, bg_layout,
        // content_tv, content_tv_left, content_tv_right.
        HashMap attrs = new HashMap();
        // 根布局
        PositionedFeature parentLayout = new PositionedFeature(helper, R.id.parent_layout);
        RemoteImageView square = LayoutHelpers.createImageView(R.id.parent_layout, attrs,parentLayout, helper, R.id.square);
        BasePositionedFeature bgLayout = LayoutHelpers.createPositionedFeature(R.id.square, attrs,square, helper, R.id.bg_layout);
        attrs.put(R.id.bg_layout, bgLayout);
        AppNameTextView contentTv = new AppNameTextView(helper, R.id.content_tv);
        AppNameTextView contentTvLeft = LayoutHelpers.createTextView(R.id.content_tv, attrs,contentTv, helper, R.id.content_tv_left);
        AppNameTextView contentTvRight = LayoutHelpers.createTextView(R.id.content_tv_left, attrs,contentTvLeft, helper, R.id.content_tv_right);
        attrs.put(R.id.content_tv_right,contentTvRight);

        // bg_layout is cleared before the render context is added so that the render context stays
        // its sole child.
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, renderContext);
        // 设置正方形位置、形状
        parentLayout.setGravity(squareGravity);
        // GONE rather than INVISIBLE is used when the square shape is off, so the square image
        // takes no space in parent_layout.
        square.setVisibility(isSquare ? View.VISIBLE : View.GONE);

        // 设置文字
        contentTv.setTextColor(textColor);
        // All three text views get the same color, sp size, text and boldness, so changing the
        // alignment below only needs visibility changes.
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        contentTv.setText(textContent,fontBold);

        contentTvLeft.setTextColor(textColor);
        contentTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        contentTvLeft.setText(textContent,fontBold);

        contentTvRight.setTextColor(textColor);
        contentTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        contentTvRight.setText(textContent,fontBold);

        // 根据对齐方式显示对应的文本控件
        if (gravity == Gravity.LEFT) {
            // Exactly one text view is left visible; for example, LEFT shows only content_tv_left.
            // A gravity other than LEFT, CENTER or RIGHT changes no visibility here.
            contentTv.setVisibility(View.GONE);
            contentTvLeft.setVisibility(View.VISIBLE);
            contentTvRight.setVisibility(View.GONE);
        } else if (gravity == Gravity.CENTER) {
            contentTv.setVisibility(View.VISIBLE);
            contentTvLeft.setVisibility(View.GONE);
            contentTvRight.setVisibility(View.GONE);
        } else if (gravity == Gravity.RIGHT) {
            contentTv.setVisibility(View.GONE);
            contentTvLeft.setVisibility(View.GONE);
            contentTvRight.setVisibility(View.VISIBLE);
        }

        // 默认单机打开编辑框
        Intent data = new Intent();
        // This default binding runs first, and the branch below, which targets the same
        // parent_layout view, is applied after it.
        parentLayout.remoteViews.bindClick(parentLayout.viewId, data);
        // 如果启用高级功能，无处理
        if (isFeatureEnabled()) {
            Intent intent = new Intent();
            parentLayout.remoteViews.bindClick(parentLayout.viewId, intent);
        } else {
            // 未启用高级功能
            // 如果有打开其它APP配置，点击打开
            if (!TextUtils.isEmpty(LaunchFeature2.getLaunch(config))) {
                // A configured launch target gives the click an empty Intent, the same as the
                // feature-enabled branch.
                Intent intent = new Intent();
                parentLayout.remoteViews.bindClick(parentLayout.viewId, intent);
            } else {
                // 弹出编辑框
                Intent intent = SDKFunctionActivity.createDialogFragmentIntent(TextEditFragment.class)
                        .putExtra("def_context_text", "人生太短暂，不要去做一些根本没有人想要的东西。");
                // With neither the feature nor a launch target, the click opens TextEditFragment
                // directly, passing the same default sentence used elsewhere in this class.
                parentLayout.setClickIntent(intent);
            }
        }
        return helper;
    }
}
