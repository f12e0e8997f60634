/*
 * Receives the retrofit result of a check-in download. A non-200 status, a null body, a nonzero
 * body code or missing data each end with a toast and leave the database untouched. Otherwise
 * items and logs are cleared, refilled from the response, the server message is shown and check-in
 * widgets are notified. A transport failure only shows the exception message.
 */
package unnamed;

import com.dalsatec.core.utils.ToastUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.check.in.CheckInWidget;
import com.jalnezo.widget.check.in.data.bean.CheckInDownloadReps;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of the check-in download (sync button of {@link CheckInWidget}): the server's items and
 * logs replace the local ones, then every check-in widget is redrawn.
 */
public class SyncCallback implements Callback<CheckInDownloadReps> {

    @Override
    public void onResponse(Call<CheckInDownloadReps> call, Response<CheckInDownloadReps> response) {
        CheckInDownloadReps body = response.body();
        if (response.code() != 200 || body == null) {
            ToastUtils.show("sync failed: " + response.code(), 0);
            return;
        }
        if (body.getCode() != 0 || body.getData() == null) {
            ToastUtils.show(body.getMsg(), 0);
            return;
        }
        CheckInDao dao = CheckInDatabase.getDatabase().getCheckInDao();
        // Both tables are cleared before the null checks below, so a response with data but no
        // items list still empties the local items.
        dao.clearAll();
        dao.clearLogs();
        if (body.getData().getCheckInItems() != null) {
            for (CheckInItem item : body.getData().getCheckInItems()) {
                // Items go in one call each, while logs are inserted as a whole list in a single
                // call.
                dao.insertItem(item);
            }
        }
        if (body.getData().getCheckInLogs() != null) {
            dao.insertLogs(body.getData().getCheckInLogs());
        }
        ToastUtils.show(body.getMsg(), 0);
        AppWidgetCenter.instance.notifyWidgetByClass(CheckInWidget.class);
    }

    @Override
    public void onFailure(Call<CheckInDownloadReps> call, Throwable t) {
        ToastUtils.show(t.getMessage(), 0);
    }
}
