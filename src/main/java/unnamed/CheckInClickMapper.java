/*
 * Maps a Retrofit check-in response to its body, after recording the returned check-in log in the
 * local database. A successful mapping needs HTTP 200, a non-null body and a body code of 0. A
 * nonzero body code raises a `RuntimeException` carrying the server message, and any other
 * response raises `HandleException` built from the error body.
 */
package unnamed;

import android.os.SystemClock;

import com.jalnezo.comm.widget.global.extend.HandleException;
import com.jalnezo.widget.check.in.data.bean.CheckInClickResp;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;
import retrofit2.Response;
import io.reactivex.rxjava3.functions.Function;

public class CheckInClickMapper implements Function {
    public CheckInClickMapper(CheckInDetailFragment2 checkInDetailFragment2) {
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        Response httpResult = (Response) obj;
        // This blocks whichever thread runs the mapping for 400 ms before the response is
        // examined.
        SystemClock.sleep(400);
        if (httpResult.code() == 200) {
            Object obj2 = httpResult.body();
            if (obj2 != null) {
                if (((CheckInClickResp) obj2).getCode() != 0) {
                    throw new RuntimeException(((CheckInClickResp) httpResult.body()).getMsg());
                }
                // The log is inserted before the body is returned, so the local database already
                // holds the new entry when a subscriber sees the response.
                CheckInClickResp.DataBean data = ((CheckInClickResp) httpResult.body()).getData();
                CheckInLog checkInLog = new CheckInLog();
                checkInLog.uid = data.getCheckInLogId();
                checkInLog.log = data.getCheckInLog();
                checkInLog.year = data.getCheckInYear();
                checkInLog.guid = data.getCheckInItemId();
                CheckInDatabase.getDatabase().getCheckInDao().insertLog(checkInLog);
                return (CheckInClickResp) httpResult.body();
            }
        }
        throw new HandleException(httpResult.errorBody());
    }
}
