/*
 * Shared, stateless DialogInterface click handler that dismisses the dialog whichever button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener14 implements DialogInterface.OnClickListener {
    public static final DismissClickListener14 instance = new DismissClickListener14();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
