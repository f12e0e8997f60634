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

public interface DialogWidgetApi {
    @PostRequest("/dialogwidget/data/v1/app/config")
    ApiCall<TempResp<RemoteConfig>> getAppConfig();
    
    @BodyRequest("/dialogwidget/vip/code")
    Observable<HttpResponse<BaseResp>> requestVipCode(@Param Map<String, String> requestMap);
    
    @PostRequest("/dialogwidget/muyu/v2/ranking")
    ApiCall<MuYuRankingResp> getMuYuRanking();
    
    @PostRequest("/dialogwidget/muyu/v1/province-ranking")
    ApiCall<MuYuProvinceRankingResp> getProvinceRanking();
    
    @BodyRequest("/dialogwidget/muyu/v1/donate")
    ApiCall<MuyuTableRespBody> donateMuyu(@Param MuyuDonateReqBody muyuDonateReqBody);
    
    @PostRequest("/dialogwidget/data/v1/doubanmov")
    ApiCall<DoubanMovResp> getDoubanMovies();
    
    @PostRequest("/dialogwidget/data/v1/new60s")
    ApiCall<New60sResp> getNew60s();
    
    @PostRequest("/dialogwidget/wx/pay/order/{type}")
    Observable<HttpResponse<PayOrderResp>> createWxPayOrder(@Path("type") String type);
    
    /**
     * Takes a query map plus the city name as a path segment.
     */
    @PostRequest("/dialogwidget/weather/city/{name}")
    Observable<HttpResponse<QueryCityResp>> queryCityWeather(@QueryMap Map<String, String> requestMap, @Path("name") String name);
    
    @PostRequest("/dialogwidget/user/login/send-code")
    ApiCall<BaseResp> sendLoginCode(@Query("type") String type, @Query("zone") String zone, @Query("phone") String phone);
    
    /**
     * The zone, phone and code must match the values used for send-code.
     */
    @BodyRequest("/dialogwidget/user/login/verify-code")
    Observable<HttpResponse<LoginResp>> verifyLoginCode(@Query("zone") String zone, @Query("phone") String phone, @Query("code") String code);
    
    @BodyRequest("/dialogwidget/user/bind/phone/verify-code")
    Observable<HttpResponse<LoginResp>> verifyBindPhoneCode(@Query("zone") String zone, @Query("phone") String phone, @Query("code") String code);
    
    @PostRequest("/dialogwidget/pay/alipay/order/{type}")
    Observable<HttpResponse<PayOrderResp>> createAlipayOrder(@Path("type") String type);
    
    @PostRequest("/dialogwidget/user/login/wx/{code}")
    Observable<HttpResponse<LoginResp>> loginWithWeChat(@Path("code") String code);
    
    @PostRequest("/dialogwidget/user/bind/wx/{code}")
    Observable<HttpResponse<LoginResp>> bindWeChat(@Path("code") String code);
    
    @PostRequest("/dialogwidget/user/del/account")
    Observable<HttpResponse<BaseResp>> deleteAccount();
    
    @PostRequest("/dialogwidget/user/new/info")
    ApiCall<LoginResp> getNewUserInfo();
    
    @PostRequest("/dialogwidget/goods/v2/list")
    ApiCall<GoodsListRespBody> getGoodsList();
    
    @PostRequest("/dialogwidget/data/v1/worldcup/match/today")
    ApiCall<WorldCupTodayResp> getWorldCupToday();
    
    /**
     * Passes the caller's current click count with the request.
     */
    @PostRequest("/dialogwidget/red-heart-match/get")
    ApiCall<RedHeartMatchGetResp> getRedHeartMatch(@Query("clickCount") int currentClickCount);
    
    @BodyRequest("/dialogwidget/red-heart-match/pick")
    ApiCall<BaseResp> pickRedHeartMatch(@Query("pickUserId") String pickUserId);
    
    @PostRequest("/dialogwidget/weather/v1/current")
    ApiCall<YKWeatherCurrentRespBody> getCurrentWeather(@Query("cityid") String cityId, @Query("city") String city);
    
    @PostRequest("/dialogwidget/message-board/get")
    ApiCall<MessageBoardGetResp> getMessageBoard();
    
    @BodyRequest("/dialogwidget/message-board/pick")
    ApiCall<BaseResp> pickMessageBoard(@Query("pickUserId") String pickUserId);
    
    @BodyRequest("/dialogwidget/message-board/send")
    ApiCall<MessageBoardGetResp> sendMessageBoard(@Param MessageBoardSendReq messageBoardSendReq);
    
    @PutRequest("/dialogwidget/user/nick")
    Observable<HttpResponse<BaseResp>> updateNick(@Query("nick") String nick);
    
    @PostRequest("/dialogwidget/chat-sse/nick/list/{nick}")
    ApiCall<QueryUserResp> queryUsersByNick(@Path("nick") String nick);
    
    @BodyRequest("/dialogwidget/chat-sse/send")
    Observable<HttpResponse<BaseResp>> sendChatMessage(@Param ChatSendMsgBody chatSendMsgBody);
    
    @PostRequest
    @Streaming
    ApiCall<ResponseBody> fetchUrl(@Url String url);
}
