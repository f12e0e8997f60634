/*
 * A text wrapper for a widget layout view whose setText goes through setTimeZoneText on the remote
 * views for its view id.
 */
package unnamed;

public class TextFieldItem extends AppNameTextView {

    public TextFieldItem(WidgetViewHelper helper, int viewId) {
        super(helper, viewId);
    }

    public void setText(String text) {
        this.remoteViews.setTimeZoneText(this.viewId, text);
    }
}
