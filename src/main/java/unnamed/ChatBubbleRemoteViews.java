/*
 * Renders a chat-bubble widget. The constructor picks a bubble layout from the direction option,
 * colours the background and tail, styles the message text, loads the avatar and sets alignment.
 * setContent fills in the message text afterwards.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;

import com.example.raccoon.dialogwidget.R;

public class ChatBubbleRemoteViews extends WidgetViewHelper {
    public final ChipConfig bubbleStyle;

    public ChatBubbleRemoteViews(WidgetBase ue, ChipConfig config) {
        // The layout must be known before super builds the views, so it comes from the same
        // direction option (default 3) that is read again below for alignment.
        super(ue, bubbleLayout(GravityFeature.getDirection(config.options, 3)));
        this.bubbleStyle = config;

        setColorBackgroundDefault(R.id.round_bg_img, this.bubbleStyle.options,
                this.bubbleStyle.color, Color.alpha(this.bubbleStyle.color), 4);

        // 设置气泡箭头的颜色
        setColorFilter(R.id.chat_bubble_tail, ColorFeature.getBgColor(this.bubbleStyle.options,
                this.bubbleStyle.color));
        setInt(R.id.chat_bubble_tail, "setImageAlpha", BgAlphaFeature.loadAlpha(
                this.bubbleStyle.options, Color.alpha(this.bubbleStyle.color)));

        // 设置内容文字样式
        setTextColor(R.id.chat_content, ColorHelper.styleColor(this.bubbleStyle));
        setTextViewTextSize(R.id.chat_content, TypedValue.COMPLEX_UNIT_SP,
                FontColor.getFontSize(this.bubbleStyle.options, 14));
        loadImageFile(R.id.chat_img,
                this.bubbleStyle.options.getWithDefault("head", String.class, ""),
                R.drawable.img_raccoon);
        int readHeadSize = HeadSizeFeature.readHeadSize(this.bubbleStyle.options, 50);
        int scaleSize = ColorUtils.dpToPx(this.context, readHeadSize);
        // Padding is half the gap between the fixed head_size dimension and the configured size,
        // applied on every side so the avatar shrinks centred. For example, a 150px dimension and
        // 50dp at density 2 (100px) give 25px; a configured size larger than the dimension gives
        // negative padding.
        setPaddingAll(R.id.chat_img,
                (int) ((this.context.getResources().getDimension(R.dimen.head_size) - scaleSize)
                        / 2.0f));
        int direction = GravityFeature.getDirection(this.bubbleStyle.options, 3);
        // Only directions 3 and 5, which use the left and right layouts, take the configurable
        // gravity; the top and bottom layouts always get 16.
        if (direction == 3 || direction == 5) {
            setInt(R.id.parent_layout, "setGravity",
                    GravityVerSetting.getGravityVer(this.bubbleStyle.options, 16));
        } else {
            setInt(R.id.parent_layout, "setGravity", 16);
        }
    }

    /**
     * Maps 5 to the right layout, 48 to top, 80 to bottom, and every other value, including the
     * default 3, to left.
     */
    private static int bubbleLayout(int i) {
        if (i != 5) {
            return i != 48 ? i != 80 ? R.layout.comm_remoteviews_bubble_left
                    : R.layout.comm_remoteviews_bubble_bottom
                    : R.layout.comm_remoteviews_bubble_top;
        }
        return R.layout.comm_remoteviews_bubble_right;
    }

    public void setContent(String str) {
        // A true bold option passes 1 as the style argument, otherwise -1.
        setStyledText(R.id.chat_content, str,
                FontTypeSettingPage.readBold(this.bubbleStyle.options, false) ? 1 : -1);
    }
}
