/*
 * Dialog button listener that dismisses the clicked dialog, whichever button fired it.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissClickListener13 implements DialogInterface.OnClickListener {
    public DismissClickListener13(TargetBottomSheetFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
