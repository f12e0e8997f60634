/*
 * Stateless button handler that only dismisses the dialog it is attached to.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * "No thanks" on the five-star dialog: closes it.
 */
public final class RefuseClickListener implements CommAlertDialog.ButtonClickListener {

    /**
     * Holds no state, so this one instance can serve every dialog.
     */
    public static final RefuseClickListener INSTANCE = new RefuseClickListener();

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
    }
}
