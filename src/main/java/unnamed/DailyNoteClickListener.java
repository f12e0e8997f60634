/*
 * Test button handler: it wraps the daily-note request in a TestActivityTask and posts it to the
 * background with no delay, so the call runs off the main thread.
 */
package unnamed;

import android.view.View;
import com.dalsatec.core.BaseApplication;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * Test: the Genshin daily note.
 */
public final class DailyNoteClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public DailyNoteClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BaseApplication.postToBackground(new TestActivityTask(activity,
                ApiHolder.MihoyoServiceHolder.mihoyoService.getGenshinDailyNote("cn_gf01", "")), 0L);
    }
}
