/*
 * Provides one shared ValueCallback instance whose onReceiveValue ignores the value it receives.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

public final class LoginValueCallback implements ValueCallback {
    public static final LoginValueCallback INSTANCE = new LoginValueCallback();

    @Override
    public final void onReceiveValue(Object obj) {
        int i = MihoyoLoginActivity.REQUEST_CODE;
    }
}
