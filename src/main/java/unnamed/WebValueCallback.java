/*
 * Shared WebView value callback whose handler only reads a request-code constant and ignores the
 * value it is given.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

public final class WebValueCallback implements ValueCallback {

    public static final WebValueCallback INSTANCE = new WebValueCallback();

    @Override
    public final void onReceiveValue(Object obj) {
        int i = MihoyoLoginActivity.REQUEST_CODE;
    }
}
