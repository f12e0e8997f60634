/*
 * Dismiss listener that finishes the film dialog's activity with finish(), so its task stays in
 * place, unlike listeners that call finishAndRemoveTask.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the film screen when its dialog is dismissed.
 */
public final class DoubanDismissListener implements DialogInterface.OnDismissListener {
    public final DoubanMovieDialogFragment fragment;

    public DoubanDismissListener(DoubanMovieDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Activity activity = fragment.getActivity();
        // The activity is null once the fragment is detached, and then the dismiss does nothing
        // more.
        if (activity != null) {
            activity.finish();
        }
    }
}
