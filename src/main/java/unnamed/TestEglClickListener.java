/*
 * Test action that times the native RaccoonComm.testEgl call and logs the elapsed milliseconds. It
 * shows the returned bitmap in a preview dialog, or logs and toasts a message when the call
 * returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.jni.RaccoonComm;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Objects;

public final class TestEglClickListener implements View.OnClickListener {
    public final TestActivity activity;

    @Override
    public final void onClick(View view) {
        TestActivity testActivity = activity;

        Objects.requireNonNull(testActivity);
        // elapsedRealtime is monotonic, so wall-clock changes during the call do not distort the
        // measured time.
        long startMills = SystemClock.elapsedRealtime();
        Bitmap bitmap = RaccoonComm.testEgl();
        long finishMills = SystemClock.elapsedRealtime();
        LogUtils.info("time=" + (finishMills - startMills));
        if (bitmap == null) {
            LogUtils.info("RaccoonComm.testEgl bitmap null");
            ToastUtils.show("RaccoonComm.testEgl bitmap null", 0);
        } else {
            testActivity.showPreviewDialog(bitmap);
        }
    }

    public TestEglClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }
}
