/*
 * Keeps the database row and the fragment's in-memory check-in item in step. Both take the new
 * title together, and only when the server accepted it.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.Response;

/**
 * Runs off the main thread when the rename request answers: once the server accepted the new
 * title (HTTP 200, code 0), the local check-in item gets it too.
 */
public final class CheckInSuccessAction implements Consumer<Response<BaseResp>> {
    public final CheckInDetailFragment.CheckInPreferenceFragment fragment;
    public final String title;

    public CheckInSuccessAction(CheckInDetailFragment.CheckInPreferenceFragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public void accept(Response<BaseResp> response) {
        // All three checks are needed: a non-200 response or an empty body would otherwise count
        // as success. The body is checked for null before getCode is read, so a missing body does
        // not throw.
        if (response.code() == 200 && response.body() != null && response.body().getCode() == 0) {
            // The database is written first, then the in-memory item; the row is found by the
            // item's uid.
            CheckInDatabase.getDatabase().getCheckInDao().updateItemField(fragment.checkInItem.uid, title);
            fragment.checkInItem.title = title;
        }
    }
}
