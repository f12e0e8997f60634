/*
 * Base for remote status views. The layout orientation is fixed at construction, subclasses style
 * it through initStyle, and setStatusText sets the status text and its color.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public abstract class StatusRemoteViews extends WidgetViewHelper {
    public abstract void initStyle(int i);

    public StatusRemoteViews(WidgetBase baseRemoteViews, int i, int i2) {
        // Passing 1 selects the vertical layout, and any other value selects the horizontal one.
        super(baseRemoteViews, i2 == 1 ? R.layout.comm_remoteviews_v_status_view : R.layout.comm_remoteviews_h_status_view);
        // initStyle runs inside this constructor, before subclass field initializers, so overrides
        // cannot rely on subclass fields being set.
        initStyle(i);
    }

    public void setStatusText(String str, int i) {
        setTextViewText(R.id.status_tv, str);
        setTextColor(R.id.status_tv, i);
    }
}
