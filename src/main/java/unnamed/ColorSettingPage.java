/*
 * Settings page for one template color and its alpha. bind pushes the stored values into the color
 * picker and the alpha seek bar. bindListeners sets titles and alpha visibility and wires every
 * click and change listener. Both halves read the keys template_color_3 and
 * template_color_alpha_3. readArgb combines those two keys into one ARGB int for drawing.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateColorBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import java.util.HashMap;

public class ColorSettingPage extends BindableFeature<CommViewFeatureTemplateColorBinding> {
    /**
     * 透明度选项：null时隐藏，true显示VIP标题，false显示普通标题
     */
    public Boolean alphaVip = null;
    /**
     * 配色标题
     */
    public final String title;
    /**
     * 透明度标题
     */
    public String alphaTitle;

    public ColorSettingPage(String title, boolean alphaVip, String alphaTitle) {
        this.title = title;
        this.alphaVip = alphaVip;
        this.alphaTitle = alphaTitle;
    }

    /**
     * When alpha is VIP-gated and the user is not VIP, the change is rejected by rebinding the
     * stored settings. Otherwise the progress is converted to an alpha and saved at once.
     */
    public static void onAlphaChanged(ColorSettingPage host, int progress) {
        if (host.alphaVip && !ColorUtils.isVip(host.getContext())) {
            // Rebinding moves the seek bar back to the saved alpha, which discards the drag.
            host.bind(host.getSettings());
        } else {
            host.saveValue("template_color_alpha_3", ColorUtils.progressToAlpha(progress));
        }
    }

    /**
     * Takes alpha from its own key and RGB from the color key, dropping any alpha bits stored in
     * the color. Example: color 0xFF123456 with alpha 128 gives 0x80123456.
     */
    public static int readArgb(JsonBundle widgetData, int defColor, int defAlpha) {
        int argb = widgetData.getWithDefault("template_color_3", int.class, defColor);
        int alpha = widgetData.getWithDefault("template_color_alpha_3", int.class, defAlpha);
        return (alpha << 24) | (argb & 0x00ffffff);
    }


    @Override
    public void bind(JsonBundle widgetData) {
        binding.colorPicker.setCurrentColor(widgetData.getWithDefault("template_color_3", int.class, 0));
        // With no stored alpha, 255 puts the seek bar at fully opaque.
        int alpha = widgetData.getWithDefault("template_color_alpha_3", int.class, 255);
        binding.commTemplateColorAlphaSeekBar.setProgress(ColorUtils.alphaToProgress(alpha));
    }

    /**
     * 绑定组件监听器
     */
    @Override
    public void bindListeners(JsonBundle widgetData) {
        binding.colorTitleNormal.setText(title);
        //重置背景透明度
        binding.resetTv.setOnClickListener(new ResetColorClickListener(this));

        if (alphaVip == null) {
            binding.alphaTitleNormal.setVisibility(View.GONE);
            binding.alphaTitleVip.setVisibility(View.GONE);
            binding.commTemplateColorAlphaSeekBar.setVisibility(View.GONE);
        } else if (alphaVip) {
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

        binding.paletteChip.setOnClickListener(new ColorPickerClickListener4(this, widgetData));
        binding.colorLibChip.setOnClickListener(new ShowCustomDialogClickListener(this));
        binding.colorPicker.loadColors(new TemplateColorPickListener(this));


        // 0 to 100 is the progress scale that ColorUtils converts to and from alpha.
        binding.commTemplateColorAlphaSeekBar.setMax(100);
        binding.commTemplateColorAlphaSeekBar.setMin(0);
        // All three seek events route to onAlphaChanged, so the alpha is saved continuously while
        // dragging, not only on release.
        binding.commTemplateColorAlphaSeekBar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onProgressChanged(int progress) {
                onAlphaChanged(ColorSettingPage.this, progress);
            }

            @Override
            public void onStartTracking(int progress) {
                onAlphaChanged(ColorSettingPage.this, progress);
            }

            @Override
            public void onStopTracking(int progress) {
                onAlphaChanged(ColorSettingPage.this, progress);
            }
        });
    }

    public final void saveColor(int result) {
        //alpha为0时透明度存0，否则存255
        if (Color.alpha(result) == 0) {
            // Color and alpha go into one map so both keys are saved together.
            HashMap<String, Object> values = new HashMap<>();
            values.put("template_color_3", result);
            values.put("template_color_alpha_3", 0);
            saveValues(values);
        } else {
            // Any non-zero alpha is stored as opaque. Example: a pick of 0x80112233 saves that int
            // as the color with alpha 0xFF, and readArgb later yields 0xFF112233.
            HashMap<String, Object> values = new HashMap<>();
            values.put("template_color_3", result);
            values.put("template_color_alpha_3", 0xFF);
            saveValues(values);
        }
    }
}
