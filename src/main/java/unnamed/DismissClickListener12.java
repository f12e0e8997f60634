/*
 * Dialog button listener that dismisses the dialog it was clicked in; it holds no state, so
 * INSTANCE serves every dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener12 implements android.content.DialogInterface.OnClickListener {
    public static final DismissClickListener12 INSTANCE = new DismissClickListener12();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
