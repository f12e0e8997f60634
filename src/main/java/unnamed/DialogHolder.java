/*
 * Plain mutable holder; both fields stay null until they are assigned.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;

/**
 * Holds a shown dialog and the handler whose messages act on it (DismissDialogTask closes it).
 */
public class DialogHolder {
    public AlertDialog dialog;
    public Handler handler;
}
