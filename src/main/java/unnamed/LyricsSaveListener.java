/*
 * Confirm callback that closes the dialog, then hands the lyric lines, the activity and a
 * loading-dialog helper made for that activity to a LyricsTask, which
 * BaseApplication.postToBackground queues on a background thread.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.dalsatec.core.BaseApplication;

import java.util.List;
import java.util.Objects;

public final class LyricsSaveListener implements CommAlertDialog.ButtonClickListener {
    public final LyricsActivity activity;
    public final List<String> lyrics;

    public LyricsSaveListener(LyricsActivity lyricsActivity, List<String> list) {
        this.activity = lyricsActivity;
        this.lyrics = list;
    }

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        LyricsActivity lyricsActivity = this.activity;
        List<String> list = this.lyrics;
        Objects.requireNonNull(lyricsActivity);
        // The confirm dialog is closed before the task is posted, so it is gone before any work
        // starts.
        commAlertDialog.dialog.dismiss();
        LoadingDialogHelper loadingDialogUtil = new LoadingDialogHelper(lyricsActivity);
        // The 0L delay queues the task with no wait.
        BaseApplication.postToBackground(new LyricsTask(lyricsActivity, list, loadingDialogUtil), 0L);
    }
}
