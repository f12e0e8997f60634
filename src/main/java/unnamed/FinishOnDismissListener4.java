/*
 * When the bottom sheet's dialog is dismissed, finishes the host activity and removes that
 * activity's task.
 */
package unnamed;

import android.content.DialogInterface;

public class FinishOnDismissListener4 implements DialogInterface.OnDismissListener {
    public final TargetBottomSheetFragment fragment;

    public FinishOnDismissListener4(TargetBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.getActivity().finishAndRemoveTask();
    }
}
