/*
 * A settings panel for one template color and its alpha, stored in a JsonBundle under
 * "template_color_1" and "template_color_alpha_1". bind pushes the stored values into the color
 * picker and the seekbar. bindListeners sets which controls are visible from the constructor
 * choices and wires the chips, the reset text and the seekbar to listeners that write values back.
 * The static helpers read and write the same two keys, so other code can combine them into one
 * ARGB color.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateColorBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import java.util.HashMap;

/**
 * 模板颜色和透明度调整feature
 */
public class TemplateColorFeature extends BindableFeature<CommViewFeatureTemplateColorBinding> {

    public final String title;

    /**
     * Only the two-argument constructor sets this, which makes the all-templates chip visible.
     */
    public boolean showAllTpChip = false;

    /**
     * This has three states. Null, left by the two-argument constructor, hides all alpha controls.
     * True shows the VIP title and saves alpha only for VIP users. False shows the normal title.
     */
    public Boolean alphaVipMode = null;

    public String alphaTitle;

    /**
     * This alpha is used when none is stored; 255 is fully opaque, and the four-argument
     * constructor replaces it.
     */
    public int defaultAlpha = 255;

    public TemplateColorFeature(String t, boolean s, String ss) {
        title = t;
        alphaVipMode = s;
        alphaTitle = ss;
    }

    public TemplateColorFeature(String t, boolean s) {
        title = t;
        showAllTpChip = s;
    }

    public TemplateColorFeature(String t, boolean s, String ss, int alpha) {
        this(t, s, ss);
        defaultAlpha = alpha;
    }

    @Override
    public void bind(JsonBundle model) {
        binding.colorPicker.setCurrentColor(loadColor(model, 0));
        // The stored alpha runs 0 to 255, while the seekbar is set to 0 to 100 in bindListeners,
        // so the value is converted before display.
        int alpha = model.getWithDefault("template_color_alpha_1", int.class, defaultAlpha);
        binding.commTemplateColorAlphaSeekBar.setProgress(
                ColorUtils.alphaToProgress(alpha)
        );
    }

    @Override
    public void bindListeners(JsonBundle model) {
        binding.allTpChip.setVisibility(showAllTpChip ? View.VISIBLE : View.GONE);
        binding.colorTitleNormal.setText(title);

        binding.resetTv.setOnClickListener(new ClearTemplateColorClickListener(this));

        if (alphaVipMode == null) {

            binding.alphaTitleNormal.setVisibility(View.GONE);
            binding.alphaTitleVip.setVisibility(View.GONE);
            binding.commTemplateColorAlphaSeekBar.setVisibility(View.GONE);

        } else if (alphaVipMode) {

            binding.alphaTitleNormal.setVisibility(View.GONE);
            binding.alphaTitleVip.setVisibility(View.VISIBLE);
            binding.alphaTitleVip.setText(alphaTitle);
            binding.commTemplateColorAlphaSeekBar.setVisibility(View.VISIBLE);

        } else {

            binding.alphaTitleNormal.setVisibility(View.VISIBLE);
            binding.alphaTitleNormal.setText(alphaTitle);
            binding.alphaTitleVip.setVisibility(View.GONE);
            binding.commTemplateColorAlphaSeekBar.setVisibility(View.VISIBLE);
        }

        binding.paletteChip.setOnClickListener(new PaletteClickListener(this,model));

        binding.colorLibChip.setOnClickListener(new ShowDialogClickListener(this));

        binding.colorPicker.loadColors(new ColorPickListener(this));

        binding.allTpChip.setOnClickListener(new ColorClickListener(this));

        binding.commTemplateColorAlphaSeekBar.setMax(100);
        binding.commTemplateColorAlphaSeekBar.setMin(0);
        // All three seek events save in the same way, so the alpha is written while dragging as
        // well as at the start and end of a drag.
        binding.commTemplateColorAlphaSeekBar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onProgressChanged(int progress) {
                onAlphaChanged(TemplateColorFeature.this, progress);
            }

            @Override
            public void onStartTracking(int progress) {
                onAlphaChanged(TemplateColorFeature.this, progress);
            }

            @Override
            public void onStopTracking(int progress) {
                onAlphaChanged(TemplateColorFeature.this, progress);
            }
        });
    }

    public static void onAlphaChanged(TemplateColorFeature feature, int v) {
        // This unboxes alphaVipMode. It is reached from the seekbar, which is hidden whenever that
        // field is null.
        if (feature.alphaVipMode) {
            if (!ColorUtils.isVip(feature.getContext())) {
                // A change from a non-VIP user is not saved; rebinding from the saved settings
                // snaps the seekbar back to the stored alpha.
                feature.bind(feature.getSettings());
            } else {
                feature.saveValue("template_color_alpha_1", ColorUtils.progressToAlpha(v));
            }
        } else {
            feature.saveValue("template_color_alpha_1", ColorUtils.progressToAlpha(v));
        }
    }

    public static void saveColor(JsonBundle b, int color, int alpha) {
        b.putValue("template_color_1", color);
        b.putValue("template_color_alpha_1", alpha);
    }

    public static int loadColor(JsonBundle model, int defaultColor) {
        return model.getWithDefault("template_color_1", int.class, defaultColor);
    }

    public static int loadAlpha(JsonBundle model, int defaultAlpha) {
        return model.getWithDefault("template_color_alpha_1", int.class, defaultAlpha);
    }

    public static int loadColorWithAlpha(JsonBundle model, int defaultColor, int defaultAlpha) {
        int color = model.getWithDefault("template_color_1", int.class, defaultColor);
        int alpha = model.getWithDefault("template_color_alpha_1", int.class, defaultAlpha);
        // Only the low 8 bits of alpha are kept, placed in the top byte. For example, alpha 128
        // with color 0xFF123456 gives 0x80123456.
        return ((alpha << 24) & 0xFF000000) | (color & 0x00FFFFFF);
    }

    /**
     * 应用一个颜色
     *
     * @param color 一个有alpha通道的颜色
     */
    public final void applyColor(int color) {
        // A fully transparent color stores alpha 0, and any other color stores 255, even if its
        // own alpha is partial, such as 0x80. The color is stored whole, and both keys go in one
        // saveValues call.
        if (Color.alpha(color) == 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("template_color_1", color);
            map.put("template_color_alpha_1", 0);
            saveValues(map);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("template_color_1", color);
            map.put("template_color_alpha_1", 255);
            saveValues(map);
        }
    }

}
