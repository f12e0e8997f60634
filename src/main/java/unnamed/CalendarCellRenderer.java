/*
 * Builds the RemoteViews for one day cell of the 2x2 calendar widget, as the item factory passed
 * to AutoScalingGridWidget. Each call inflates the cell layout through WidgetViewHelper and wires
 * a background image and a day text view. It then colours the cell from settings captured at
 * construction. Today in the current month gets a filled background in highlightColor, and other
 * days only get a weekday or weekend text colour.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.calendar.CalendarApple2x2Widget;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public final class CalendarCellRenderer implements AutoScalingGridWidget.ItemViewFactory {
    @Override
    public final RemoteViews createItemView(int position, Object item) {
        CalendarApple2x2Widget calendarWidget = this.widget;
        int i = this.textSize;
        DateTime config = this.config;
        int color = this.highlightColor;
        int color2 = this.weekendColor;
        int color3 = this.weekdayColor;
        CalendarDay calendarDay = (CalendarDay) item;
        // Throws NullPointerException if the widget is null, even when the item is null.
        Objects.requireNonNull(calendarWidget);

        WidgetViewHelper viewHelper;
        // A null CalendarDay returns null instead of a cell view.
        if (calendarDay == null) {
            viewHelper = null;
        } else {
            viewHelper = new WidgetViewHelper(calendarWidget, R.layout.appwidget_calendar_apple_2x2_cell);
            // Map of view wrappers keyed by view id, handed to LayoutHelpers.createTextView
            // together with the background image and its id.
            HashMap viewHolders = new HashMap();
            PositionedFeature groupDelegate = new PositionedFeature(viewHelper, R.id.parent_layout);
            viewHolders.put(R.id.parent_layout, groupDelegate);
            RemoteImageView bg = new RemoteImageView(viewHelper, R.id.calendar_day_bg_img);
            AppNameTextView textView = LayoutHelpers.createTextView(R.id.calendar_day_bg_img, viewHolders, bg, viewHelper, R.id.calendar_day_tv);
            viewHolders.put(R.id.calendar_day_tv, textView);
            textView.setText(calendarDay.dayText);
            // The size is in dp, so one textSize scales with screen density.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, i);
            // 本月的今天高亮显示
            if (calendarDay.isCurrentMonth && StringUtils.appendToString(new StringBuilder(), config.day, "").equals(calendarDay.dayText)) {
                // The text colour is chosen from the highlight's luminance, so the day number
                // contrasts with a light or dark highlight.
                textView.setTextColor(KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(color)));
                // OR-ing with -16777216 (0xFF000000) makes the tint opaque. The alpha is applied
                // separately as image alpha on the next line, so 0x80FF0000 gives tint 0xFFFF0000
                // at alpha 128.
                bg.setColorFilterValue(-16777216 | color);
                bg.setImageAlpha(Color.alpha(color));
            } else {
                Date date = new Date(calendarDay.timeMillis);
                // The timestamp is read in the China time zone, so the weekday matches the shown
                // date whatever the device zone is.
                Calendar calendar = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
                calendar.setTime(date);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.get(Calendar.YEAR);
                calendar.get(Calendar.MONTH);
                calendar.get(Calendar.DAY_OF_MONTH);
                calendar.get(Calendar.HOUR_OF_DAY);
                calendar.get(Calendar.MINUTE);
                calendar.get(Calendar.SECOND);
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so after subtracting 1, Sunday
                // is 0 and Saturday is 6.
                int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                // 周末与工作日使用不同的文字颜色
                if (day != 0 && day != 6) {
                    textView.remoteViews.setTextColor(textView.viewId, color3);
                } else {
                    textView.remoteViews.setTextColor(textView.viewId, color2);
                }
                // Alpha 0 hides the background image, so only today's cell shows a fill.
                bg.setImageAlpha(0);
            }
        }

        // The helper itself is returned as the item view, carrying everything set above.
        return viewHelper;
    }

    public final CalendarApple2x2Widget widget;

    /**
     * Day number size in dp.
     */
    public final int textSize;

    /**
     * Supplies today's day of month, which is compared as text with each cell's dayText.
     */
    public final DateTime config;

    /**
     * ARGB colour. Its alpha becomes the image alpha of today's background.
     */
    public final int highlightColor;

    /**
     * Text colour for Saturday and Sunday cells.
     */
    public final int weekendColor;

    /**
     * Text colour for Monday to Friday cells.
     */
    public final int weekdayColor;


    public CalendarCellRenderer(CalendarApple2x2Widget widget, int textSize, DateTime config, int highlightColor, int weekendColor, int weekdayColor) {
        this.widget = widget;
        this.textSize = textSize;
        this.config = config;
        this.highlightColor = highlightColor;
        this.weekendColor = weekendColor;
        this.weekdayColor = weekdayColor;
    }
}
