/*
 * Evaluates a stored JavaScript string in the login activity's WebView and hands each result to
 * the shared MihoyoJsResultCallback. It must run on the main thread, as WebView requires.
 */
package unnamed;

import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;
import com.jalnezo.widget.mihoyo.databinding.AppwidgetMihoyoActivityLoginBinding;
import com.dalsatec.core.activity.BaseVBActivity;

public final class EvaluateJsRunnable implements Runnable {
    public final MihoyoLoginActivity activity;
    public final String script;

    public EvaluateJsRunnable(MihoyoLoginActivity mihoyoLoginActivity, String str) {
        this.activity = mihoyoLoginActivity;
        this.script = str;
    }

    @Override
    public final void run() {
        // The binding is read through the BaseVBActivity type and cast to the login layout's
        // binding type to reach webView.
        BaseVBActivity activity = this.activity;
        String script = this.script;
        ((AppwidgetMihoyoActivityLoginBinding) activity.binding).webView.evaluateJavascript(script, MihoyoJsResultCallback.INSTANCE);
    }
}
