/*
 * On click, opens a color picker dialog for the item. The picked color is passed back to the
 * item's onColorPicked.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class SortClickListener implements View.OnClickListener {
    public SortClickListener(ColorTemplateItem colorTemplateItem) {
        this.host = colorTemplateItem;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ColorTemplateItem colorTemplateItem = this.host;
        Objects.requireNonNull(colorTemplateItem);
        // The dialog's context comes from the item. The anonymous callback holds on to the item
        // until a color is picked.
        new ColorPickerDialog(colorTemplateItem.getContext(), new ColorPickerDialog.ColorPickListener() {
            @Override
            public final void onColorPicked(int i) {
                colorTemplateItem.onColorPicked(i);
            }
        }).show();
    }
    public final ColorTemplateItem host;
}
