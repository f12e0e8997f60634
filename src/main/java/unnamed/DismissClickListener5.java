/*
 * Shared, stateless button handler for CommAlertDialog that only dismisses the wrapped dialog.
 * Because it holds no state, the single INSTANCE can serve every dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissClickListener5 implements CommAlertDialog.ButtonClickListener {
    public static final DismissClickListener5 INSTANCE = new DismissClickListener5();

    public DismissClickListener5() {
    }

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        commAlertDialog.dialog.dismiss();
    }
}
