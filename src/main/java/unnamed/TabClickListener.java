/*
 * Stores the tapped position in MainActivity.currentTab before calling selectTab, so the field
 * already holds the new tab while selectTab runs.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;

/**
 * A bottom tab of the main screen: shows its page.
 */
public final class TabClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int position;

    public TabClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.currentTab = position;
        activity.selectTab(position);
    }
}
