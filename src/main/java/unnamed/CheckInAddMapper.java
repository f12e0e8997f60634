/*
 * Maps the Retrofit response of an "add check-in" call inside an RxJava chain. An HTTP error or an
 * empty body becomes a HandleException. A non-zero app code becomes a RuntimeException with the
 * server message. On success, the returned item is saved to the local check-in database before the
 * response body is passed on.
 */
package unnamed;

import com.jalnezo.comm.widget.global.extend.HandleException;
import com.jalnezo.widget.check.in.data.bean.CheckInAddResp;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import retrofit2.Response;
import io.reactivex.rxjava3.functions.Function;

public class CheckInAddMapper implements Function {
    public CheckInAddMapper(CheckInAddFragment fragment) {
    }

    @Override
    public Object apply(Object response) throws Throwable {
        Response result = (Response) response;
        // Any code other than exactly 200 is treated as a failure, including other 2xx codes.
        if (result.code() != 200 || result.body() == null) {
            throw new HandleException(result.errorBody());
        } else if (((CheckInAddResp) result.body()).getCode() != 0) {
            throw new RuntimeException(((CheckInAddResp) result.body()).getMsg());
        } else {
            CheckInAddResp.DataBean data = ((CheckInAddResp) result.body()).getData();
            CheckInItem item = new CheckInItem();
            item.uid = data.getCheckInItemId();
            item.createTime = (data.getCheckInCreateTime());
            item.title = (data.getCheckInTitle());
            // The insert runs synchronously inside apply, on whatever thread the RxJava chain runs
            // this mapper.
            CheckInDatabase.getDatabase().getCheckInDao().insertItem(item);
            return (CheckInAddResp) result.body();
        }
    }
}
