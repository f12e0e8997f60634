/*
 * Receives a constellation chosen for a 2x2 widget. Only on success does it store the
 * constellation as JSON under data, store its date under update_date and redraw the widget; on
 * failure nothing changes.
 */
package unnamed;

import com.google.gson.Gson;
import com.jalnezo.widget.interesting.Constellation2x2Widget;
import com.jalnezo.widget.interesting.data.Constellation;

public final class ConstellationSelectListener2 implements Constellation2x2Widget.Constellation2x2Callback {
    public final Constellation2x2Widget widget;

    @Override
    public final void onResult(boolean success, Constellation constellation) {
        Constellation2x2Widget widget = this.widget;
        if (success) {
            WidgetPreferences config = widget.widgetRenderer;
            config.put("data", new Gson().toJson(constellation));
            config.put("update_date", String.valueOf(constellation.getDate()));
            widget.redraw();
        }
    }

    public ConstellationSelectListener2(Constellation2x2Widget widget) {
        this.widget = widget;
    }
}
