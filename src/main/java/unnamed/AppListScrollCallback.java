/*
 * Scrolls the app list so that the section picked in the side bar starts at the top. The row index
 * is built by walking the adapter's earlier sections and is then passed to the list's
 * LinearLayoutManager.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allenliu.sidebar.ISideBarSelectCallBack;

import com.jalnezo.comm.widget.global.activity.AppListActivity;

import java.util.Objects;

public final class AppListScrollCallback implements ISideBarSelectCallBack {
    public final AppListActivity activity;

    public AppListScrollCallback(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelectStr(int section, String nameFromAdapter) {
        AppListActivity activity = this.activity;
        AppListActivity.AppSectionAdapter adapter = activity.adapter;
        Objects.requireNonNull(adapter);
        // count the rows of all groups before the chosen one
        int pos = 0;
        // For section 0 the loop does not run, so pos stays 0 and the list returns to its first
        // row.
        for (int i = 0; i < section; i++) {
            pos = StringUtils.addSize(adapter.sections.get(i).apps, 1, pos);
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) activity.binding
                .appListView.getLayoutManager();
        // An offset of 0 puts the chosen row flush with the top edge instead of just bringing it
        // into view.
        layoutManager.scrollToPositionWithOffset(pos, 0);
    }
}
