/*
 * Retrofit callback for the Douyin hot-search request. On success it stores the hot-word list as
 * JSON, together with the update time, in the widget's renderer storage, and optionally redraws
 * the widget. Every outcome can report a toast, but only when showResult is set.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.widget.news.CardAllInOneHotWidget;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DouyinHotDataCallback implements Callback<SearchHotResp> {
    public final CardAllInOneHotWidget widget;
    public final boolean refreshAfterUpdate;
    public final boolean showResult;

    public DouyinHotDataCallback(CardAllInOneHotWidget widget, boolean refreshAfterUpdate, boolean showResult) {
        this.widget = widget;
        this.refreshAfterUpdate = refreshAfterUpdate;
        this.showResult = showResult;
    }

    @Override
    public void onResponse(Call<SearchHotResp> call, Response<SearchHotResp> response) {
        try {
            SearchHotResp body = response.body();
            // A non-200 status or an empty body counts as failure, and the HTTP status message
            // goes into the failure toast.
            if (response.code() != 200 || body == null) {
                if (showResult) {
                    widget.showFormattedToast(R.string.douyin_hot_data_update_fail_format, new Object[]{response.message()});
                }
                return;
            }
            // Code 0 in the response body marks success; any other code reports the body's own
            // message.
            if (body.getCode().intValue() == 0) {
                List<SearchHotResp.HotWord> hotList = body.getData();
                // The update time is stored before the data, in milliseconds since the epoch.
                widget.widgetRenderer.putLong("douyin_update_time", System.currentTimeMillis());
                // The list is kept as a JSON string under "douyin_data", so readers must parse it
                // back with Gson.
                widget.widgetRenderer.put("douyin_data", new Gson().toJson(hotList));
                if (refreshAfterUpdate) {
                    // 刷新组件
                    widget.redraw();
                }
                if (showResult) {
                    widget.showFormattedToast(R.string.douyin_hot_data_update_success, new Object[0]);
                }
            } else {
                if (showResult) {
                    widget.showFormattedToast(R.string.douyin_hot_data_update_fail_format, new Object[]{body.getMessage()});
                }
            }
        } catch (Exception e) {
            // Any exception while reading or storing the response is logged and reported through
            // the same failure toast.
            e.printStackTrace();
            if (showResult) {
                widget.showFormattedToast(R.string.douyin_hot_data_update_fail_format, new Object[]{e.getMessage()});
            }
        }
    }

    @Override
    public void onFailure(Call<SearchHotResp> call, Throwable t) {
        if (showResult) {
            // Network or conversion failures reach here instead of onResponse, and the throwable's
            // message fills the format.
            widget.showFormattedToast(R.string.douyin_hot_data_update_fail_format, new Object[]{t.getMessage()});
        }
    }
}
