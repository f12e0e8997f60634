/*
 * Stateless CommAlertDialog button action that only dismisses the wrapped dialog; use the shared
 * INSTANCE.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class LyricsDismissAction implements CommAlertDialog.ButtonClickListener {
    public static final LyricsDismissAction INSTANCE = new LyricsDismissAction();
    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
    }

}
