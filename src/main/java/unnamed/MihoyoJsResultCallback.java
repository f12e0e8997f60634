/*
 * Stateless ValueCallback, shared through INSTANCE, for a WebView JavaScript result. It receives
 * the result as an Object and casts it to String.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

public final class MihoyoJsResultCallback implements ValueCallback {
    public static final MihoyoJsResultCallback INSTANCE = new MihoyoJsResultCallback();

    public MihoyoJsResultCallback() {
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        int requestCode = MihoyoLoginActivity.REQUEST_CODE;
    }
}
