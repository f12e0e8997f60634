/*
 * Settings item for a single template colour. bind copies the stored colour and alpha into the
 * picker and seek bar, and shows the item only for the vector style. bindListeners wires the
 * chips, the reset text and the picker. A picked colour is written back through saveValues as a
 * colour key and an alpha key, so both change together.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateColorBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import java.util.HashMap;

public class ColorTemplateItem extends BindableFeature<CommViewFeatureTemplateColorBinding> {
    public final String title;

    public ColorTemplateItem(String title) {
        this.title = title;
    }

    @Override
    public void bind(JsonBundle configuration) {
        binding.colorPicker.setCurrentColor(
                configuration.getWithDefault("template_color_0", Integer.TYPE, 0));

        int alpha =
                configuration.getWithDefault(
                        "template_color_alpha_0", Integer.TYPE, 255);
        binding.commTemplateColorAlphaSeekBar.setProgress(ColorUtils.alphaToProgress(alpha));

        String muyuStyle =
                configuration.getWithDefault("muyu_style", String.class, "vector");
        // Any style other than vector hides the whole item with GONE, so it takes no layout space.
        if (muyuStyle.equals("vector")) {
            binding.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListeners(JsonBundle configuration) {
        binding.colorTitleNormal.setText(title);
        binding.resetTv.setOnClickListener(new ClearTemplateColorListener(this));
        // The alpha titles and seek bar are hidden, so in this item alpha is set only through
        // onColorPicked.
        binding.alphaTitleNormal.setVisibility(View.GONE);
        binding.alphaTitleVip.setVisibility(View.GONE);
        binding.commTemplateColorAlphaSeekBar.setVisibility(View.GONE);
        binding.paletteChip.setOnClickListener(new TemplateColorClickListener(this, configuration));
        binding.colorLibChip.setOnClickListener(new ColorLibClickListener(this));
        binding.colorPicker.loadColors(this::onColorPicked);
        // The seek bar works on a 0 to 100 scale, so alpha values are converted with ColorUtils
        // before they are shown on it.
        binding.commTemplateColorAlphaSeekBar.setMax(100);
        binding.commTemplateColorAlphaSeekBar.setMin(0);
        binding.commTemplateColorAlphaSeekBar.setProgress(ColorUtils.alphaToProgress(255));
        binding.commTemplateColorAlphaSeekBar.setOnListener(
                new ControlSeekbar.SeekListener() {
                    @Override
                    public void onProgressChanged(int progress) {
                        throw null;
                    }

                    @Override
                    public void onStartTracking(int progress) {
                        throw null;
                    }

                    @Override
                    public void onStopTracking(int progress) {
                        throw null;
                    }
                });
    }

    /**
     * Stores alpha 0 for a fully transparent colour and 255 for anything else. For example,
     * 0x00FFFFFF saves alpha 0, while half-transparent 0x80FF0000 still saves 255.
     */
    public final void onColorPicked(int color) {
        if (Color.alpha(color) == 0) {
            HashMap<String, Object> values = new HashMap<>();
            values.put("template_color_0", color);
            values.put("template_color_alpha_0", 0);
            saveValues(values);
        } else {
            HashMap<String, Object> values = new HashMap<>();
            values.put("template_color_0", color);
            values.put("template_color_alpha_0", 255);
            saveValues(values);
        }
    }
}
