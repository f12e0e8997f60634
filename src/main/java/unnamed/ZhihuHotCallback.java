/*
 * Handles the result of a hot-list fetch. On success it stores the items as JSON along with the
 * fetch time in the widget's renderer storage. It redraws the widget only when mUpdateWidget is
 * set. HTTP errors, empty bodies, nonzero API codes, exceptions and network failures show a toast
 * only when mShowToast is set.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.widget.news.CardAllInOneHotWidget;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZhihuHotCallback implements Callback<ApiResponse> {

    public final CardAllInOneHotWidget mParams;
    public final boolean mShowToast;
    public final boolean mUpdateWidget;

    public ZhihuHotCallback(CardAllInOneHotWidget params, boolean updateWidget, boolean showToast) {
        mParams = params;
        mUpdateWidget = updateWidget;
        mShowToast = showToast;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> httpResult) {
        try {
            int responseCode = httpResult.code();
            ApiResponse response = httpResult.body();

            // For a non-200 status or a missing body, the toast shows the HTTP status message.
            if (responseCode != 200 || response == null) {
                if (mShowToast) {
                    mParams.showFormattedToast(R.string.zhihu_hot_data_update_fail_format, httpResult.message());
                }
                return;
            }

            // When HTTP succeeds but the API code is not 0, the toast shows the API's own msg.
            if (response.getCode() != 0) {
                if (mShowToast) {
                    mParams.showFormattedToast(R.string.zhihu_hot_data_update_fail_format, response.getMsg());
                }
                return;
            }
            List<ApiResponse.SearchItem> searchItems = response.getData();

            // The fetch time is stored in milliseconds under zhihu_data_update_time, and the items
            // as a Gson JSON string under zhihu_data.
            mParams.widgetRenderer.putLong("zhihu_data_update_time", System.currentTimeMillis());
            String gsonStr = new Gson().toJson(searchItems);
            mParams.widgetRenderer.put("zhihu_data", gsonStr);
            if (mUpdateWidget) {
                // Redrawing is optional, so a caller can refresh the stored data without
                // redrawing.
                mParams.redraw();
            }
            if (mShowToast) {
                mParams.showFormattedToast(R.string.zhihu_hot_data_update_success);
            }

        } catch (Exception e) {
            // Any exception in this method is caught here, including one from redraw, and its
            // message may be null.
            e.printStackTrace();
            if (mShowToast) {
                mParams.showFormattedToast(R.string.zhihu_hot_data_update_fail_format, e.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // Retrofit calls this when no response was obtained, so nothing is stored.
        if (mShowToast) {
            mParams.showFormattedToast(R.string.zhihu_hot_data_update_fail_format, t.getMessage());
        }
    }

}
