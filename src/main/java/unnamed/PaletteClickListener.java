/*
 * Opens ColorPickerDialog2 with a starting colour and a listener that receives the picked colour.
 * The two convenience constructors read the starting colour from the feature's config, using
 * 0xFFFFFF when nothing is stored, and bind the feature's own setter as the listener. The colour
 * is read once, at construction, so a later change shows only in a listener built afterwards.
 */
package unnamed;

import android.view.View;

/**
 * The palette chip of a template colour feature: opens the colour picker on the stored colour
 * and hands the picked colour to the feature.
 */
public final class PaletteClickListener implements View.OnClickListener {
    public final SettingsEditor feature;
    public final int initialColor;
    public final ColorPickerDialog2.ColorPickedListener listener;

    public PaletteClickListener(TemplateColorFeature feature, JsonBundle config) {
        this(feature, TemplateColorFeature.loadColor(config, 0xFFFFFF), feature::applyColor);
    }

    public PaletteClickListener(TemplateColorFeature2 feature, JsonBundle config) {
        this(feature, config.getWithDefault("template_color_2", int.class, 0xFFFFFF), feature::setColor);
    }

    public PaletteClickListener(SettingsEditor feature, int initialColor, ColorPickerDialog2.ColorPickedListener listener) {
        this.feature = feature;
        this.initialColor = initialColor;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        new ColorPickerDialog2(feature.getContext(), initialColor, listener).show();
    }
}
