/*
 * Applies a match response to the widget's stored state and redraws the widget. The request time
 * and status code are always stored. Codes 2 and 3 reset both click counts; code 2 also clears
 * pick_user_nick. Code 0 stores both counts from the response data. Any other code stores only the
 * status and does not redraw.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.RedHeartMatchGetResp;
import com.jalnezo.widget.love.RedHeartMatchWidget;

public class RedHeartMatchResultHandler implements RedHeartMatchWidget.ResultCallback {

    public final RedHeartMatchWidget owner;

    public RedHeartMatchResultHandler(RedHeartMatchWidget owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(RedHeartMatchGetResp rsp) {
        owner.widgetRenderer.putLong("request_time", System.currentTimeMillis());
        owner.widgetRenderer.putInt("status", rsp.getCode());

        // Code 2 and code 3 differ only in whether pick_user_nick is cleared.
        if (rsp.getCode() == 2) {
            WidgetPreferences data = owner.widgetRenderer;
            data.putInt("me_click", 0);
            data.putLong("me_click_time", System.currentTimeMillis());
            owner.widgetRenderer.putInt("ta_click", 0);

            owner.widgetRenderer.put("pick_user_nick", null);
            owner.redraw();
            return;
        }

        if (rsp.getCode() == 3) {
            WidgetPreferences data = owner.widgetRenderer;
            data.putInt("me_click", 0);
            data.putLong("me_click_time", System.currentTimeMillis());
            owner.widgetRenderer.putInt("ta_click", 0);
            owner.redraw();
            return;
        }

        // Unhandled codes return without a redraw, though status and request_time have already
        // been updated.
        if (rsp.getCode() != 0)
            return;

        WidgetPreferences data = owner.widgetRenderer;
        // me_click_time is set to now on each handled code, whether counts are reset or read from
        // the data.
        data.putInt("me_click", rsp.getData().getSelfClickCount());
        data.putLong("me_click_time", System.currentTimeMillis());
        owner.widgetRenderer.putInt("ta_click", rsp.getData().getPickClickCount());

        owner.redraw();
    }
}
