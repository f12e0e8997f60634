/*
 * Retrofit callback for a hot-list request. A successful response caches the item list as JSON
 * together with a timestamp in the widget's store. It then redraws the widget and shows toasts
 * according to the two flags set at construction.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.widget.news.CardAllInOneHotWidget;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotDataCallback2 implements Callback<BiliHotResp> {

    public final CardAllInOneHotWidget widget;
    public final boolean refreshWidget;
    public final boolean showToast;

    public HotDataCallback2(CardAllInOneHotWidget widget, boolean refreshWidget, boolean showToast) {
        this.widget = widget;
        this.refreshWidget = refreshWidget;
        this.showToast = showToast;
    }

    @Override
    public void onResponse(Call<BiliHotResp> apiCall, Response<BiliHotResp> response) {
        try {
            BiliHotResp apiResp = response.body();
            // Needs both HTTP 200 and a parsed body; anything else is reported with the HTTP
            // status message.
            if (response.code() == 200 && apiResp != null) {
                // Code 0 in the body means success; any other code is reported with the body's own
                // message.
                if (apiResp.getCode() == 0) {
                    List<BiliHotResp.BiliHotItem> dataList = apiResp.getData();
                    // The timestamp is stored before the data, and both are stored even when
                    // refreshWidget is false, so a later redraw can use them.
                    widget.widgetRenderer.putLong("bili_data_update_time", System.currentTimeMillis());
                    // Serializes the list with a new Gson instance. A null list is stored as the
                    // JSON text null.
                    widget.widgetRenderer.put("bili_data", new Gson().toJson(dataList));
                    if (refreshWidget) widget.redraw();
                    if (showToast) {
                        widget.showFormattedToast(R.string.bilibili_hot_data_update_success, new Object[0]);
                    }
                } else {
                    if (showToast) {
                        widget.showFormattedToast(R.string.bilibili_hot_data_update_fail_format, new Object[]{apiResp.getMessage()});
                    }
                }
            } else {
                if (showToast) {
                    widget.showFormattedToast(R.string.bilibili_hot_data_update_fail_format, new Object[]{response.message()});
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (showToast) {
                widget.showFormattedToast(R.string.bilibili_hot_data_update_fail_format, new Object[]{ex.getMessage()});
            }
        }
    }

    @Override
    public void onFailure(Call<BiliHotResp> apiCall, Throwable e) {
        if (showToast) {
            widget.showFormattedToast(R.string.bilibili_hot_data_update_fail_format, new Object[]{e.getMessage()});
        }
    }
}
