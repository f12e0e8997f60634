/*
 * Loading callback that forwards only the show event to the wrapped AuthTask; the hide event
 * triggers nothing.
 */
package unnamed;

import com.alipay.sdk.app.AuthTask;

public class AuthTaskCallback implements AuthWebHelper.LoadingCallback {
    public final AuthTask authTask;

    public AuthTaskCallback(AuthTask authTask) {
        this.authTask = authTask;
    }

    @Override
    public void onShowLoading() {
        this.authTask.ͳ();
    }

    @Override
    public void onHideLoading() {
    }
}
