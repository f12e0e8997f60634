/*
 * Builds one RemoteViews cell of a calendar grid from a CalendarDay, using the colors and sizes
 * given to the constructor. Each cell gets the day number and the lunar text. The cell for today
 * is highlighted: the background tint is drawn opaque, the background's alpha comes from a
 * separate value, and the text switches to a color that contrasts with the background.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.jalnezo.widget.calendar.CalendarPure4x2Widget;

public final class CalendarRemoteViewsFactory implements AutoScalingGridWidget.ItemViewFactory {
    public final CalendarPure4x2Widget widget;
    public final int textColor;
    public final int primarySize;
    public final int secondarySize;
    public final boolean showExtra;
    public final DateTime config;
    public final int backgroundColor;

    public CalendarRemoteViewsFactory(
            CalendarPure4x2Widget widget, int textColor, int primarySize,
            int secondarySize, boolean showExtra, DateTime config, int backgroundColor) {
        this.widget = widget;
        this.textColor = textColor;
        this.primarySize = primarySize;
        this.secondarySize = secondarySize;
        this.showExtra = showExtra;
        this.config = config;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final RemoteViews createItemView(int position, Object result) {
        CalendarPure4x2Widget widget = this.widget;
        int textColor = this.textColor;
        int primarySize = this.primarySize;
        int secondarySize = this.secondarySize;
        boolean showExtra = this.showExtra;
        DateTime config = this.config;
        int backgroundColor = this.backgroundColor;
        CalendarDay day = (CalendarDay) result;
        RemoteViews views;
        if (day == null) {
            views = null;
        } else {
            RemoteLayoutHolder holder = RemoteLayoutHolder.of(widget);
            holder.primaryText.setText(day.dayText);
            holder.primaryText.remoteViews.setTextColor(holder.primaryText.viewId, textColor);
            holder.primaryText.remoteViews.setTextViewTextSize(holder.primaryText.viewId, TypedValue.COMPLEX_UNIT_SP, primarySize);
            holder.secondaryText.setText(day.lunarText);
            holder.secondaryText.remoteViews.setTextColor(holder.secondaryText.viewId, textColor);

            holder.secondaryText.remoteViews.setTextViewTextSize(holder.secondaryText.viewId, TypedValue.COMPLEX_UNIT_SP, secondarySize);
            // GONE rather than INVISIBLE, so a hidden lunar line takes no space in the cell.
            holder.secondaryText.setVisibility(showExtra ? View.VISIBLE : View.GONE);
            // Today is found by comparing text. With config.day 5, the cell whose dayText is "5"
            // matches, but "05" would not; days from next to or previous months are excluded.
            if (day.isCurrentMonth && (config.day + "").equals(day.dayText)) {
                // The contrast color is picked from the background's luminance and replaces the
                // text color set above.
                int tintColor = KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(backgroundColor));
                // For background 0x80336699, the filter gets 0xFF336699 and the image alpha gets
                // 0x80, which is 128.
                holder.backgroundImage.setColorFilterValue(0xFF000000 | backgroundColor);
                holder.backgroundImage.setImageAlpha(Color.alpha(backgroundColor));
                holder.primaryText.setTextColor(tintColor);
                holder.secondaryText.setTextColor(tintColor);
            } else {
                // Alpha 0 hides the background image on every cell except today's.
                holder.backgroundImage.setImageAlpha(0);
            }
            views = holder.root;
        }
        return views;
    }
}
