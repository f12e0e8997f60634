/*
 * Turns a side-bar letter pick into a scroll of the multi-app list by counting the rows before the
 * chosen section, then placing that section's header at the top.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allenliu.sidebar.ISideBarSelectCallBack;
import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;

/**
 * Scrolls the multi-app list so that the chosen section's header sits at the top.
 */
public final class SectionSelectListener implements ISideBarSelectCallBack {
    public final MultipleAppActivity activity;

    public SectionSelectListener(MultipleAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectStr(int sectionIndex, String tag) {
        MultipleAppActivity.AppAdapter adapter = activity.appAdapter;
        // Picks made before the activity has an adapter are ignored.
        if (adapter == null) {
            return;
        }
        // Each earlier section takes its apps plus one header row.
        int position = 0;
        // Example: sections holding 3 and 5 apps and sectionIndex 2 give (3+1)+(5+1) = 10, the
        // third header's row. An index past the last section stops at the row just after the list.
        // Offset 0 places that row at the very top.
        for (int i = 0; i < sectionIndex && i < adapter.sections.size(); i++) {
            position += adapter.sections.get(i).apps.size() + 1;
        }
        ((LinearLayoutManager) activity.appListView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }
}
