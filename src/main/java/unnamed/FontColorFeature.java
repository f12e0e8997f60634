/*
 * Settings feature that edits the font color stored under font_color in a JsonBundle. bind shows
 * the stored color in the picker. bindListeners wires a palette chip, a color library dialog, a
 * reset action and live picker updates. Picker changes go through onColorChanged, which also
 * writes font_alpha: 0 for a transparent pick and 255 for any other.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureFontColorBinding;

import java.util.HashMap;

public class FontColorFeature extends BindableFeature<CommViewFeatureFontColorBinding> {
    /**
     * Optional heading; when it is null, the layout's own title text stays.
     */
    public String title = null;

    public FontColorFeature() {
    }

    public FontColorFeature(String title) {
        this.title = title;
    }

    public static void saveFontColor(JsonBundle options, int color) {
        options.putValue("font_color", color);
    }

    /**
     * Returns defaultColor when the key is absent, for example after a reset.
     */
    public static int loadFontColor(JsonBundle options, int defaultColor) {
        return options.getWithDefault("font_color", int.class, defaultColor);
    }

    /**
     * When no color has been stored, the picker starts at color 0.
     */
    @Override
    public void bind(JsonBundle options) {
        // 字体颜色
        this.binding.colorPicker.setCurrentColor(
                loadFontColor(options, 0)
        );
    }

    @Override
    public void bindListeners(JsonBundle options) {
        if (title != null) {
            this.binding.titleTv.setText(title);
        }
        this.binding.paletteChip.setOnClickListener(new FeatureClickListener(this,options));
        this.binding.colorLibChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ColorPickerDialog colorPickerDialog= new ColorPickerDialog(getContext(), new ValueChangeForwarder(FontColorFeature.this));
                colorPickerDialog.show();
            }
        });
        this.binding.allTpChip.setOnClickListener(new ResetColorClickListener4(this));
        this.binding.allTpChip.setVisibility(View.GONE);

        /** 重置按钮*/
        this.binding.resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key is removed rather than overwritten, so the next loadFontColor returns
                // its caller's default; refresh is then called to redraw.
                options.json.remove("font_color");
                refresh();
            }
        });

        // 颜色选择器拖动后实时更新字体颜色
        this.binding.colorPicker.loadColors(this::onColorChanged);
    }

    /**
     * Only alpha exactly 0 counts as transparent. A value with alpha 128, for example, still saves
     * font_alpha 255.
     */
    public final void onColorChanged(int value) {
        int alpha = Color.alpha(value);
        if (alpha == 0) {
            //选择透明色
            HashMap<String, Object> values = new HashMap<>();

            values.put("font_alpha", 0);
            values.put("font_color", value);
            // The color and its alpha are saved together in one call.
            saveValues(values);
        } else {
            //指定颜色，透明度100
            HashMap<String, Object> values = new HashMap<>();
            values.put("font_alpha", 255);
            values.put("font_color", value);
            saveValues(values);
        }
    }
}
