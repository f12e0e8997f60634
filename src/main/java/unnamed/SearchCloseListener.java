/*
 * Restores the app-list title on MusicAppActivity when its SearchView closes, and keeps the view's
 * own close behaviour.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;

/**
 * Closing the music-app search puts the screen title back.
 */
public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final MusicAppActivity activity;

    public SearchCloseListener(MusicAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClose() {
        activity.setTitle(activity.getString(R.string.app_list));
        // Returning false lets the SearchView run its default close, clearing and collapsing the
        // field; only the title is changed here.
        return false;
    }
}
