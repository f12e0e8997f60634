package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closing the bottom sheet ends the host activity and its task.
 */
public class DismissFinishListener implements DialogInterface.OnDismissListener {

    public final TargetBottomSheetFragment fragment;

    public DismissFinishListener(TargetBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // getActivity() is null once the fragment is detached, so a late dismissal has no
        // activity to finish.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finishAndRemoveTask();
        }
    }
}
