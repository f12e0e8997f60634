/*
 * Opens a colour picker seeded with the saved icon colour, or orange_700 when none is saved, and
 * hands the chosen colour to the owning fragment's onColorPicked.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final IconColorFragment owner;
    public final JsonBundle settings;

    public ColorPickerClickListener(IconColorFragment owner, JsonBundle settings) {
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        IconColorFragment owner = this.owner;
        JsonBundle settings = this.settings;
        // If no icon colour is saved, orange_700 from the feature's context resources is used as the
        // default.
        int color = IconColorFragment.loadIconColor(settings, owner.getContext().getResources().getColor(R.color.orange_700));
        // This listener does not store the picked colour; saving it, if done, happens in
        // owner.onColorPicked.
        ColorPickerDialog2 colorPickerDialog2 = new ColorPickerDialog2(owner.getContext(), color, owner::onColorPicked);
        colorPickerDialog2.show();
    }
}
