package unnamed;

import com.jalnezo.widget.today.on.history.TodayOnHistoryResp;

public interface TodayOnHistoryApi {

    /**
     * The path is relative to the base URL given to the service factory below.
     */
    @HttpGet("/dialogwidget/juhe/today_on_history")
    ApiCall<TodayOnHistoryResp> getTodayOnHistory();

    final class ApiHolder {

        public static final TodayOnHistoryApi api = AppLauncher.createApiService(TodayOnHistoryApi.class, "https:api.service.example");
    }
}
