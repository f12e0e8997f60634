/*
 * Opens a new color picker dialog on every click. The picked int, despite the parameter's name,
 * goes unchanged to the template color feature's applyColor.
 */
package unnamed;

import android.view.View;

public final class ShowDialogClickListener implements View.OnClickListener {

    public final TemplateColorFeature owner;

    public ShowDialogClickListener(final TemplateColorFeature owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        final TemplateColorFeature owner = this.owner;
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(owner.getContext(), new ColorPickerDialog.ColorPickListener() {
            @Override
            public void onColorPicked(int selectedAlpha) {
                owner.applyColor(selectedAlpha);
            }
        });
        colorPickerDialog.show();
    }
}
