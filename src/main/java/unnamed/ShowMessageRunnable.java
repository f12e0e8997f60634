/*
 * Shows a message from the web page as a short toast. It is a Runnable so that it can be posted to
 * the UI thread, which toasts need.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.dalsatec.core.utils.ToastUtils;

/**
 * Shows a message from the web page as a toast; run on the activity's UI thread.
 */
public final class ShowMessageRunnable implements Runnable {
    public final Activity activity;
    public final String message;

    public ShowMessageRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        ToastUtils.show(message, Toast.LENGTH_SHORT);
    }
}
