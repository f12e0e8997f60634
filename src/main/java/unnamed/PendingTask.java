/*
 * Record of one outstanding request tied to a widget. It holds the request code, a callback, the
 * target widget with its serial id as the task name, and a start time.
 */
package unnamed;

import android.os.SystemClock;

public class PendingTask {
	public PurchaseItem callback;

	public String name;

	public boolean cancelled;

	public WidgetBase spareWidget;
	public boolean pendingWidget;

	public int requestCode;

	public long startTime;

	public WidgetBase widget;

	public PendingTask(int requestCode, WidgetBase widget, PurchaseItem callback) {
		// New tasks start with no spare widget and not cancelled.
		spareWidget = null;
		cancelled = false;

		this.requestCode = requestCode;
		// widget must be non-null, because its serialId is read here to name the task.
		this.name = widget.serialId;
		this.widget = widget;
		this.callback = callback;
		// elapsedRealtime counts from boot and is not changed by wall-clock adjustments, so age
		// checks against startTime stay correct across clock changes.
		this.startTime = SystemClock.elapsedRealtime();
	}
}
