package unnamed;

import com.dalsatec.core.BaseApplication;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

import java.util.Objects;

public final class TestRequestClickListener implements View.OnClickListener {
    public final TestActivity activity;

    @Override
    public final void onClick(View view) {
        TestActivity activity = this.activity;
        Objects.requireNonNull(activity);
        DialogWidgetApi dialogWidgetApi = ApiHolder.api;
        // Each click sends a new daily-note request on a background thread; the task shows the
        // result.
        BaseApplication.postToBackground(new TestActivityTask(activity, ApiHolder.MihoyoServiceHolder.mihoyoService.getDailyNote("2")), 0L);
    }

    public TestRequestClickListener(TestActivity activity) {
        this.activity = activity;
    }
}
