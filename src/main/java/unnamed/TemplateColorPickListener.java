/*
 * Saves a color picked from the list as template_color_3 together with a matching
 * template_color_alpha_3. Both keys go into one saveValues call.
 */
package unnamed;

import android.graphics.Color;

import com.jalnezo.comm.widget.global.view.ColorListPickerView;

import java.util.HashMap;
import java.util.Objects;

public final class TemplateColorPickListener implements ColorListPickerView.OnColorSelectedListener {
    public final ColorSettingPage owner;
    @Override
    public final void onColorSelected(int selectedColor) {
        ColorSettingPage settingFragment = owner;
        Objects.requireNonNull(settingFragment);
        // A fully transparent pick stores alpha 0; any other alpha stores 255. For example,
        // 0x80FF0000 saves alpha 255, while the color value itself still holds 0x80.
        if (Color.alpha(selectedColor) == 0) {
            HashMap<String, Object> settings = new HashMap<>();
            settings.put("template_color_3", selectedColor);
            settings.put("template_color_alpha_3", 0);
            settingFragment.saveValues(settings);
        } else {
            HashMap<String, Object> settings = new HashMap<>();
            settings.put("template_color_3", selectedColor);
            settings.put("template_color_alpha_3", 255);
            settingFragment.saveValues(settings);
        }
    }

    public TemplateColorPickListener(ColorSettingPage settingFragment) {
        this.owner = settingFragment;
    }
}
