/*
 * A stateless dialog button handler that only closes the dialog; the shared INSTANCE serves any
 * button that just needs to dismiss.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissClickListener15 implements CommAlertDialog.ButtonClickListener {


    public static final DismissClickListener15 INSTANCE = new DismissClickListener15();


    @Override
    public final void onClick(CommAlertDialog dialog, View clickedView) {
        dialog.dialog.dismiss();
    }
}
