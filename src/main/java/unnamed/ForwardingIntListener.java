package unnamed;

/**
 * Passes a picked color to the outer listener's feature.
 */
public final class ForwardingIntListener implements ColorPickerDialog.ColorPickListener {
    public final ColorFeatureListener outer;

    public ForwardingIntListener(ColorFeatureListener outer) {
        this.outer = outer;
    }

    @Override
    public final void onColorPicked(int color) {
        this.outer.feature.onPaletteColorChanged(color);
    }
}
