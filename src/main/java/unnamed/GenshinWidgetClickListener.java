/*
 * Builds the getDailyNote call when the button is clicked. It wraps the call in a TestActivityTask
 * together with the test activity and posts that task to the background with no delay.
 */
package unnamed;

import android.view.View;
import com.dalsatec.core.BaseApplication;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * Test: the Genshin widget data (daily note of the widget API).
 */
public final class GenshinWidgetClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public GenshinWidgetClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BaseApplication.postToBackground(new TestActivityTask(activity,
                ApiHolder.MihoyoServiceHolder.mihoyoService.getDailyNote("2")), 0L);
    }
}
