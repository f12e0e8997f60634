/*
 * Wraps one holiday card child layout and binds a wrapper to each of its five views by resource
 * id, so callers fill a row through these fields instead of looking ids up themselves. create
 * inflates the child layout for the given widget and hands its helper to the constructor. Every
 * wrapper, including the colour mark, shares that one helper, so all updates land in the same set
 * of views.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * One row of the holiday countdown card: colour mark, holiday name, date, days left and the
 * "days" suffix.
 */
public class HolidayRow {
    public final WidgetViewHelper root;
    public final ColorBar colorBar;
    public final AppNameTextView titleView;
    public final AppNameTextView dateView;
    public final AppNameTextView countDownView;
    public final AppNameTextView suffixView;

    public HolidayRow(WidgetViewHelper root) {
        this.root = root;
        this.colorBar = new ColorBar(root, R.id.item_point_layout);
        this.titleView = new AppNameTextView(root, R.id.holiday_tv);
        this.dateView = new AppNameTextView(root, R.id.holiday_date_tv);
        this.countDownView = new AppNameTextView(root, R.id.holiday_day_num_tv);
        this.suffixView = new AppNameTextView(root, R.id.holiday_day_num_tail_tv);
    }

    public static HolidayRow create(WidgetBase widget) {
        return new HolidayRow(new WidgetViewHelper(widget, R.layout.appwidget_calendar_holiday_card_child));
    }

    /**
     * The mark at the start of the row, filled with one colour.
     */
    public static class ColorBar {
        public final WidgetViewHelper views;
        public final int viewId;

        public ColorBar(WidgetViewHelper views, int viewId) {
            this.views = views;
            this.viewId = viewId;
        }

        /**
         * Makes a reflective "setBackgroundColor" call on the view id, so the mark shows exactly
         * the given colour and no drawable is involved.
         */
        public void setTintColor(int color) {
            views.setInt(viewId, "setBackgroundColor", color);
        }
    }
}
