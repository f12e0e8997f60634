/*
 * Gives subclasses one dialog field and a listener type that receives the wrapper, so a button can
 * reach dialog to dismiss it.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Base of the app's own-layout dialogs: holds the AlertDialog; buttons report to a
 * ButtonClickListener with the dialog that was clicked.
 */
public abstract class BaseAlertDialog {
    public AlertDialog dialog;

    public interface ButtonClickListener {
        void onClick(BaseAlertDialog dialog, View view);
    }
}
