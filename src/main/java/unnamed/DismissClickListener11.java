/*
 * A stateless button listener that closes the alert dialog whose button was pressed. The shared
 * INSTANCE can be reused by any number of buttons.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * 取消对话框
 */
public final class DismissClickListener11 implements CommAlertDialog.ButtonClickListener {
    public static final DismissClickListener11 INSTANCE =
            new DismissClickListener11();


    @Override
    public final void onClick(final CommAlertDialog commAlertDialog, final View view) {
        commAlertDialog.dialog.dismiss();
    }
}
