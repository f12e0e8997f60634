/*
 * Dialog button handler that only dismisses the dialog it was clicked in.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

public class DismissListener4 implements CommAlertDialog.ButtonClickListener {

    /**
     * The fragment argument is not kept.
     */
    public DismissListener4(CheckInDetailFragment.CheckInPreferenceFragment checkInPreferenceFragment) {
    }

    @Override
    public void onClick(CommAlertDialog commAlertDialog, View view) {
        commAlertDialog.dialog.dismiss();
    }

}
