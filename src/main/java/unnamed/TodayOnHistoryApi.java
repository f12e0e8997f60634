/*
 * Retrofit interface for the today-in-history endpoint. Its nested ApiHolder creates the service
 * once, in a static field, when ApiHolder is first loaded.
 */
package unnamed;

import com.jalnezo.widget.today.on.history.TodayOnHistoryResp;
import retrofit2.Call;
import retrofit2.http.GET;

public interface TodayOnHistoryApi {

    @GET("/dialogwidget/juhe/today_on_history")
    Call<TodayOnHistoryResp> getTodayOnHistory();

    final class ApiHolder {

        public static final TodayOnHistoryApi api = AppLauncher.createApiService(TodayOnHistoryApi.class, "https:api.service.example");
    }
}
