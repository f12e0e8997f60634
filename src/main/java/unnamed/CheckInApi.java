package unnamed;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.widget.check.in.data.bean.CheckInAddResp;
import com.jalnezo.widget.check.in.data.bean.CheckInClickResp;
import com.jalnezo.widget.check.in.data.bean.CheckInDownloadReps;
import com.jalnezo.widget.check.in.data.bean.CheckInFinishResp;

public interface CheckInApi {

        final class ApiHolder {

                /**
                 * One shared service instance is created lazily when the holder class is first
                 * loaded.
                 */
                public static final CheckInApi api = AppLauncher.createApiService(CheckInApi.class, "https:api.widgets.example");
        }

        /**
         * 签到
         */
        @HttpPost("/dialogwidget/check_in/add/{date}/{title}")
        BaseObservable2<HttpResult<CheckInAddResp>> addCheckIn(@PathVar("date") long date, @PathVar("title") String title);

        /**
         * 删除
         */
        @HttpDelete("/dialogwidget/check_in/del/{itemId}")
        BaseObservable2<HttpResult<BaseResp>> deleteCheckIn(@PathVar("itemId") String itemId);

        /**
         * 编辑
         */
        @HttpPost("/dialogwidget/check_in/edit/title/{itemId}/{newTitle}")
        BaseObservable2<HttpResult<BaseResp>> editCheckInTitle(@PathVar("itemId") String itemId, @PathVar("newTitle") String newTitle);

        /**下载*/
        @HttpGet("/dialogwidget/check_in/download")
        ApiCall<CheckInDownloadReps> downloadCheckIns();

        /**替身*/
        @HttpPost("/dialogwidget/check_in/replacement/{date}/{itemId}")
        BaseObservable2<HttpResult<CheckInClickResp>> replaceCheckIn(@PathVar("date") long date, @PathVar("itemId") String itemId);

        /**
         * 点击
         */
        @HttpPost("/dialogwidget/check_in/click/{date}/{itemId}")
        BaseObservable2<HttpResult<CheckInClickResp>> clickCheckIn(@PathVar("date") long date, @PathVar("itemId") String itemId);

        /**
         * 完成
         */
        @HttpGet("/dialogwidget/check_in/finish/{itemId}")
        BaseObservable2<HttpResult<CheckInFinishResp>> finishCheckIn(@PathVar("itemId") String itemId);

}
