/*
 * Subclass of AppNameTextView that only passes the widget helper and id through.
 */
package unnamed;

public class TaskWithIndex extends AppNameTextView {
    public TaskWithIndex(WidgetViewHelper appWidgetHandler, int appWidgetId) {
        super(appWidgetHandler, appWidgetId);
    }
}
