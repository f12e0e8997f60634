/*
 * Click listener that forwards a click to an InputConfirmListener, passing the multiline input
 * dialog and the dialog binding's secondlyBtn view.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener5 implements View.OnClickListener {
    public final MultilineInputDialog host;
    public final MultilineInputDialog.InputConfirmListener item;

    @Override
    public final void onClick(View view) {
        MultilineInputDialog multilineInputDialog = this.host;
        // The view passed on is always the binding's secondlyBtn, not the clicked view received by
        // onClick.
        this.item.onConfirm(multilineInputDialog, multilineInputDialog.binding.secondlyBtn);
    }

    public ItemClickListener5(MultilineInputDialog multilineInputDialog, MultilineInputDialog.InputConfirmListener inputConfirmListener) {
        this.host = multilineInputDialog;
        this.item = inputConfirmListener;
    }
}
