/*
 * Shows a modal spinner dialog as soon as it is constructed; dismiss closes it later if it is
 * still open.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

import com.dalsatec.core.widget.loading.CircleLoading;

public class LoadingDialogHelper {
    public Dialog dialog = null;

    /**
     * Calling dismiss when the dialog is already closed does nothing, because of the isShowing
     * check.
     */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public LoadingDialogHelper(Context context) {
        // Uniform 24dp padding is converted to pixels for this context's display density.
        int dpToPx = (int) KeyboardUtils.dipToPx(24.0f, context.getResources());
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        CircleLoading circleLoading = new CircleLoading(context);
        linearLayout.addView(circleLoading);
        Dialog dialog = new Dialog(context);
        this.dialog = dialog;
        // 1 is Window.FEATURE_NO_TITLE. Window features must be requested before setContentView,
        // so this call has to stay above it.
        dialog.requestWindowFeature(1);
        this.dialog.setContentView(linearLayout);
        // Outside taps are ignored, so the spinner stays until dismiss is called.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.show();
    }
}
