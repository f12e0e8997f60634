/*
 * Confirm button of a shortcut dialog: it dismisses the dialog, returns the chosen package and
 * shortcut id to the caller, and closes the picking activity's task.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class ShortcutConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final PickAppClickListener holder;
    public final ShortcutInfo shortcutInfo;
    @Override
    public final void onClick(CommAlertDialog dialog, View v) {
        PickAppClickListener holder = this.holder;
        ShortcutInfo info = this.shortcutInfo;
        Objects.requireNonNull(holder);
        dialog.dialog.dismiss();
        // setResult must come before finishing; the caller reads the extras pkg and shortcutId
        // from the RESULT_OK intent.
        holder.owner.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("pkg", info.packageName)
                .putExtra("shortcutId", info.shortcutId));
        holder.owner.activity.finishAndRemoveTask();
    }
    public ShortcutConfirmListener(PickAppClickListener holder, ShortcutInfo shortcutInfo) {
        this.holder = holder;
        this.shortcutInfo = shortcutInfo;
    }
}
