/*
 * Closes the action sheet of a TargetBottomSheetFragment and then ends its hosting activity.
 */
package unnamed;

import android.view.View;

public final class DismissAndFinishClickListener implements View.OnClickListener {
    public final TargetBottomSheetFragment fragment;

    public DismissAndFinishClickListener(TargetBottomSheetFragment targetBottomSheetFragment) {
        this.fragment = targetBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        TargetBottomSheetFragment targetBottomSheetFragment = this.fragment;
        targetBottomSheetFragment.actionSheet.dismiss();
        // finishAndRemoveTask also drops the task from recents. getActivity() must be non-null
        // here, that is, the fragment must still be attached.
        targetBottomSheetFragment.getActivity().finishAndRemoveTask();
    }
}
