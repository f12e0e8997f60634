/*
 * Runs a stored JavaScript string in the login activity's WebView and passes the result to the
 * shared LoginValueCallback instance. Because it is a Runnable, it can be posted to the UI thread,
 * which evaluateJavascript requires.
 */
package unnamed;

import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

public final class JsEvaluateRunnable implements Runnable {
  public final MihoyoLoginActivity activity;
  public final String script;
  public JsEvaluateRunnable(MihoyoLoginActivity activity, String script) {
    this.activity = activity;
    this.script = script;
  }

  @Override
  public final void run() {
    this.activity.binding.webView.evaluateJavascript(this.script, LoginValueCallback.INSTANCE);
  }
}
