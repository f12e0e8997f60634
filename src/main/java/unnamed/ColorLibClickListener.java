/*
 * Reacts to a chip click by opening a picker that reports back to the owning item.
 */
package unnamed;

import android.view.View;

/**
 * The colour-library chip of a template colour item: opens the colour library and applies the
 * picked colour to the item.
 */
public final class ColorLibClickListener implements View.OnClickListener {
    public final ColorTemplateItem owner;

    public ColorLibClickListener(ColorTemplateItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on every click, and owner::onColorPicked receives the picked
        // colour.
        new ColorPickerDialog(owner.getContext(), owner::onColorPicked).show();
    }
}
