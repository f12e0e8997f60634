package unnamed;

import android.content.DialogInterface;

public class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final TargetBottomSheetFragment fragment;

    public FinishOnDismissListener(TargetBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Throws if the fragment is already detached, because getActivity() then returns null.
        fragment.getActivity().finishAndRemoveTask();
    }
}
