/*
 * Holds the UI side of one phone-bind request: onStart shows the loading dialog, and onResult,
 * called by SendCodeObserver, toasts the message, hides the dialog and on success closes the
 * activity.
 */
package unnamed;

import com.dalsatec.core.utils.ToastUtils;

/**
 * Progress of a phone bind started by SendCodeClickListener: the loading dialog shows while the
 * request runs; the answer's message is shown and a successful bind closes the screen.
 */
public final class SendCodeTask {
    public final BindPhoneDialogFragment view;
    public final LoadingDialog loadingDialog;

    public SendCodeTask(BindPhoneDialogFragment view, LoadingDialog loadingDialog) {
        this.view = view;
        this.loadingDialog = loadingDialog;
    }

    public void onStart() {
        loadingDialog.dialog.show();
    }

    public void onResult(boolean success, String msg) {
        // The message is shown for success and failure alike, before the dialog is hidden.
        ToastUtils.show(msg, 0);
        loadingDialog.dialog.dismiss();
        // If the fragment has been detached by the time the answer comes, getActivity is null and
        // nothing is closed. finishAndRemoveTask also drops the task from the recents list.
        if (success && view.getActivity() != null) {
            view.getActivity().finishAndRemoveTask();
        }
    }
}
