/*
 * Button listener that dismisses the design screen's dialog and then asks the activity to add the
 * widget to the desktop.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class WidgetDesignDismissListener implements CommAlertDialog.ButtonClickListener {
    public final WidgetDesignActivity activity;

    public WidgetDesignDismissListener(WidgetDesignActivity widgetDesignActivity) {
        this.activity = widgetDesignActivity;
    }

    @Override
    public final void onClick(final CommAlertDialog sectionAlertDialog, final View view) {
        // The dialog closes before the add is requested.
        sectionAlertDialog.dialog.dismiss();
        activity.addWidgetToDesktop();
    }
}
