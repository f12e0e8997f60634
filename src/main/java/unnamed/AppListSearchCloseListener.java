/*
 * Restores the activity title to the app_list string when the search view closes.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.AppListActivity;

public final class AppListSearchCloseListener implements SearchView.OnCloseListener {
    public final AppListActivity activity;

    public AppListSearchCloseListener(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onClose() {
        activity.setTitle(activity.getString(R.string.app_list));
        // Returning false lets SearchView run its own close handling as well.
        return false;
    }
}
