/*
 * RxJava mapping step for a Retrofit response. On HTTP 200 with a body whose code is 0, it deletes
 * the fragment's check-in item and that item's logs from the local database and emits the body.
 * Any other outcome throws, so the stream ends in an error.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.extend.HandleException;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import retrofit2.Response;
import io.reactivex.rxjava3.functions.Function;

public class CheckInResponseMapper implements Function {
    public final CheckInDetailFragment.CheckInPreferenceFragment fragment;

    public CheckInResponseMapper(CheckInDetailFragment.CheckInPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        Response httpResult = (Response) obj;
        if (httpResult.code() == 200 && httpResult.body() != null) {
            // A nonzero app-level code counts as failure even with HTTP 200; its message becomes
            // the exception text, and nothing is deleted.
            if (((BaseResp) httpResult.body()).getCode() != 0) {
                throw new RuntimeException(((BaseResp) httpResult.body()).getMsg());
            }
            CheckInDatabase.getDatabase().getCheckInDao().deleteItem(fragment.checkInItem);
            CheckInDatabase.getDatabase().getCheckInDao().deleteLogsByGuid(fragment.checkInItem.uid);
            return (BaseResp) httpResult.body();
        }
        throw new HandleException(httpResult.errorBody());
    }
}
