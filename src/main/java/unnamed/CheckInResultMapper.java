/*
 * Turns an HTTP check-in response into its body for an RxJava stream, saving a check-in log to the
 * local database when the server reports success. Every other outcome is thrown, so it reaches the
 * stream's error path.
 */
package unnamed;

import com.jalnezo.comm.widget.global.extend.HandleException;
import com.jalnezo.widget.check.in.data.bean.CheckInClickResp;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import retrofit2.Response;
import io.reactivex.rxjava3.functions.Function;

public class CheckInResultMapper implements Function {
    public CheckInResultMapper(CheckInDetailFragment fragment) {

    }

    public CheckInResultMapper(CheckInDetailFragment.CheckInPreferenceFragment fragment) {
    }

    @Override
    public Object apply(Object o) throws Throwable {
        Response<CheckInClickResp> result = (Response<CheckInClickResp>) o;
        // Needs HTTP 200 and a non-null body; anything else becomes a HandleException built from
        // the error body.
        if (result.code() == 200 && result.body() != null) {
            // A body code of 0 means the check-in succeeded; any other code throws a
            // RuntimeException carrying the server's message.
            if (result.body().getCode() == 0) {
                //签到成功，保存数据
                CheckInClickResp.DataBean data = result.body().getData();
                CheckInLog checkInLog = new CheckInLog();
                checkInLog.uid = data.getCheckInLogId();
                checkInLog.log = data.getCheckInLog();
                checkInLog.year = data.getCheckInYear();
                checkInLog.guid = data.getCheckInItemId();
                // The insert runs synchronously on whatever thread calls apply and finishes before
                // the body is passed downstream.
                CheckInDatabase.getDatabase().getCheckInDao().insertLog(checkInLog);
                return result.body();
            } else {
                //签到异常
                throw new RuntimeException(result.body().getMsg());
            }
        } else {
            throw new HandleException(result.errorBody());
        }
    }
}
