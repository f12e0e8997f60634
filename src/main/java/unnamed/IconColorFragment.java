/*
 * Edits the chronometer icon colour, stored in the widget's JsonBundle as a "#"-prefixed hex
 * string. saveIconColor and loadIconColor convert between an int and that string. bind shows the
 * stored colour in the picker grid. Both the colour-library dialog and the inline picker end in
 * onColorPicked. That method saves the colour together with font_alpha: 0 for a fully transparent
 * colour and 255 for any other.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.jalnezo.widget.chronometer.databinding.AppwidgetChronometerViewFeatureIconColorBinding;

import java.util.HashMap;

public class IconColorFragment extends BindableFeature<AppwidgetChronometerViewFeatureIconColorBinding> {

    public static void saveIconColor(JsonBundle config, int color) {
        // Integer.toHexString writes the full ARGB int in lowercase, e.g. 0xFF2196F3 is saved as
        // "#ff2196f3".
        config.putValue("chronometer_icon_color", "#" + Integer.toHexString(color));
    }

    public static int loadIconColor(JsonBundle config, int defaultValue) {
        // When the key is absent, null is passed on and parseColorOrDefault is left to fall back
        // to defaultValue.
        String color = config.getWithDefault("chronometer_icon_color", String.class, null);
        return ColorUtils.parseColorOrDefault(color, defaultValue);
    }

    @Override
    public void bind(JsonBundle config) {
        // 0 is used as the fallback when no colour has been stored.
        int color = loadIconColor(config, 0);
        binding.colorPicker.setCurrentColor(color);
    }

    @Override
    public void bindListeners(JsonBundle config) {
        //取色器
        binding.paletteChip.setOnClickListener(new ColorPickerClickListener(this, config));
        binding.colorLibChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPickerDialog dialog = new ColorPickerDialog(getContext(), new ColorPickerDialog.ColorPickListener() {
                    @Override
                    public void onColorPicked(int color) {
                        IconColorFragment.this.onColorPicked(color);
                    }
                });
                dialog.show();
            }
        });
        binding.allTpChip.setOnClickListener(new ResetColorClickListener2(this));
        // The reset chip still gets its listener but is hidden, so it can't be tapped in this
        // feature.
        binding.allTpChip.setVisibility(View.GONE);

        // The inline picker reports picks through the same onColorPicked as the dialog, so both
        // paths save identically.
        binding.colorPicker.loadColors(this::onColorPicked);
    }

    public final void onColorPicked(int color) {
        //选中透明
        if (Color.alpha(color) == 0) {
            //透明 字体透明改成0
            HashMap<String, Object> mapTemp = new HashMap<>();
            mapTemp.put("font_alpha", 0);
            mapTemp.put("chronometer_icon_color", "#" + Integer.toHexString(color));
            saveValues(mapTemp);
        } else {
            //选中非透明颜色，字体透明改为255
            HashMap<String, Object> mapTemp = new HashMap<>();
            mapTemp.put("chronometer_icon_color", "#" + Integer.toHexString(color));
            mapTemp.put("font_alpha", 255);
            saveValues(mapTemp);
        }
    }
}
