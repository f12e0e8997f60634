/*
 * Retrofit service interface declaring GET endpoints for game records, account tokens, bound game
 * roles and unread info; each returns a Call of the shared response wrapper around a specific data
 * type. Each parameter becomes a query parameter under the name given in @Query, and Retrofit
 * leaves out a query parameter whose value is null. Most methods use absolute URLs, which Retrofit
 * uses as they are; the last two use paths that Retrofit resolves against the base URL of the
 * instance that creates the service.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.CookieTokenResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GenshinAppIndex;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GenshinDailyNote;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.MultiTokenResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.RpgDailyNote;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.UnreadInfoResp;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MihoyoApi {

    /**
     * getDailyNote and getGenshinDailyNote both return the same data type but differ in URL and
     * parameters.
     */
    @GET("https://api-takumi-record.mihoyo.com/game_record/genshin/aapi/widget/v2")
    Call<BaseMihoyoResp<GenshinDailyNote>> getDailyNote(@Query("game_id") String gameId);

    @GET("https://api-takumi.mihoyo.com/auth/api/getCookieAccountInfoBySToken")
    Call<BaseMihoyoResp<CookieTokenResp>> getAccountInfoBySToken(@Query("stoken") String stoken, @Query("uid") String mid);

    @GET("https://api-takumi.mihoyo.com/auth/api/getMultiTokenByLoginTicket")
    Call<BaseMihoyoResp<MultiTokenResp>> getMultiToken(@Query("login_ticket") String loginTicket, @Query("token_types") String tokenTypes, @Query("uid") String uid);

    @GET("https://api-takumi.mihoyo.com/binding/api/getUserGameRolesByCookie")
    Call<BaseMihoyoResp<GameRoleList>> getGameRoles(@Query("game_biz") String bizKey);

    @GET("https://api-takumi-record.mihoyo.com/game_record/app/hkrpg/api/note")
    Call<BaseMihoyoResp<RpgDailyNote>> getRpgDailyNote(@Query("server") String server, @Query("role_id") String role_id);

    @GET("https://bbs-api.miyoushe.com/timeline/api/getUnreadInfo")
    Call<BaseMihoyoResp<UnreadInfoResp>> getUnreadInfo();

    /**
     * Because the path starts with a slash, Retrofit resolves it from the root of the base URL's
     * host and drops any path segments of the base URL.
     */
    @GET("/game_record/app/genshin/api/index")
    Call<BaseMihoyoResp<GenshinAppIndex>> getGenshinIndex(@Query("server") String server, @Query("role_id") String role_id);

    @GET("/game_record/app/genshin/api/dailyNote")
    Call<BaseMihoyoResp<GenshinDailyNote>> getGenshinDailyNote(@Query("server") String server, @Query("role_id") String role_id);
}
