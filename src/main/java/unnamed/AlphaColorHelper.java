/*
 * Binds a colour picker and an alpha slider to two keys of the widget settings bundle. bind pushes
 * the stored colour and alpha into the views. bindListeners sets visibility and wires every
 * control, and each change goes back through saveValue or saveValues. The static helpers read and
 * write the same keys for code that holds a JsonBundle without the editor, and loadColorWithAlpha
 * merges both into one ARGB int.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateColorBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import java.util.HashMap;

/**
 * Colour and alpha feature for the first template colour, "template_color_0" and
 * "template_color_alpha_0"; TemplateColorFeature is the same editor for "template_color_1".
 */
public class AlphaColorHelper extends BindableFeature<CommViewFeatureTemplateColorBinding> {

    public final String title;

    public boolean showAllTpChip = false;

    /**
     * Null hides the alpha controls. True shows the VIP title, false the normal title.
     */
    public Boolean alphaVipMode = null;

    public String alphaTitle;

    public int defaultAlpha = 255;

    /**
     * alphaVipMode gets a non-null value here, so this constructor always shows the alpha slider
     * and one of its two titles.
     */
    public AlphaColorHelper(String t, boolean s, String ss) {
        title = t;
        alphaVipMode = s;
        alphaTitle = ss;
    }

    /**
     * Leaves alphaVipMode null, so the alpha controls stay hidden; only this constructor can show
     * the all-templates chip.
     */
    public AlphaColorHelper(String t, boolean s) {
        title = t;
        showAllTpChip = s;
    }

    /**
     * defaultAlpha is what bind puts on the slider when no alpha is stored.
     */
    public AlphaColorHelper(String t, boolean s, String ss, int alpha) {
        this(t, s, ss);
        defaultAlpha = alpha;
    }

    @Override
    public void bind(JsonBundle model) {
        // A missing colour binds as 0. The slider gets the stored alpha, or defaultAlpha,
        // converted by ColorUtils to slider progress.
        binding.colorPicker.setCurrentColor(loadColor(model, 0));
        binding.commTemplateColorAlphaSeekBar.setProgress(
                ColorUtils.alphaToProgress(loadAlpha(model, defaultAlpha)));
    }

    @Override
    public void bindListeners(JsonBundle model) {
        binding.allTpChip.setVisibility(showAllTpChip ? View.VISIBLE : View.GONE);
        binding.colorTitleNormal.setText(title);
        binding.resetTv.setOnClickListener(new ResetColorClickListener3(this));
        // Null hides both titles and the slider. Otherwise only the title that matches the mode is
        // shown, and it gets alphaTitle.
        if (alphaVipMode == null) {
            binding.alphaTitleNormal.setVisibility(View.GONE);
            binding.alphaTitleVip.setVisibility(View.GONE);
            binding.commTemplateColorAlphaSeekBar.setVisibility(View.GONE);
        } else {
            binding.alphaTitleNormal.setVisibility(alphaVipMode ? View.GONE : View.VISIBLE);
            binding.alphaTitleVip.setVisibility(alphaVipMode ? View.VISIBLE : View.GONE);
            (alphaVipMode ? binding.alphaTitleVip : binding.alphaTitleNormal).setText(alphaTitle);
            binding.commTemplateColorAlphaSeekBar.setVisibility(View.VISIBLE);
        }
        // The palette chip, the colour library chip and the picker's own colour row all end in a
        // save; colours picked in the row go through applyColor.
        binding.paletteChip.setOnClickListener(new ColorPickClickListener(this, model));
        binding.colorLibChip.setOnClickListener(new ColorPickerClickListener2(this));
        binding.colorPicker.loadColors(this::applyColor);
        binding.allTpChip.setOnClickListener(new WhiteColorClickListener(this));
        // The slider works in 0 to 100, and ColorUtils converts between this progress and the
        // stored alpha.
        binding.commTemplateColorAlphaSeekBar.setMax(100);
        binding.commTemplateColorAlphaSeekBar.setMin(0);
        // All three callbacks go to onAlphaChanged, so every step of a drag is checked and saved.
        binding.commTemplateColorAlphaSeekBar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onProgressChanged(int progress) {
                onAlphaChanged(progress);
            }

            @Override
            public void onStartTracking(int progress) {
                onAlphaChanged(progress);
            }

            @Override
            public void onStopTracking(int progress) {
                onAlphaChanged(progress);
            }
        });
    }

    /**
     * In VIP mode a non-VIP user's change is not saved, and the slider snaps back.
     */
    public void onAlphaChanged(int progress) {
        // Only a VIP-mode slider checks membership; in normal mode every change is saved.
        if (alphaVipMode && !ColorUtils.isVip(getContext())) {
            bind(getSettings());
        } else {
            saveValue("template_color_alpha_0", ColorUtils.progressToAlpha(progress));
        }
    }

    /**
     * A fully transparent colour saves alpha 0, any other colour alpha 255; both in one save.
     */
    public final void applyColor(int color) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("template_color_0", color);
        // For example, 0x00FFFFFF saves alpha 0 and 0x80FF0000 saves 255. A picked colour's
        // partial alpha is not kept; only full transparency is.
        map.put("template_color_alpha_0", Color.alpha(color) == 0 ? 0 : 255);
        saveValues(map);
    }

    /**
     * Writes straight into the given bundle, bypassing the editor's save path.
     */
    public static void saveColor(JsonBundle b, int color, int alpha) {
        b.putValue("template_color_0", color);
        b.putValue("template_color_alpha_0", alpha);
    }

    /**
     * Writes the colour alone; a stored alpha, or the reader's default, still applies.
     */
    public static void saveColor(JsonBundle b, int color) {
        b.putValue("template_color_0", color);
    }

    public static int loadColor(JsonBundle model, int defaultColor) {
        return model.getWithDefault("template_color_0", int.class, defaultColor);
    }

    public static int loadAlpha(JsonBundle model, int defaultAlpha) {
        return model.getWithDefault("template_color_alpha_0", int.class, defaultAlpha);
    }

    /**
     * The stored alpha replaces the colour's alpha byte.
     */
    public static int loadColorWithAlpha(JsonBundle model, int defaultColor, int defaultAlpha) {
        // For example, with stored alpha 0x80 and colour 0xFF336699, the colour keeps 0x336699 and
        // the alpha is shifted into the top byte, giving 0x80336699.
        return (loadAlpha(model, defaultAlpha) << 24) | (loadColor(model, defaultColor) & 0x00FFFFFF);
    }
}
