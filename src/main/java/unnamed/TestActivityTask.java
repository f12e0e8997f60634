/*
 * Executes the call synchronously on the calling thread, so it has to run off the main thread. The
 * status code and the body as JSON, or the exception message, are logged. The text is then posted
 * to the main thread as a long toast.
 */
package unnamed;

import com.dalsatec.core.BaseApplication;
import com.dalsatec.core.utils.ToastUtils;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * A request of the test screen, run off the main thread: its answer is logged and shown.
 */
public final class TestActivityTask implements Runnable {

    public final TestActivity activity;
    public final Call<?> call;

    public TestActivityTask(TestActivity activity, Call<?> call) {
        this.activity = activity;
        this.call = call;
    }

    @Override
    public void run() {
        String text;
        try {
            // A retrofit Call can be executed only once, so each task instance can run only once.
            Response<?> result = call.execute();
            text = result.code() + " " + new Gson().toJson(result.body());
        } catch (Exception e) {
            text = "error " + e.getMessage();
        }
        LogUtils.info("test request " + text);
        // A separate local is needed for the lambda because text is assigned in two branches and
        // so is not effectively final.
        String shown = text;
        BaseApplication.postToMain(() -> ToastUtils.show(shown, 1), 0L);
    }
}
