/*
 * Sidebar selection handler for the music app list: it turns the selected section index into a
 * list position and scrolls the RecyclerView so that position sits at the top.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allenliu.sidebar.ISideBarSelectCallBack;

import com.jalnezo.comm.widget.global.activity.MusicAppActivity;

import java.util.Objects;

public final class ScrollToIndexListener implements ISideBarSelectCallBack {
    public final MusicAppActivity activity;

    @Override
    public final void onSelectStr(int sectionIndex, String tag) {
        MusicAppActivity activity = this.activity;
        MusicAppActivity.AppListAdapter adapter = activity.appAdapter;
        // Fails fast with a NullPointerException if the adapter has not been created yet.
        Objects.requireNonNull(adapter);
        // Only sections before sectionIndex are counted, so selecting index 0 leaves count at 0
        // and scrolls to the very top.
        int count = 0;
        for (int i = 0; i < sectionIndex; i++) {
            count = StringUtils.addSize(adapter.sections.get(i).apps.size(), 1, count);
        }
        ((LinearLayoutManager) activity.binding.appListView.getLayoutManager()).scrollToPositionWithOffset(count, 0);
    }

    public ScrollToIndexListener(MusicAppActivity musicAppActivity) {
        this.activity = musicAppActivity;
    }
}
