/*
 * Handles a storage permission result for WidgetDesignActivity: if it is denied, a toast is shown
 * and nothing else happens. If it is granted, SaveBackgroundCallback for the activity runs inside
 * a CallbackAsyncTask. Only the granted flag decides this; the granted and denied lists are not
 * read.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.dalsatec.core.utils.ToastUtils;

import java.util.List;
import com.permissionx.guolindev.callback.RequestCallback;

public final class StoragePermissionCallback2 implements RequestCallback {
    public final WidgetDesignActivity activity;


    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        WidgetDesignActivity widgetDesignActivity = this.activity;
        if (!granted) {
            ToastUtils.showRes(R.string.not_storage_permission_not_show_bg);
        } else {
            new CallbackAsyncTask<>(new SaveBackgroundCallback(widgetDesignActivity)).execute(new Void[0]);
        }
    }

    public StoragePermissionCallback2(WidgetDesignActivity activity) {
        this.activity = activity;
    }
}
