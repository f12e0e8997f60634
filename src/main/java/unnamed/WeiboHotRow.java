/*
 * Fills one row of remote views from a hot-search item and the chip's style options. Text colour
 * comes from the chip. The base font size sets the title, with the rank one smaller and the heat
 * and tag two smaller. Row spacing is read in dp and turned into pixels of vertical padding on the
 * title. The tag badge appears only for a non-empty tag and is tinted by tag value.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.news.data.WeiboHotResp;

/**
 * One Weibo row of the all-in-one hot list: rank, words, heat and tag badge; a tap sends the words
 * as "keyword" back to the widget.
 */
public class WeiboHotRow extends WidgetViewHelper {

    public WeiboHotRow(WidgetBase widget, ChipConfig chip, int position, WeiboHotResp.WeiboHotItem item) {
        super(widget, R.layout.appwidget_news_card_weibo_hot_item, position);
        int textColor = ColorHelper.styleColor(chip);
        // With no stored size the base is 14, giving a 13 rank, a 14 title, and a 12 heat figure
        // and tag.
        int fontSize = FontColor.getFontSize(chip.options, 14);
        // Spacing defaults to 6 dp and is converted to px, because view padding is set in pixels.
        int spacing = ColorUtils.dpToPx(widget.context, TemplateProgressFeature.loadSpacing(chip.options, 6));

        // Ranks are 1-based and zero-padded to two digits: position 0 shows 01, position 9 shows
        // 10, and from position 99 on the number grows to three digits.
        setTextViewText(R.id.num_tv, String.format("%02d", position + 1));
        setTextColor(R.id.num_tv, textColor);
        setTextViewTextSize(R.id.num_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize - 1);

        setTextViewText(R.id.title_tv, item.getHotWord());
        setTextColor(R.id.title_tv, textColor);
        setTextViewTextSize(R.id.title_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize);
        setViewPadding(R.id.title_tv, 0, spacing, 0, spacing);

        setTextViewText(R.id.hot_num_tv, item.getHotWordNum());
        // Alpha 179 of 255 draws the heat figure at about 70 percent opacity in the row's colour.
        setTextColor(R.id.hot_num_tv, StringUtils.withAlpha(textColor, 179));
        setTextViewTextSize(R.id.hot_num_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize - 2);

        String tag = item.getHotTag();
        if (!TextUtils.isEmpty(tag)) {
            setViewVisibility(R.id.flag_layout, View.VISIBLE);
            setTextColor(R.id.flag_tv, Color.WHITE);
            setTextViewText(R.id.flag_tv, tag);
            setTextViewTextSize(R.id.flag_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize - 2);
            // Two known tag values get their own tint; any other non-empty tag falls back to the
            // third.
            switch (tag) {
                case "热":
                    setColorFilter(R.id.flag_img, 0xFFFFB74D);
                    break;
                case "沸":
                    setColorFilter(R.id.flag_img, 0xFFFF9800);
                    break;
                default:
                    setColorFilter(R.id.flag_img, 0xFFEF5350);
                    break;
            }
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so rows with and without a tag
            // stay aligned.
            setViewVisibility(R.id.flag_layout, View.INVISIBLE);
        }

        Intent intent = new Intent();
        intent.putExtra("keyword", item.getHotWord());
        // The whole row is the click target.
        bindClick(R.id.weibo_item_parent_layout, intent);
    }
}
