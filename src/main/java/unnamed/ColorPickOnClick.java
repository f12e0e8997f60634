/*
 * Opens a color picker seeded with the item's current background color and passes each picked
 * color back to the owning feature.
 */
package unnamed;

import android.view.View;

public final class ColorPickOnClick implements View.OnClickListener {
    public final ColorFeature owner;
    public final JsonBundle item;

    @Override
    public final void onClick(final View view) {
        ColorFeature owner = this.owner;
        int bgColor = ColorFeature.getBgColor(item, 16777215);
        // The lambda captures the owner, so every color picked in this dialog reaches
        // onPaletteColorChanged on that same feature.
        new ColorPickerDialog2(owner.getContext(), bgColor, color -> owner.onPaletteColorChanged(color)).show();
    }

    public ColorPickOnClick(ColorFeature colorFeature, JsonBundle jsonBundle) {
        this.owner = colorFeature;
        this.item = jsonBundle;
    }
}
