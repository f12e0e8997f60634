/*
 * Builds the whole block layout in the constructor from the widget's stored options, reading each
 * option with a default, so only setContent is left to call per update. Text colour and the
 * fallback background colour come from the calculator. The head picture is loaded only when it is
 * shown.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

/**
 * Block-style remote views (comm_remoteviews_block) of the block sentence and block text widgets:
 * a rounded background, an optional head picture and one text.
 */
public class BlockRemoteViews extends WidgetViewHelper {

    public final WidgetSizeCalculator calculator;

    public BlockRemoteViews(WidgetBase widget, WidgetSizeCalculator calculator) {
        super(widget, R.layout.comm_remoteviews_block);
        this.calculator = calculator;
        JsonBundle options = calculator.options;

        // The stored radius picks one of the prebuilt rounded backgrounds, which the colour filter
        // then tints with the background colour.
        int radius = BgRadiusFeature.readBgRadius(options, AppConfig.widgetRadius);
        setImageViewResource(R.id.block_bg_img, ColorHelper.getRoundBgRes(radius));
        setColorFilter(R.id.block_bg_img, ColorFeature.getBgColor(options, calculator.color));
        // Without a saved alpha, the alpha channel of the default background colour is used.
        setInt(R.id.block_bg_img, "setImageAlpha", BgAlphaFeature.loadAlpha(options, Color.alpha(calculator.color)));

        setTextColor(R.id.title_tv, ColorHelper.styleColor(calculator));
        setTextViewTextSize(R.id.title_tv, TypedValue.COMPLEX_UNIT_SP, FontColor.getFontSize(options, 14));

        boolean showHead = options.getWithDefault("show_head", boolean.class, true);
        setViewVisibility(R.id.head_img, showHead ? View.VISIBLE : View.GONE);
        // When the head is hidden, its image is neither loaded nor padded.
        if (showHead) {
            loadImageFile(R.id.head_img, options.getWithDefault("head", String.class, ""), R.drawable.img_raccoon_circle);
            // Example at density 2: a 40 dp head is 80 px and the 48 dp box is 96 px, so the
            // padding is (96 − 80) / 2 = 8 px on every side.
            int headSizePx = ColorUtils.dpToPx(this.context, HeadSizeFeature.readHeadSize(options, 48));
            // The head sits centred in a 48 dp box.
            setPaddingAll(R.id.head_img, (int) ((ColorUtils.dpToPx(this.context, 48) - headSizePx) / 2f));
        }
    }

    public void setContent(String content) {
        // -1 marks no style when the text is not bold.
        int textStyle = FontTypeSettingPage.readBold(calculator.options, false) ? Typeface.BOLD : -1;
        setStyledText(R.id.title_tv, content, textStyle);
    }
}
