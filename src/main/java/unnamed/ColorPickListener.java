/*
 * Receives a color chosen in a color list picker and saves it to the host feature under
 * template_color_1, together with template_color_alpha_1 set to 0 for a fully transparent color
 * and 255 otherwise.
 */
package unnamed;

import android.graphics.Color;

import com.jalnezo.comm.widget.global.view.ColorListPickerView;

import java.util.HashMap;

public final class ColorPickListener implements ColorListPickerView.OnColorSelectedListener {
    public final TemplateColorFeature host;

    public ColorPickListener(TemplateColorFeature host) {
        this.host = host;
    }

    @Override
    public final void onColorSelected(int color) {
        // Partial alpha counts as opaque: 0x80FF0000 has alpha 128, so it takes the else branch
        // and stores 255.
        if (Color.alpha(color) == 0) {
            HashMap<String, Object> values = new HashMap<>();
            values.put("template_color_1", color);
            values.put("template_color_alpha_1", 0);
            this.host.saveValues(values);
        } else {
            HashMap<String, Object> values = new HashMap<>();
            values.put("template_color_1", color);
            values.put("template_color_alpha_1", 255);
            this.host.saveValues(values);
        }
    }
}
