/*
 * When a result arrives, asks the widget center to refresh the widget whose serial id is the
 * holder owner's widget key.
 */
package unnamed;

import android.content.Intent;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

public class ShortcutClickCallback implements ResultCallback2 {

    public final CheckInStylePage holder;

    public ShortcutClickCallback(CheckInStylePage holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(Object oIndex, Object oData) {
        // The casts throw ClassCastException unless the arguments are an Integer and an Intent.
        Integer index = (Integer) oIndex;
        Intent intent = (Intent) oData;
        AppWidgetCenter.instance.notifyWidgetBySerialId(holder.owner.widgetKey
        );
    }
}
