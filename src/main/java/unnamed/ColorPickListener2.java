/*
 * Stores a color chosen in the color list picker on the TemplateColorFeature2, writing the color
 * and its alpha key together in one saveValues call.
 */
package unnamed;

import android.graphics.Color;

import com.jalnezo.comm.widget.global.view.ColorListPickerView;

import java.util.HashMap;

public final class ColorPickListener2 implements ColorListPickerView.OnColorSelectedListener {
    public final TemplateColorFeature2 feature;

    @Override
    public final void onColorSelected(int color) {
        TemplateColorFeature2 editor = feature;
        // Only a fully transparent pick stores alpha 0. Any other alpha, for example 128, is saved
        // as 255, so partial transparency from the picker is not kept. This is the same rule that
        // TemplateColorFeature2.setColor applies.
        if (Color.alpha(color) == 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("template_color_2", color);
            map.put("template_color_alpha_2", 0);
            editor.saveValues(map);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("template_color_2", color);
            map.put("template_color_alpha_2", 255);
            editor.saveValues(map);
        }
    }

    public ColorPickListener2(TemplateColorFeature2 feature) {
        this.feature = feature;
    }
}
