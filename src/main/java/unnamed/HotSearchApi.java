/*
 * Retrofit service with a single POST with no body; its path and reply type match douyinHot in
 * HotRequests.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * Back-end Douyin hot search list.
 */
public interface HotSearchApi {

    @POST("/dialogwidget/data/v1/hot/douyin")
    Call<SearchHotResp> getDouyinHot();

    final class Holder {
        public static final HotSearchApi api = AppLauncher.createApiService(HotSearchApi.class, "https:api.example");
    }
}
