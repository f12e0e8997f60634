/*
 * Posts a JsEvaluateRunnable, built from the login activity and the string result, onto that
 * activity's UI thread.
 */
package unnamed;

import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

public final class LoginResultCallback implements Callback {
    public final MihoyoLoginActivity activity;

    public LoginResultCallback(MihoyoLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object o) {
        MihoyoLoginActivity self = this.activity;
        // The result must be a String; any other type fails this cast.
        String result = (String) o;
        self.runOnUiThread(new JsEvaluateRunnable(activity, result));
    }
}
