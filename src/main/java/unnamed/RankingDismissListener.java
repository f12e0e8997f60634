/*
 * Finishes the host activity of a ranking fragment once the dialog this listener is attached to is
 * dismissed, whatever closed it.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the ranking screen when the login prompt shown to a signed-out user is dismissed.
 */
public final class RankingDismissListener implements DialogInterface.OnDismissListener {
    public final RankingFragment fragment;

    public RankingDismissListener(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // getActivity is null once the fragment is detached; then there is nothing to finish and
        // the dismissal is ignored.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
