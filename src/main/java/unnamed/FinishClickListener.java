/*
 * Finishes the app list activity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.activity.AppListActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final AppListActivity activity;

    public FinishClickListener(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
