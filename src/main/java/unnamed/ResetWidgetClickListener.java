/*
 * Handles a click by closing a popup and then asking the user, in a two-button alert dialog,
 * whether to reset the widget configuration.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class ResetWidgetClickListener implements View.OnClickListener {
    public final WidgetDesignActivity activity;
    public final PopupWindow popupWindow;

    public ResetWidgetClickListener(WidgetDesignActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WidgetDesignActivity activity = this.activity;
        PopupWindow popupWindow = this.popupWindow;
        Objects.requireNonNull(activity);
        // The popup is dismissed before the dialog is built, so only the dialog stays on screen.
        popupWindow.dismiss();
        CommAlertDialog commAlertDialog = new CommAlertDialog(activity, false);
        commAlertDialog.setTitle2(R.string.reset_widget_config);
        commAlertDialog.setMessage2(R.string.reset_widget_config_tip);
        commAlertDialog.setFirstButtonText(R.string.cancel);
        // The first button carries the cancel text and the shared DismissClickListener5 instance.
        // The second button carries the reset text and a WidgetDesignDialogListener bound to this
        // activity.
        commAlertDialog.setFirstButtonListener(DismissClickListener5.INSTANCE);
        commAlertDialog.setSecondButtonText(R.string.reset);
        commAlertDialog.setSecondButtonListener(new WidgetDesignDialogListener(activity));
        // The dialog is shown through its wrapped dialog field, once every text and listener has
        // been set.
        commAlertDialog.dialog.show();
    }
}
