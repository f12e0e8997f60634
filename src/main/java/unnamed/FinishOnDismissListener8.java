/*
 * Dismiss listener that finishes the activity hosting the given MuYuRankingFragment when the
 * dialog closes.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishOnDismissListener8 implements DialogInterface.OnDismissListener {
    public final MuYuRankingFragment fragment;
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // getActivity() returns null once the fragment is detached, so the finish is skipped then.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
    public FinishOnDismissListener8(MuYuRankingFragment fragment) {
        this.fragment = fragment;
    }
}
