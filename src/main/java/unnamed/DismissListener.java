package unnamed;

import android.content.DialogInterface;

/**
 * Platform dialog click listener that dismisses the dialog for whichever button was pressed; the
 * holder it is given is not kept.
 */
public class DismissListener implements DialogInterface.OnClickListener {

    public DismissListener(ContextConfigHolder holder) {
        super();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
