package unnamed;

import com.jalnezo.widget.mihoyo.activity.MihoyoWebActivity;

/**
 * Hands the JS result back to the UI thread; the result must be a String.
 */
public final class WebJsCallback implements ValueCallback4 {
public final MihoyoWebActivity activity;

 @Override
final public void accept(Object t) {
    MihoyoWebActivity activity = this.activity;
    activity.runOnUiThread(new EvaluateJsRunnable(activity, (String) t));
}

public WebJsCallback(MihoyoWebActivity activity) {
    this.activity = activity;
}
}
