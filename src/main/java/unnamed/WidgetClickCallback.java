/*
 * Callback that finishes a widget click once it is known whether it was a double click. A double
 * click opens the widget's default activity, and a single click goes to the widget's onReceive
 * with the saved context, intent and widget id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

public final class WidgetClickCallback implements ValueCallback4 {
	public final WidgetBase host;
	public final Context context;
	public final Intent intent;
	public final int widgetId;

	@Override
	public final void accept(final Object obj) {
		WidgetBase widgetBase = host;
		Context context2 = context;
		Intent intent2 = intent;
		int i = widgetId;
		// obj must be a Boolean. A null passes the cast, and its unboxing below throws inside the
		// try, where it is logged.
		Boolean bool = (Boolean) obj;
		AppWidgetCenter appWidgetCenter = AppWidgetCenter.instance;
		LogUtils.info("invokeWidgetClick call isDoubleClick=" + bool);
		// Every Throwable is caught, printed and logged, so a failing click handler never
		// propagates to the caller of accept.
		try {
			if (bool.booleanValue()) {
				widgetBase.startDefaultActivity(context2);
			} else {
				widgetBase.onReceive(context2, intent2, i);
			}
		} catch (Throwable th) {
			th.printStackTrace();
			LogUtils.error("invokeWidgetClick error:" + th.getMessage());
		}
	}

	public WidgetClickCallback(WidgetBase widgetBase, Context context2, Intent intent2, int i) {
		this.host = widgetBase;
		this.context = context2;
		this.intent = intent2;
		this.widgetId = i;
	}
}
