package unnamed;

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
        // Each click sends a new daily-note request, and the results go to a consumer bound to
        // this activity.
        ApiHolder.MihoyoServiceHolder.mihoyoService.getDailyNote("2").subscribe(new TestResultConsumer(activity));
    }

    public TestRequestClickListener(TestActivity activity) {
        this.activity = activity;
    }
}
