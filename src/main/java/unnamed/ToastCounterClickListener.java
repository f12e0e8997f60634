/*
 * Each click increments the TestActivity's counter and toasts it, so if the counter starts at 0,
 * successive clicks show toast 1, toast 2 and so on.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.dalsatec.core.utils.ToastUtils;

public final class ToastCounterClickListener implements View.OnClickListener {
    public final TestActivity activity;

    @Override
    public final void onClick(View view) {
        TestActivity testActivity = this.activity;
        // The increment comes before the text is built, so the toast shows the new value.
        testActivity.counter++;
        ToastUtils.show(StringUtils.builder("toast ").append(testActivity.counter).toString(), 0);
    }

    public ToastCounterClickListener(TestActivity activity) {
        this.activity = activity;
    }
}
