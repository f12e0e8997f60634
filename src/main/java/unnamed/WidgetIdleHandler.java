package unnamed;

import android.os.MessageQueue;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

import java.util.List;
import java.util.Objects;

public final class WidgetIdleHandler implements MessageQueue.IdleHandler {
    public final AppWidgetCenter center;

    public WidgetIdleHandler(AppWidgetCenter center) {
        this.center = center;
    }

    @Override
    public boolean queueIdle() {
        AppWidgetCenter center = this.center;
        Objects.requireNonNull(center);
        LogUtils.info("idleHandler");
        Objects.requireNonNull(center.widgetStore);
        // Invalid styles are cleared before the widget list is read, so the sync task gets the
        // cleaned table. The stored values of removed widgets go with their rows in the sync.
        WidgetDatabase.instance.getStyleDao().clearInvalid();
        List<WidgetSettings> list = WidgetDatabase.instance.getMappingDao().getItems();
        // The sync itself runs on the center's executor, off the idle callback.
        center.executor.execute(new WidgetSyncTask(center, list));
        return false;
    }
}
