/*
 * Each tap creates a fresh DefaultUpdateChecker and runs a check for the test activity.
 */
package unnamed;

import android.view.View;
import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * Test: the version check, whatever the day.
 */
public final class CheckVersionUpdateClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public CheckVersionUpdateClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DefaultUpdateChecker checker = new DefaultUpdateChecker();
        checker.check(activity, new UpdateResultListener() {
            @Override
            public void onResult(boolean needUpgrade, Object newVersion) {
                LogUtils.info("test version check needUpgrade=" + needUpgrade);
                checker.notifyResult(activity, newVersion);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failure shows the throwable's message as a toast and does nothing more.
                ToastUtils.show(throwable.getMessage(), 0);
            }
        });
    }
}
