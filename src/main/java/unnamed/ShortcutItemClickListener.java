/*
 * Shows a tapped shortcut's package, id and intent count as a toast and writes the same line to
 * the log.
 */
package unnamed;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.app.activity.test.TestShortcutActivity;

/**
 * Test: shows a tapped shortcut's id and its intents.
 */
public final class ShortcutItemClickListener implements ShortcutAdapter.OnItemClickListener {

    public final TestShortcutActivity activity;

    public ShortcutItemClickListener(TestShortcutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ShortcutInfo info) {
        // For package "com.a", id "x" and two intents, the text is "com.a/x 2 intent(s)".
        String text = info.packageName + "/" + info.shortcutId + " " + info.intents.size() + " intent(s)";
        LogUtils.info("shortcut " + text);
        ToastUtils.show(text, 1);
    }
}
