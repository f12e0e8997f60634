/*
 * Dialog button handler that closes the alert dialog and then asks the design activity to add the
 * widget to the desktop.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class DismissAndResetListener implements CommAlertDialog.ButtonClickListener {
    public final WidgetDesignActivity activity;

    public DismissAndResetListener(WidgetDesignActivity widgetDesignActivity) {
        this.activity = widgetDesignActivity;
    }

    @Override // com.jalnezo.comm.widget.global.dialog.CommAlertDialog.ButtonClickListener
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        WidgetDesignActivity widgetDesignActivity = this.activity;
        // A null activity throws here, before the dialog is dismissed, so nothing changes on
        // screen.
        Objects.requireNonNull(widgetDesignActivity);
        commAlertDialog.dialog.dismiss();
        widgetDesignActivity.addWidgetToDesktop();
    }
}
