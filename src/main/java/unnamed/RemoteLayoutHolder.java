/*
 * Wraps one inflated day-cell layout and keeps typed wrappers for its background image and two
 * text views, each found by view id under the same root. of() builds one for the pure month
 * calendar widget.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.calendar.CalendarPure4x2Widget;

/**
 * Views of one day cell of the pure month calendar: day number, lunar text and the highlight
 * behind today. Uses the same day-cell layout as the holiday calendar.
 */
public class RemoteLayoutHolder {
    public final WidgetViewHelper root;
    public final RemoteImageView backgroundImage;
    public final AppNameTextView primaryText;
    public final AppNameTextView secondaryText;

    public RemoteLayoutHolder(WidgetViewHelper root) {
        this.root = root;
        // These ids belong to the day-cell layout inflated in of(); a holder built on any other
        // layout needs the same ids.
        this.backgroundImage = new RemoteImageView(root, R.id.calendar_day_bg_img);
        this.primaryText = new AppNameTextView(root, R.id.calendar_day_tv);
        this.secondaryText = new AppNameTextView(root, R.id.calendar_lunar_tv);
    }

    public static RemoteLayoutHolder of(CalendarPure4x2Widget widget) {
        // Each call makes a new helper and so a new cell, so one holder stands for one day cell.
        return new RemoteLayoutHolder(new WidgetViewHelper(widget, R.layout.appwidget_calendar_holiday_card_cell));
    }
}
