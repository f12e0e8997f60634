/*
 * Closes the launch-type chooser, then opens the shortcut picker screen through the host's owner.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.PickShortcutActivity;

public class PickShortcutClickListener implements View.OnClickListener {
    public final LaunchFeature2 host;
    public final AlertDialog dialog;

    public PickShortcutClickListener(LaunchFeature2 launchFeature, AlertDialog alertDialog) {
        this.host = launchFeature;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        // The chooser is dismissed first, so it is not left open behind the picker screen.
        this.dialog.dismiss();
        Intent intent = new Intent(this.host.getContext(), PickShortcutActivity.class);
        // The picker's result goes to a ShortcutResultCallback that keeps a reference to this
        // listener, and through it to the host feature.
        this.host.owner.startActivityForResultWithCallback(intent, new ShortcutResultCallback(this));
    }
}
