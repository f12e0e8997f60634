/*
 * Builds one hot-list row entirely in its constructor. Colour, font size and spacing are read once
 * from the chip's options and applied to the rank, words and heat texts. The label badge is then
 * shown or hidden, and the row's click is bound to an intent carrying the words.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

/**
 * One Douyin row of the all-in-one hot list: rank, words, heat and label badge; a tap sends the
 * words as "word" back to the widget.
 */
public class DouyinHotRow extends WidgetViewHelper {

    public DouyinHotRow(WidgetBase widget, ChipConfig chip, int position, SearchHotResp.HotWord item) {
        super(widget, R.layout.appwidget_news_card_douyin_hot_item, position);
        int textColor = ColorHelper.styleColor(chip);
        // Sizes are in dip, with 14 as the default; the rank uses one less and the heat and badge
        // two less, so the defaults give 13 for the rank, 14 for the title and 12 for the heat.
        int fontSize = FontColor.getFontSize(chip.options, 14);
        // Vertical spacing defaults to 6 dp and is converted to pixels here before it pads the
        // title above and below.
        int spacing = ColorUtils.dpToPx(widget.context, TemplateProgressFeature.loadSpacing(chip.options, 6));

        // The rank is the zero-based position plus one, padded to two digits: position 0 gives
        // "01", position 9 gives "10" and position 99 gives "100".
        setTextViewText(R.id.num_tv, String.format("%02d", position + 1));
        setTextColor(R.id.num_tv, textColor);
        setTextViewTextSize(R.id.num_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize - 1);

        setTextViewText(R.id.title_tv, item.getWord());
        setTextColor(R.id.title_tv, textColor);
        setTextViewTextSize(R.id.title_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize);
        setViewPadding(R.id.title_tv, 0, spacing, 0, spacing);

        String hotNum = item.getHotThumb();
        // A missing or empty heat value shows as an empty text rather than null.
        setTextViewText(R.id.hot_num_tv, TextUtils.isEmpty(hotNum) ? "" : hotNum);
        setTextColor(R.id.hot_num_tv, StringUtils.withAlpha(textColor, 179));
        setTextViewTextSize(R.id.hot_num_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize - 2);

        // Same labels as the Douyin hot widget: 1 new, 2 recommended, 3 hot, 5 first, 8 exclusive.
        String label = null;
        int color = 0;
        if (item.getLabel() != null) {
            switch (item.getLabel()) {
                case 1:
                    label = "新";
                    color = 0xffab47bc;
                    break;
                case 2:
                    label = "荐";
                    color = 0xffffb74d;
                    break;
                case 3:
                    label = "热";
                    color = 0xffef5350;
                    break;
                case 5:
                    label = "首";
                    color = 0xffe57373;
                    break;
                case 8:
                    label = "独";
                    color = 0xffff9800;
                    break;
                default:
                    break;
            }
        }
        // A null label, or any code outside the five handled cases, leaves label null and takes
        // the hide branch.
        if (label != null) {
            setViewVisibility(R.id.flag_layout, View.VISIBLE);
            setTextColor(R.id.flag_tv, Color.WHITE);
            setTextViewText(R.id.flag_tv, label);
            setTextViewTextSize(R.id.flag_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize - 2);
            // The badge image is tinted with the label's colour, while the badge text is always
            // white.
            setColorFilter(R.id.flag_img, color);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            setViewVisibility(R.id.flag_layout, View.INVISIBLE);
        }

        // The intent holds only the words, under "word", and is bound to the row's parent layout,
        // so a tap anywhere in the row sends it.
        Intent intent = new Intent();
        intent.putExtra("word", item.getWord());
        bindClick(R.id.douyin_item_parent_layout, intent);
    }
}
