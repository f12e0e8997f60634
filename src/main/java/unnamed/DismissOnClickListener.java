/*
 * Stateless dialog button listener that dismisses the dialog whichever button is pressed; the
 * shared INSTANCE serves every dialog that uses it.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissOnClickListener
        implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
