/*
 * A shared, stateless button handler that closes the dialog it is attached to; the single INSTANCE
 * can be reused by any dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissClickListener7 implements CommAlertDialog.ButtonClickListener {
    public static final DismissClickListener7 INSTANCE = new DismissClickListener7();
    
    @Override
    public final void onClick(CommAlertDialog dialog, View v) {
        int defaultIndex = TextEditFragment.DEFAULT_INDEX;
        dialog.dialog.dismiss();
    }
}
