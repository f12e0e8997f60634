package unnamed;

import android.content.DialogInterface;

/**
 * Closing the dialog finishes the hosting activity and removes its task.
 */
public class FinishOnDismissListener2 implements DialogInterface.OnDismissListener {
    public final FontAndShapeFragmentBase fragment;

    public FinishOnDismissListener2(FontAndShapeFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.getActivity().finishAndRemoveTask();
    }
}
