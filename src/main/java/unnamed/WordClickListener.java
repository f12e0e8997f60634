/*
 * Handles a word tapped in the popup's word pool. It closes the popup, logs the word, then scans
 * the fragment's tabs in order and selects the first tab whose R.id.tv text equals the word. A
 * null word, or one that matches no tab, leaves the current selection unchanged.
 */
package unnamed;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;
import com.google.android.material.tabs.TabLayout;

public final class WordClickListener implements WordPoolLayout.OnWordClickListener {
    public final DiscoverFragment fragment;
    public final PopupWindow popupWindow;


    @Override
    public final void onWordClick(String word) {
        DiscoverFragment fragment = this.fragment;
        PopupWindow popupWindow = this.popupWindow;
        // Dismissal comes before the null check, so the popup closes even when word is null.
        popupWindow.dismiss();
        LogUtils.info("onWordClickListener click word=" + word);
        if (word != null) {
            int tabCount = fragment.binding.tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = fragment.binding.tabLayout.getTabAt(i);
                // Select the tab whose title matches the clicked word
                if (tab != null && word.equals(((TextView) tab.view.findViewById(R.id.tv)).getText().toString())) {
                    tab.select();
                    return;
                }
            }
        }
    }

    public WordClickListener(DiscoverFragment fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }
}
