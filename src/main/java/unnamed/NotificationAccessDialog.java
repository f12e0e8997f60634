/*
 * Shows a CommAlertDialog asking for notification-listener access and returns an empty placeholder
 * View, because the visible UI is the separate dialog. Every way out (either button, back, or a
 * tap outside) dismisses the dialog. The dismiss listener then finishes the host activity and
 * removes its task.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Asks for notification access, which the music and notification widgets need to read media
 * sessions and notifications; the second button opens the system's notification-access settings.
 * Closing the dialog ends the screen that hosts it.
 */
public class NotificationAccessDialog extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
        dialog.setTitle(R.string.submit_notify_permissions);
        dialog.setMessage(R.string.submit_notify_permissions_tip);
        dialog.dialog.setCancelable(true);
        dialog.dialog.setCanceledOnTouchOutside(true);
        dialog.setFirstButton(R.string.cancel, (d, v) -> d.dialog.dismiss());
        dialog.setSecondButton(R.string.go_to_open, (d, v) -> {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            // The settings screen gets its own task; the dismiss on the next lines then ends the
            // host task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            d.dialog.dismiss();
        });
        dialog.dialog.setOnDismissListener(di -> {
            // getActivity() is null once the fragment is detached, so the check skips finishing
            // when no host is left.
            if (getActivity() != null) {
                getActivity().finishAndRemoveTask();
            }
        });
        dialog.dialog.show();
        return new View(getContext());
    }
}
