/*
 * On an item click outside edit mode, switches the LyricsActivity into edit mode and toggles the
 * clicked category's checked state.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.sentence.activity.LyricsActivity;

public final class LyricsItemClickListener2 implements OnItemClickCallback {
    public final LyricsActivity activity;

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        LyricsActivity lyricsActivity = activity;
        SentenceCategoryViewModel.CategoryWrapper categoryWrapper = (SentenceCategoryViewModel.CategoryWrapper) obj;
        // Clicks made while edit mode is already on are ignored here, so this only handles the
        // click that enters edit mode.
        if (!lyricsActivity.editMode) {
            lyricsActivity.editMode = true;
            lyricsActivity.editMode = true;
            IdleScheduler.getInstance().schedule(50L);
            // The options menu is rebuilt for the new mode, and the navigation icon becomes the
            // ic_setting_back drawable tinted white.
            lyricsActivity.supportInvalidateOptionsMenu();
            lyricsActivity.binding.app.toolbar.setNavigationIcon(lyricsActivity.getTintedDrawable(R.drawable.ic_setting_back, R.color.white));
            categoryWrapper.checked = !categoryWrapper.checked;
            // The toolbar title shows the number that countSelected returns, and only the clicked
            // position is rebound.
            int selectedCount = lyricsActivity.countSelected();
            lyricsActivity.binding.app.toolbar.setTitle("" + selectedCount);
            lyricsActivity.adapter.notifyItemChanged(i);
        }
    }

    public LyricsItemClickListener2(LyricsActivity lyricsActivity) {
        this.activity = lyricsActivity;
    }
}
