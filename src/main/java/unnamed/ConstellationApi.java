/*
 * Retrofit interface for fetching today's constellation data. `consName` and `type` are sent as
 * query parameters, and `ApiHolder` keeps a single instance created through
 * `AppLauncher.createApiService`.
 */
package unnamed;

import com.jalnezo.widget.interesting.data.ConstellationTodayResp;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConstellationApi {

    @GET("/dialogwidget/juhe/constellation")
    Call<ConstellationTodayResp> fetchToday(@Query("consName") String str, @Query("type") String str2);

    final class ApiHolder {
        /**
         * The instance is created when `ApiHolder` is first used, and every caller then shares it.
         */
        public static final ConstellationApi api = AppLauncher.createApiService(ConstellationApi.class, "https:api.example");
    }
}
