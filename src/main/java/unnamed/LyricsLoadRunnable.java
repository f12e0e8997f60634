/*
 * Finishes a lyrics load for the given activity and its loading dialog. The code that posts this
 * runnable decides which thread it runs on.
 */
package unnamed;

import com.jalnezo.widget.sentence.activity.LyricsActivity;

import java.util.Objects;

public final class LyricsLoadRunnable implements Runnable {
    public final LyricsActivity activity;
    public final LoadingDialogHelper loader;

    public LyricsLoadRunnable(LyricsActivity lyricsActivity2, LoadingDialogHelper loadingDialog) {
        this.activity = lyricsActivity2;
        this.loader = loadingDialog;
    }

    public final void run() {
        LyricsActivity lyricsActivity = this.activity;
        LoadingDialogHelper loadingDialog = this.loader;
        // Throws NullPointerException before the dialog is touched if no activity was given.
        Objects.requireNonNull(lyricsActivity);
        // The loading dialog is dismissed first, then lyrics and the drawer's categories are
        // reloaded.
        loadingDialog.dismiss();
        lyricsActivity.refreshLyrics();
        lyricsActivity.refreshCategories();
    }
}
