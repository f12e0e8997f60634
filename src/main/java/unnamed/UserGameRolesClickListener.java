/*
 * Test button handler that fetches the account's game roles off the main thread and hands them to
 * a TestActivityTask bound to this activity.
 */
package unnamed;

import android.view.View;
import com.dalsatec.core.BaseApplication;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * Test: the Genshin roles of the mihoyo account.
 */
public final class UserGameRolesClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public UserGameRolesClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The request object is built here on the click thread; only the task runs in the
        // background, with no delay.
        BaseApplication.postToBackground(new TestActivityTask(activity,
                ApiHolder.MihoyoServiceHolder.mihoyoService.getGameRoles("hk4e_cn")), 0L);
    }
}
