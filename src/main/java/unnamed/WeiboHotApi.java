/*
 * Retrofit interface for the back end's hot-list endpoint. A nested holder creates the one shared
 * client.
 */
package unnamed;

import com.jalnezo.widget.news.data.WeiboHotResp;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * Back-end Weibo hot search list.
 */
public interface WeiboHotApi {

    @POST("/dialogwidget/data/v1/hot/weibo")
    Call<WeiboHotResp> service();

    final class ApiHolder {
        /**
         * Created once by the JVM, when ApiHolder is first used.
         */
        public static final WeiboHotApi instance = AppLauncher.createApiService(WeiboHotApi.class, "https:api.example");
    }
}
