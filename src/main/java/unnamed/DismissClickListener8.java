/*
 * Closes whichever dialog reports the button press. The RssSettingsFeature passed to the
 * constructor is not used.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public class DismissClickListener8 implements CommAlertDialog.ButtonClickListener
{
    public DismissClickListener8(RssSettingsFeature activity) {

    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
    }
}
