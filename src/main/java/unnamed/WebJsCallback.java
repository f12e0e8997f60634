/*
 * Receives the result of a JavaScript evaluation and posts an EvaluateJsRunnable carrying it to
 * the activity's UI thread.
 */
package unnamed;

import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

public final class WebJsCallback implements ValueCallback4 {
public final MihoyoLoginActivity activity;

 @Override
final public void accept(Object t) {
    MihoyoLoginActivity activity = this.activity;
    // The result must be a String or null; any other type throws ClassCastException.
    activity.runOnUiThread(new EvaluateJsRunnable(activity, (String) t));
}

public WebJsCallback(MihoyoLoginActivity activity) {
    this.activity = activity;
}
}
