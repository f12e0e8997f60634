/*
 * Acts as a Retrofit callback that stores a hot-list response in the widget renderer's storage. On
 * HTTP 200 with a body whose code is 0, it saves the current time and the items as JSON, then
 * redraws the widget if refreshWidget is set. For an HTTP error, a nonzero code, an exception or a
 * request failure, it only shows a formatted failure toast, and only when showToast is set.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.widget.news.CardAllInOneHotWidget;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotDataCallback implements Callback<BaiduHotResp> {
  public final CardAllInOneHotWidget widget;
  public final boolean refreshWidget;
  public final boolean showToast;

  public HotDataCallback(CardAllInOneHotWidget widget, boolean refreshWidget, boolean showToast) {
    this.widget = widget;
    this.refreshWidget = refreshWidget;
    this.showToast = showToast;
  }

  @Override
  public void onResponse(Call<BaiduHotResp> call, Response<BaiduHotResp> response) {
    try {
      BaiduHotResp data = response.body();
      // Only code 200 counts as success, so a 204 with a body takes the failure branch.
      if (response.code() == 200 && data != null) {
        // If code() returns null, intValue throws NullPointerException, and the catch block
        // reports it with the exception's message.
        if (data.code().intValue() == 0) {
          List<BaiduHotResp.BaiduHotItem> items = data.items();
          // The update time is stored as epoch milliseconds, next to the items serialized by Gson.
          widget.widgetRenderer.putLong("baidu_data_update_time", System.currentTimeMillis());
          widget.widgetRenderer.put("baidu_data", new Gson().toJson(items));
          if (refreshWidget) {
            widget.redraw();
          }
          if (showToast) {
            widget.showFormattedToast(R.string.baidu_hot_data_update_success, new Object[0]);
          }
        } else {
          if (showToast) {
            // Each failure fills the same format string: here with the server's message, below
            // with the HTTP message, and in the catch with the exception message.
            widget.showFormattedToast(R.string.baidu_hot_data_update_fail_format, new Object[]{data.message()});
          }
        }
      } else {
        if (showToast) {
          widget.showFormattedToast(R.string.baidu_hot_data_update_fail_format, new Object[]{response.message()});
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (showToast) {
        widget.showFormattedToast(R.string.baidu_hot_data_update_fail_format, new Object[]{e.getMessage()});
      }
    }
  }

  @Override
  public void onFailure(Call<BaiduHotResp> call, Throwable t) {
    if (showToast) {
      widget.showFormattedToast(R.string.baidu_hot_data_update_fail_format, new Object[]{t.getMessage()});
    }
  }
}
