package unnamed;

import com.jalnezo.widget.interesting.data.ConstellationTodayResp;

public interface ConstellationApi {

    @GET("/dialogwidget/juhe/constellation")
    ApiCall<ConstellationTodayResp> fetchToday(@Query("consName") String str, @Query("type") String str2);

    /**
     * Holder gives one lazily built service instance on first access.
     */
    final class ApiHolder {
        public static final ConstellationApi api = AppLauncher.createApiService(ConstellationApi.class, "https:api.example");
    }
}
