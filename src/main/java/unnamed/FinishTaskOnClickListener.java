/*
 * Dialog button listener that dismisses the dialog, then finishes the host activity and removes
 * its task.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class FinishTaskOnClickListener implements DialogInterface.OnClickListener {
    public final CheckInDetailFragment2 fragment;
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        dialog.dismiss();
        // finishAndRemoveTask also drops the task from the recent apps list; the fragment must
        // still be attached so getActivity() is not null.
        fragment.getActivity().finishAndRemoveTask();
    }
    public FinishTaskOnClickListener(CheckInDetailFragment2 fragment) {
        this.fragment = fragment;
    }
}
