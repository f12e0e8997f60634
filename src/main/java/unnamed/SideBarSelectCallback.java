/*
 * Turns a side-bar letter pick into a scroll of the mini-app list. It counts the rows before the
 * chosen section in the SectionAdapter, then places that section's header at the top of the
 * fragment's list.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allenliu.sidebar.ISideBarSelectCallBack;
import com.jalnezo.comm.widget.global.activity.QuickStartActivity;
import com.jalnezo.comm.widget.global.databinding.ActivityQuickStartFragmentAlipayMiniAppBinding;

/**
 * Scrolls the mini-app list so that the chosen letter's section header sits at the top.
 */
public final class SideBarSelectCallback implements ISideBarSelectCallBack {
    public final QuickStartActivity.AlipayMiniAppFragment fragment;
    public final QuickStartActivity.SectionAdapter adapter;

    public SideBarSelectCallback(QuickStartActivity.AlipayMiniAppFragment fragment, QuickStartActivity.SectionAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onSelectStr(int sectionIndex, String tag) {
        // Each earlier section takes its items plus one header row.
        int position = 0;
        // Example: sections holding 2 and 4 items and sectionIndex 2 give (2+1)+(4+1) = 8, the
        // third header's row. An index past the last section stops at the row just after the list.
        for (int i = 0; i < sectionIndex && i < adapter.sections.size(); i++) {
            position += adapter.sections.get(i).items.size() + 1;
        }
        // The fragment's binding is read at pick time, so the fragment's view must exist then.
        ActivityQuickStartFragmentAlipayMiniAppBinding binding = fragment.binding;
        ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }
}
