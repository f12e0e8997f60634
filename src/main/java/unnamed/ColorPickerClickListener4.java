/*
 * Opens a color picker seeded with the stored template color, falling back to 0xFFFFFF when none
 * is saved. The picked color goes to the page's saveColor, which also writes the matching alpha.
 */
package unnamed;

import android.view.View;

public final class ColorPickerClickListener4 implements View.OnClickListener {
    public final ColorSettingPage host;
    public final JsonBundle prefs;

    public ColorPickerClickListener4(ColorSettingPage host, JsonBundle prefs) {
        this.host = host;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(View view) {
        ColorSettingPage host = this.host;
        JsonBundle prefs = this.prefs;
        new ColorPickerDialog2(
                host.getContext(), prefs.getWithDefault("template_color_3", int.class, 16777215), color -> host.saveColor(color)).show();
    }
}
