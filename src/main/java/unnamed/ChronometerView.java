/*
 * Pushes a chronometer's base time and count direction to the inherited remote views for this
 * view's id.
 */
package unnamed;

public class ChronometerView extends AppNameTextView {
	public void updateChronometer(long base, String format, boolean countDown) {
		remoteViews.setChronometer(viewId, base, null, countDown);
	}

	public ChronometerView(WidgetViewHelper widgetViewHelper, int i) {
		super(widgetViewHelper, i);
	}
}
