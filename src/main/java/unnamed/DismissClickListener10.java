/*
 * Click handler that only dismisses the ColorPickerDialog it was built with, saving nothing.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener10 implements View.OnClickListener {
    public final ColorPickerDialog dialog;

    public DismissClickListener10(ColorPickerDialog colorPickerDialog) {
        this.dialog = colorPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
