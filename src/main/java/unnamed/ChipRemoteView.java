/*
 * Builds the remote views for a chip widget from the stored options. The layout is chosen by
 * direction, then background, text and head image are styled.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;

public class ChipRemoteView extends WidgetViewHelper {

    public final ChipConfig config;

    public ChipRemoteView(WidgetBase context, ChipConfig config) {
        // Layout by direction, defaulting to LEFT: RIGHT, TOP and BOTTOM each pick their own
        // layout, and any other value falls back to the left layout.
        super(context, GravityFeature.getDirection(config.options, Gravity.LEFT) == Gravity.RIGHT
                ? R.layout.comm_remoteviews_chip_right
                : GravityFeature.getDirection(config.options, Gravity.LEFT) == Gravity.TOP
                  ? R.layout.comm_remoteviews_chip_top
                  : GravityFeature.getDirection(config.options, Gravity.LEFT) == Gravity.BOTTOM ? R.layout.comm_remoteviews_chip_bottom : R.layout.comm_remoteviews_chip_left);
        this.config = config;
        int direction = GravityFeature.getDirection(config.options, Gravity.LEFT);

        // The background tint comes from the options, with the config colour as the fallback.
        setColorFilter(R.id.chip_bg_img, ColorFeature.getBgColor(config.options, config.color));
        // Background alpha comes from the options, defaulting to the alpha channel of the config
        // colour.
        setInt(R.id.chip_bg_img, "setImageAlpha", BgAlphaFeature.loadAlpha(config.options, Color.alpha(config.color)));
        setTextColor(R.id.content_tv, ColorHelper.blendColorWithAlpha(config.options, config.size, 255));

        setTextViewTextSize(R.id.content_tv, TypedValue.COMPLEX_UNIT_SP, FontColor.getFontSize(config.options, 14));
        loadImageFile(R.id.head_img, config.options.getWithDefault("head", String.class, ""), R.drawable.img_raccoon);
        int headSizeDp = HeadSizeFeature.readHeadSize(config.options, 40);
        int headSizePx = ColorUtils.dpToPx(this.context, headSizeDp);
        // Centres the head image in a 48 dp box. With the default 40 dp head, each side gets half
        // the pixel gap between 48 dp and 40 dp.
        setPaddingAll(R.id.head_img, (int) ((ColorUtils.dpToPx(this.context, 48) - headSizePx) / 2f));
        // TOP and BOTTOM layouts always centre vertically; only LEFT and RIGHT use the stored
        // vertical gravity, which defaults to centre vertical.
        if (direction != Gravity.LEFT && direction != Gravity.RIGHT) {
            setInt(R.id.chip_layout, "setGravity", Gravity.CENTER_VERTICAL);
        } else {
            setInt(R.id.chip_layout, "setGravity", GravityVerSetting.getGravityVer(config.options, Gravity.CENTER_VERTICAL));
        }
    }

    public void setContent(String content) {
        // Bold is applied only when the stored option is true; otherwise -1 is passed.
        int textStyle = FontTypeSettingPage.readBold(config.options, false) ? Typeface.BOLD : -1;
        setStyledText(R.id.content_tv, content, textStyle);
    }
}
