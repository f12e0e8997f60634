/*
 * Forwards each text call to the WidgetViewHelper with this feature's view id, so one instance
 * targets one TextView.
 */
package unnamed;

import android.util.TypedValue;

/**
 * A TextView of a widget layout addressed by id (text, colour, size, bold).
 */
public class AppNameTextView extends BasePositionedFeature {

    public AppNameTextView(WidgetViewHelper remoteViews, int viewId) {
        super(remoteViews, viewId);
    }

    public void setText(CharSequence text) {
        remoteViews.setTextViewText(viewId, text);
    }

    /**
     * Hands the string and the bold flag to setHtmlText instead of setting plain text.
     */
    public void setText(String text, boolean bold) {
        remoteViews.setHtmlText(viewId, text, bold);
    }

    public void setTextColor(int color) {
        remoteViews.setTextColor(viewId, color);
    }

    /**
     * Size in dp.
     */
    public void setTextSize(float size) {
        remoteViews.setTextViewTextSize(viewId, TypedValue.COMPLEX_UNIT_DIP, size);
    }

    /**
     * Takes a TypedValue unit such as COMPLEX_UNIT_SP, for when dp is not wanted.
     */
    public void setTextSize(int unit, float size) {
        remoteViews.setTextViewTextSize(viewId, unit, size);
    }
}
