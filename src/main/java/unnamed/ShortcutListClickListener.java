/*
 * Opens TestShortcutActivity, the list of installed apps' shortcuts, from the test screen through
 * the activity's openActivity helper.
 */
package unnamed;

import android.view.View;
import com.example.raccoon.dialogwidget.app.activity.test.TestShortcutActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * Test: the list of the apps' shortcuts.
 */
public final class ShortcutListClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public ShortcutListClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openActivity(TestShortcutActivity.class);
    }
}
