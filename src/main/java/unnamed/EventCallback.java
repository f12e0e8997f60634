/*
 * Abstract hooks for state changes, path and value events, results, messages and start, plus open,
 * which returns a WidgetRecord for a widget key and version.
 */
package unnamed;

public abstract class EventCallback {

    public abstract void onState(int state);
	public abstract void onEvent(String path, String value);

	public abstract void onResult(WidgetRecord result);

	public abstract WidgetRecord open(String widgetKey, String version);

	public abstract void onMessage(String type);

	public abstract void onStart();
}
