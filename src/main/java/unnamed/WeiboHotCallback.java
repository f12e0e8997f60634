/*
 * Retrofit callback that fetches Weibo hot-list data for a widget: on success it caches the items
 * as JSON with a timestamp, optionally redraws, and optionally shows a toast. refresh controls
 * redrawing and showToast controls every toast.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.widget.news.CardAllInOneHotWidget;
import com.jalnezo.widget.news.data.WeiboHotResp;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeiboHotCallback implements Callback<WeiboHotResp> {
    public final CardAllInOneHotWidget widget;
    public final boolean refresh;
    public final boolean showToast;

    public WeiboHotCallback(CardAllInOneHotWidget widget, boolean refresh, boolean showToast) {
        this.widget = widget;
        this.refresh = refresh;
        this.showToast = showToast;
    }

    @Override
    public void onResponse(Call<WeiboHotResp> call, Response<WeiboHotResp> response) {
        try {
            WeiboHotResp body = response.body();
            int code = response.code();
            // A non-200 status or an empty body stops here and leaves any cached data untouched.
            if (code != 200 || body == null) {
                if (showToast) {
                    widget.showFormattedToast(R.string.weibo_hot_data_update_fail_format, response.message());
                }
                return;
            }

            // Only an API code of 0 counts as success; any other code shows the body's message
            // instead.
            if (body.getCode() == 0) {
                List<WeiboHotResp.WeiboHotItem> items = body.getData();
                // The timestamp is stored together with the data, so it marks the last successful
                // fetch.
                widget.widgetRenderer.putLong("weibo_data_update_time", System.currentTimeMillis());
                widget.widgetRenderer.put("weibo_data", new Gson().toJson(items));
                if (refresh) {
                    widget.redraw();
                }
                if (showToast) {
                    widget.showFormattedToast(R.string.weibo_hot_data_update_success);
                }
            } else {
                if (showToast) {
                    widget.showFormattedToast(R.string.weibo_hot_data_update_fail_format, body.getMsg());
                }
            }
        } catch (Exception e) {
            // Failures while reading or storing the data are logged and reported; they are not
            // thrown back to Retrofit.
            e.printStackTrace();
            if (showToast) {
                widget.showFormattedToast(R.string.weibo_hot_data_update_fail_format, e.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<WeiboHotResp> call, Throwable e) {
        if (showToast) {
            widget.showFormattedToast(R.string.weibo_hot_data_update_fail_format, e.getMessage());
        }
    }
}
