/*
 * Retrofit service for the hot widget's five lists: each method is a POST with no body to its own
 * path and returns a Call that the caller executes or enqueues. Holder builds one shared instance
 * through AppLauncher.createApiService the first time Holder is used.
 */
package unnamed;

import com.jalnezo.widget.news.data.WeiboHotResp;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * Back-end hot lists shown by the all-in-one hot widget: Weibo, Douyin, Baidu, Zhihu and
 * Bilibili.
 */
public interface HotRequests {

    @POST("/dialogwidget/data/v1/hot/weibo")
    Call<WeiboHotResp> weiboHot();

    @POST("/dialogwidget/data/v1/hot/douyin")
    Call<SearchHotResp> douyinHot();

    @POST("/dialogwidget/data/v1/hot/baidu")
    Call<BaiduHotResp> baiduHot();

    @POST("/dialogwidget/data/v1/hot/zhihu")
    Call<ApiResponse> zhihuHot();

    @POST("/dialogwidget/data/v1/hot/bili")
    Call<BiliHotResp> biliHot();

    final class Holder {
        public static final HotRequests instance = AppLauncher.createApiService(HotRequests.class, "https:api.example");
    }
}
