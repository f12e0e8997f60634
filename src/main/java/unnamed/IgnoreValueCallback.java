/*
 * Shared, stateless WebView value callback that casts the received value to a String and does
 * nothing further with it.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

/**
 * 回调
 */
public final class IgnoreValueCallback implements ValueCallback {
    public static final IgnoreValueCallback INSTANCE = new IgnoreValueCallback();

    @Override
    public final void onReceiveValue(Object ignore) {
        String result = (String) ignore;
        int i = MihoyoLoginActivity.REQUEST_CODE;
    }
}
