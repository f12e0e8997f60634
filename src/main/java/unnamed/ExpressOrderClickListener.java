/*
 * Click handler for the express-number feature that opens an input dialog titled with the express
 * order string. Cancel dismisses the dialog, and Done is handled by `ExpressNumConfirmListener`
 * for the same feature. The field is filled with the number currently stored in the feature's
 * settings, and the keyboard is then shown for it.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class ExpressOrderClickListener implements View.OnClickListener {
    public final ExpressNumFeature owner;

    @Override
    public final void onClick(View view) {
        ExpressNumFeature owner2 = owner;
        CommAlertDialog bannerDialog = new CommAlertDialog(owner2.getContext(), true);
        bannerDialog.dialog.setCancelable(true);
        bannerDialog.setInputVisible(true);
        bannerDialog.setTitle(R.string.express_order);
        // Cancel uses the shared `DismissClickListener5` instance, while Done gets a new listener
        // bound to this feature.
        bannerDialog.setFirstButton(R.string.cancel, DismissClickListener5.INSTANCE);
        bannerDialog.setSecondButton(R.string.done, new ExpressNumConfirmListener(owner2));
        bannerDialog.dialog.show();
        // The text is filled after `show()`, and the keyboard is requested last, once the field
        // holds the stored number.
        bannerDialog.binding.txtEt.setText(ExpressNumFeature.getExpressNum(owner2.getSettings()));
        KeyboardUtils.showInput(bannerDialog.binding.txtEt);
    }

    public ExpressOrderClickListener(ExpressNumFeature expressOrderFragment) {
        owner = expressOrderFragment;
    }
}
