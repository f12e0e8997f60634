/*
 * Implements VersionUpdateDialog.Builder with no members and ignores its MainActivity argument.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;

public class MainActivityListener implements VersionUpdateDialog.Builder {

    public MainActivityListener(MainActivity mainActivity) {
    }
}
