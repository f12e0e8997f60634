/*
 * Receives the cookie string from the Mihoyo login and hands it to a JsEvaluateRunnable on the
 * activity's UI thread.
 */
package unnamed;

import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

public final class MihoyoLoginCallback implements Callback {
    public final MihoyoLoginActivity activity;

    public MihoyoLoginCallback(MihoyoLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object o) {
        // The result is cast straight to String.
        String cookies = (String) o;
        activity.runOnUiThread(new JsEvaluateRunnable(activity, cookies));
    }
}
