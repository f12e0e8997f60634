package unnamed;

import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.CookieTokenResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GenshinAppIndex;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GenshinDailyNote;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.MultiTokenResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.RpgDailyNote;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.UnreadInfoResp;

/**
 * Most endpoints use absolute URLs; the last two are relative and depend on the client's base URL.
 */
public interface MihoyoApi {

    @GetRequest("https://api-takumi-record.mihoyo.com/game_record/genshin/aapi/widget/v2")
    ApiCall<BaseMihoyoResp<GenshinDailyNote>> getDailyNote(@QueryParam("game_id") String gameId);

    @GetRequest("https://api-takumi.mihoyo.com/auth/api/getCookieAccountInfoBySToken")
    ApiCall<BaseMihoyoResp<CookieTokenResp>> getAccountInfoBySToken(@QueryParam("stoken") String stoken, @QueryParam("uid") String mid);

    @GetRequest("https://api-takumi.mihoyo.com/auth/api/getMultiTokenByLoginTicket")
    ApiCall<BaseMihoyoResp<MultiTokenResp>> getMultiToken(@QueryParam("login_ticket") String loginTicket, @QueryParam("token_types") String tokenTypes, @QueryParam("uid") String uid);

    @GetRequest("https://api-takumi.mihoyo.com/binding/api/getUserGameRolesByCookie")
    ApiCall<BaseMihoyoResp<GameRoleList>> getGameRoles(@QueryParam("game_biz") String bizKey);

    @GetRequest("https://api-takumi-record.mihoyo.com/game_record/app/hkrpg/api/note")
    ApiCall<BaseMihoyoResp<RpgDailyNote>> getRpgDailyNote(@QueryParam("server") String server, @QueryParam("role_id") String role_id);

    @GetRequest("https://bbs-api.miyoushe.com/timeline/api/getUnreadInfo")
    ApiCall<BaseMihoyoResp<UnreadInfoResp>> getUnreadInfo();

    @GetRequest("/game_record/app/genshin/api/index")
    ApiCall<BaseMihoyoResp<GenshinAppIndex>> getGenshinIndex(@QueryParam("server") String server, @QueryParam("role_id") String role_id);

    @GetRequest("/game_record/app/genshin/api/dailyNote")
    ApiCall<BaseMihoyoResp<GenshinDailyNote>> getGenshinDailyNote(@QueryParam("server") String server, @QueryParam("role_id") String role_id);
}
