/*
 * Toggles the lyrics drawer on click, using the activity's drawerOpened flag to choose between
 * closeDrawer and opening the drawer layout through the activity's binding.
 */
package unnamed;

import android.view.View;

import com.jalnezo.widget.sentence.activity.LyricsActivity;

public final class LyricsDrawerToggleListener implements View.OnClickListener {
    public final LyricsActivity activity;

    @Override
    public final void onClick(View view) {
        LyricsActivity lyricsActivity = activity;
        if (lyricsActivity.drawerOpened) {
            lyricsActivity.closeDrawer();
        } else {
            lyricsActivity.binding.drawerLayout.setOpened(Boolean.TRUE);
        }
    }

    public LyricsDrawerToggleListener(LyricsActivity lyricsActivity) {
        this.activity = lyricsActivity;
    }
}
