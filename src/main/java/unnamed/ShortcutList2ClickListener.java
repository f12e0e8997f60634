/*
 * Opens PickShortcutActivity from the test screen through the activity's openActivity helper, as a
 * tap handler.
 */
package unnamed;

import android.view.View;
import com.jalnezo.comm.widget.global.activity.PickShortcutActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * Test: the shortcut picker.
 */
public final class ShortcutList2ClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public ShortcutList2ClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openActivity(PickShortcutActivity.class);
    }
}
