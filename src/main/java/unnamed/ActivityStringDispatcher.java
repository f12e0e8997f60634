/*
 * Forwards each string it receives to the login activity, wrapping it in a runnable posted with
 * runOnUiThread so the message is shown on the UI thread rather than the calling thread.
 */
package unnamed;

import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

public final class ActivityStringDispatcher implements ValueCallback4 {
    public final MihoyoLoginActivity activity;

    @Override
    public final void accept(Object o) {
        MihoyoLoginActivity activity = this.activity;
        String s = (String) o;
        activity.runOnUiThread(new ShowMessageRunnable(activity, s));
    }

    public ActivityStringDispatcher(MihoyoLoginActivity activity) {
        this.activity = activity;
    }
}
