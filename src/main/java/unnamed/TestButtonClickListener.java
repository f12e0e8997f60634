/*
 * Click handler that asks a statically held service for its unread-info call and hands it, with
 * the activity, to a TestActivityTask posted to a background thread with no delay.
 */
package unnamed;

import android.view.View;

import com.dalsatec.core.BaseApplication;

import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

import java.util.Objects;

public final class TestButtonClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public TestButtonClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TestActivity activity = this.activity;
        Objects.requireNonNull(activity);
        DialogWidgetApi api = ApiHolder.api;
        // getUnreadInfo() runs on the clicking thread; only the task itself runs in the
        // background.
        BaseApplication.postToBackground(new TestActivityTask(activity, ApiHolder.MihoyoServiceHolder.mihoyoService.getUnreadInfo()), 0L);
    }
}
