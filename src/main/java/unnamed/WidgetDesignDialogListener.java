/*
 * Dialog button handler that tells the design activity's widget fragment it is ready and then
 * closes the dialog.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class WidgetDesignDialogListener implements CommAlertDialog.ButtonClickListener {
    public final WidgetDesignActivity activity;

    public WidgetDesignDialogListener(WidgetDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        // onReady runs before dismiss, so the fragment is told while the dialog is still showing.
        activity.widgetFragment.onReady();
        dialog.dialog.dismiss();
    }
}
