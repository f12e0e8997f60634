/*
 * Declares the Retrofit endpoints for check-in items: add, delete, rename, click, replace, finish
 * and download. Dates, item ids and titles are sent as URL path segments rather than in a body, so
 * callers pass raw values and Retrofit fills them into the path. Every call except download
 * returns an RxJava Observable of the full Response, so callers can read both the HTTP status and
 * the body. Download returns a plain Call, which the caller must execute or enqueue itself.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.widget.check.in.data.bean.CheckInAddResp;
import com.jalnezo.widget.check.in.data.bean.CheckInClickResp;
import com.jalnezo.widget.check.in.data.bean.CheckInDownloadReps;
import com.jalnezo.widget.check.in.data.bean.CheckInFinishResp;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import io.reactivex.rxjava3.core.Observable;

public interface CheckInApi {

        /**
         * Holder idiom: the JVM initialises api the first time ApiHolder is accessed, so the
         * service is built once and only when it is first needed.
         */
        final class ApiHolder {

                public static final CheckInApi api = AppLauncher.createApiService(CheckInApi.class, "https:api.widgets.example");
        }

        /**
         * 签到
         */
        @POST("/dialogwidget/check_in/add/{date}/{title}")
        Observable<Response<CheckInAddResp>> addCheckIn(@Path("date") long date, @Path("title") String title);

        /**
         * 删除
         */
        @DELETE("/dialogwidget/check_in/del/{itemId}")
        Observable<Response<BaseResp>> deleteCheckIn(@Path("itemId") String itemId);

        /**
         * 编辑
         */
        @POST("/dialogwidget/check_in/edit/title/{itemId}/{newTitle}")
        Observable<Response<BaseResp>> editCheckInTitle(@Path("itemId") String itemId, @Path("newTitle") String newTitle);

        /**下载*/
        @GET("/dialogwidget/check_in/download")
        Call<CheckInDownloadReps> downloadCheckIns();

        /**替身*/
        @POST("/dialogwidget/check_in/replacement/{date}/{itemId}")
        Observable<Response<CheckInClickResp>> replaceCheckIn(@Path("date") long date, @Path("itemId") String itemId);

        /**
         * 点击
         */
        @POST("/dialogwidget/check_in/click/{date}/{itemId}")
        Observable<Response<CheckInClickResp>> clickCheckIn(@Path("date") long date, @Path("itemId") String itemId);

        /**
         * 完成
         */
        @GET("/dialogwidget/check_in/finish/{itemId}")
        Observable<Response<CheckInFinishResp>> finishCheckIn(@Path("itemId") String itemId);

}
