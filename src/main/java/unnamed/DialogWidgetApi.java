/*
 * Declares the backend's HTTP endpoints for Retrofit, which generates the implementation from the
 * annotations. Most calls are POST under the /dialogwidget prefix. Each call returns either a
 * Call, which the caller must execute or enqueue, or an Observable of Response, which through an
 * RxJava call adapter lets the subscriber read the HTTP status as well as the body. Parameters
 * reach the server as path segments, query parameters or a serialized body.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.app.bean.ChatSendMsgBody;
import com.jalnezo.comm.widget.global.app.bean.DoubanMovResp;
import com.jalnezo.comm.widget.global.app.bean.GoodsListRespBody;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.comm.widget.global.app.bean.MessageBoardGetResp;
import com.jalnezo.comm.widget.global.app.bean.MessageBoardSendReq;
import com.jalnezo.comm.widget.global.app.bean.MuYuProvinceRankingResp;
import com.jalnezo.comm.widget.global.app.bean.MuYuRankingResp;
import com.jalnezo.comm.widget.global.app.bean.MuyuDonateReqBody;
import com.jalnezo.comm.widget.global.app.bean.MuyuTableRespBody;
import com.jalnezo.comm.widget.global.app.bean.New60sResp;
import com.jalnezo.comm.widget.global.app.bean.PayOrderResp;
import com.jalnezo.comm.widget.global.app.bean.QueryCityResp;
import com.jalnezo.comm.widget.global.app.bean.QueryUserResp;
import com.jalnezo.comm.widget.global.app.bean.RedHeartMatchGetResp;
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;
import com.jalnezo.comm.widget.global.app.bean.TempResp;
import com.jalnezo.comm.widget.global.app.bean.WorldCupTodayResp;
import com.jalnezo.comm.widget.global.app.bean.YKWeatherCurrentRespBody;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import io.reactivex.rxjava3.core.Observable;

public interface DialogWidgetApi {
    @POST("/dialogwidget/data/v1/app/config")
    Call<TempResp<RemoteConfig>> getAppConfig();
    
    /**
     * The map is serialized by the converter registered on the Retrofit instance.
     */
    @POST("/dialogwidget/vip/code")
    Observable<Response<BaseResp>> requestVipCode(@Body Map<String, String> requestMap);
    
    @POST("/dialogwidget/muyu/v2/ranking")
    Call<MuYuRankingResp> getMuYuRanking();
    
    @POST("/dialogwidget/muyu/v1/province-ranking")
    Call<MuYuProvinceRankingResp> getProvinceRanking();
    
    @POST("/dialogwidget/muyu/v1/donate")
    Call<MuyuTableRespBody> donateMuyu(@Body MuyuDonateReqBody muyuDonateReqBody);
    
    @POST("/dialogwidget/data/v1/doubanmov")
    Call<DoubanMovResp> getDoubanMovies();
    
    @POST("/dialogwidget/data/v1/new60s")
    Call<New60sResp> getNew60s();
    
    /**
     * The type string replaces {type} in the path and is URL-encoded by Retrofit.
     */
    @POST("/dialogwidget/wx/pay/order/{type}")
    Observable<Response<PayOrderResp>> createWxPayOrder(@Path("type") String type);
    
    /**
     * Takes the city name as a path segment plus a query map (Retrofit wants @Path before @QueryMap).
     */
    @POST("/dialogwidget/weather/city/{name}")
    Observable<Response<QueryCityResp>> queryCityWeather(@Path("name") String name, @QueryMap Map<String, String> requestMap);
    
    @POST("/dialogwidget/user/login/send-code")
    Call<BaseResp> sendLoginCode(@Query("type") String type, @Query("zone") String zone, @Query("phone") String phone);
    
    /**
     * Wrapping the body in Response keeps non-2xx replies as emitted items with their status; only
     * transport failures become stream errors.
     */
    @POST("/dialogwidget/user/login/verify-code")
    Observable<Response<LoginResp>> verifyLoginCode(@Query("zone") String zone, @Query("phone") String phone, @Query("code") String code);
    
    @POST("/dialogwidget/user/bind/phone/verify-code")
    Observable<Response<LoginResp>> verifyBindPhoneCode(@Query("zone") String zone, @Query("phone") String phone, @Query("code") String code);
    
    @POST("/dialogwidget/pay/alipay/order/{type}")
    Observable<Response<PayOrderResp>> createAlipayOrder(@Path("type") String type);
    
    @POST("/dialogwidget/user/login/wx/{code}")
    Observable<Response<LoginResp>> loginWithWeChat(@Path("code") String code);
    
    @POST("/dialogwidget/user/bind/wx/{code}")
    Observable<Response<LoginResp>> bindWeChat(@Path("code") String code);
    
    @POST("/dialogwidget/user/del/account")
    Observable<Response<BaseResp>> deleteAccount();
    
    @POST("/dialogwidget/user/new/info")
    Call<LoginResp> getNewUserInfo();
    
    @POST("/dialogwidget/goods/v2/list")
    Call<GoodsListRespBody> getGoodsList();
    
    @POST("/dialogwidget/data/v1/worldcup/match/today")
    Call<WorldCupTodayResp> getWorldCupToday();
    
    /**
     * The int click count is sent as its decimal text.
     */
    @POST("/dialogwidget/red-heart-match/get")
    Call<RedHeartMatchGetResp> getRedHeartMatch(@Query("clickCount") int currentClickCount);
    
    @POST("/dialogwidget/red-heart-match/pick")
    Call<BaseResp> pickRedHeartMatch(@Query("pickUserId") String pickUserId);
    
    @POST("/dialogwidget/weather/v1/current")
    Call<YKWeatherCurrentRespBody> getCurrentWeather(@Query("cityid") String cityId, @Query("city") String city);
    
    @POST("/dialogwidget/message-board/get")
    Call<MessageBoardGetResp> getMessageBoard();
    
    @POST("/dialogwidget/message-board/pick")
    Call<BaseResp> pickMessageBoard(@Query("pickUserId") String pickUserId);
    
    @POST("/dialogwidget/message-board/send")
    Call<MessageBoardGetResp> sendMessageBoard(@Body MessageBoardSendReq messageBoardSendReq);
    
    /**
     * This is the only PUT in the interface; the nickname travels as a query parameter.
     */
    @PUT("/dialogwidget/user/nick")
    Observable<Response<BaseResp>> updateNick(@Query("nick") String nick);
    
    /**
     * A nick that contains a slash is encoded, so it stays one path segment.
     */
    @POST("/dialogwidget/chat-sse/nick/list/{nick}")
    Call<QueryUserResp> queryUsersByNick(@Path("nick") String nick);
    
    @POST("/dialogwidget/chat-sse/send")
    Observable<Response<BaseResp>> sendChatMessage(@Body ChatSendMsgBody chatSendMsgBody);
    
    @POST
    @Streaming
    Call<ResponseBody> fetchUrl(@Url String url);
}
