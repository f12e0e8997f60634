/*
 * Retrofit interface with one POST call. Holder creates the service once, on first use of Holder,
 * through AppLauncher.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * Back-end Baidu hot search list of the Baidu hot widget.
 */
public interface ApiClient {

    @POST("/dialogwidget/data/v1/hot/baidu")
    Call<HotListResponse> api();

    final class Holder {
        public static final ApiClient instance = AppLauncher.createApiService(ApiClient.class, "https:api.example");
    }
}
