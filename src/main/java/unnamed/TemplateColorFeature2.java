/*
 * Settings-panel feature for a template color kept under two keys: an RGB color and a separate
 * alpha. bind loads both into the color picker and the alpha seek bar. bindListeners wires the
 * reset, palette, color library, color list and seek bar controls, and shows or hides the alpha
 * title views according to alphaMode. loadColor recombines the two keys into one ARGB int. Color
 * picks store alpha as 0 or 255, while the seek bar can store values in between.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateColorBinding;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import java.util.HashMap;

public class TemplateColorFeature2 extends BindableFeature<CommViewFeatureTemplateColorBinding> {

    // null = 不显示透明度
    public Boolean alphaMode = null;
    public String alphaTitle;
    public final String title;

    /**
     * When alphaMode is true and the user is not VIP, the change is dropped and bind reloads the
     * stored values, moving the bar back. When alphaMode is false, the change is always saved.
     * Unboxing requires alphaMode to be non-null, which the constructor guarantees.
     */
    public static void onAlphaChanged(TemplateColorFeature2 feature, int progress) {
        if (feature.alphaMode && !ColorUtils.isVip(feature.getContext())) {
            JsonBundle nd = feature.getSettings();
            feature.bind(nd);
        } else {
            feature.saveValue("template_color_alpha_2", ColorUtils.progressToAlpha(progress));
        }
    }

    /**
     * Same rule as ColorPickListener2: only a fully transparent color keeps alpha 0, and every
     * other color is saved fully opaque.
     */
    public final void setColor(int color) {
        int alpha = Color.alpha(color);
        if(alpha == 0){
            HashMap<String, Object> map = new HashMap<>();
            map.put("template_color_2", color);
            map.put("template_color_alpha_2", 0);
            saveValues(map);
        }else{
            HashMap<String, Object> map = new HashMap<>();
            map.put("template_color_2", color);
            map.put("template_color_alpha_2", 255);
            saveValues(map);
        }

    }

    /**
     * Replaces the stored color's alpha byte with the separately stored alpha. Example: stored
     * 0xFF336699 with alpha 128 gives 0x80336699. The alpha is expected to lie between 0 and 255.
     */
    public static int loadColor(JsonBundle bundle, int defaultColor, int defaultAlpha) {
        int templateColor = bundle.getWithDefault("template_color_2", int.class, defaultColor);
        int alpha = bundle.getWithDefault("template_color_alpha_2", int.class, defaultAlpha);
        int color = (alpha << 24) | (templateColor & 0x00ffffff);
        return color;
    }


    /**
     * @param alphaMode true = vip模式，false=普通模式
     */
    public TemplateColorFeature2(String title, boolean alphaMode, String alphaTitle) {
        this.title = title;
        this.alphaMode = alphaMode;
        this.alphaTitle = alphaTitle;
    }

    @Override
    public void bind(JsonBundle nd) {
        int color = nd.getWithDefault("template_color_2", int.class, 0);
        binding.colorPicker.setCurrentColor(color);

        // An alpha that was never saved reads as 255, fully opaque, while a missing color reads as
        // 0.
        int alpha = nd.getWithDefault("template_color_alpha_2", int.class, 255);
        binding.commTemplateColorAlphaSeekBar.setProgress(ColorUtils.alphaToProgress(alpha));
    }

    @Override
    public void bindListeners(JsonBundle nd) {
        binding.colorTitleNormal.setText(title);

        binding.resetTv.setOnClickListener(new ResetTemplateColorListener(this));

        // Null hides the whole alpha section. True shows the VIP-styled title and false shows the
        // normal one, and in both of these cases the seek bar is visible.
        if (this.alphaMode == null) {
            binding.alphaTitleNormal.setVisibility(View.GONE);
            binding.alphaTitleVip.setVisibility(View.GONE);
            binding.commTemplateColorAlphaSeekBar.setVisibility(View.GONE);
        } else if (this.alphaMode) {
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

        // 调色板
        binding.paletteChip.setOnClickListener(new PaletteClickListener(this, nd));

        binding.colorLibChip.setOnClickListener(new ColorPickerClickListener3(this));

        binding.colorPicker.loadColors(new ColorPickListener2(this));

        // 透明度进度条
        binding.commTemplateColorAlphaSeekBar.setMax(100);
        binding.commTemplateColorAlphaSeekBar.setMin(0);
        // Every event type, including the start of tracking, calls onAlphaChanged, so one drag may
        // save many times.
        binding.commTemplateColorAlphaSeekBar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onProgressChanged(int progress) {
                onAlphaChanged(TemplateColorFeature2.this, progress);
            }

            @Override
            public void onStartTracking(int progress) {
                onAlphaChanged(TemplateColorFeature2.this, progress);
            }

            @Override
            public void onStopTracking(int progress) {
                onAlphaChanged(TemplateColorFeature2.this, progress);
            }
        });
    }
}
