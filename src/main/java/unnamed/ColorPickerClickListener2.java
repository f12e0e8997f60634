/*
 * Opens a color picker dialog on click and passes each chosen color to the helper's applyColor,
 * using the helper's context for the dialog.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ColorPickerClickListener2 implements View.OnClickListener {
    public final AlphaColorHelper helper;
    @Override
    public final void onClick(View view) {
        AlphaColorHelper alphaColorHelper = this.helper;
        // Throws NullPointerException before any dialog is created if the listener was built
        // without a helper.
        Objects.requireNonNull(alphaColorHelper);
        new ColorPickerDialog(alphaColorHelper.getContext(), color -> alphaColorHelper.applyColor(color)).show();
    }

    public ColorPickerClickListener2(AlphaColorHelper alphaColorHelper) {
        this.helper = alphaColorHelper;
    }
}
