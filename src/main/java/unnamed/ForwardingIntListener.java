/*
 * Color-pick callback that forwards each picked color unchanged to
 * ColorFeature.onPaletteColorChanged.
 */
package unnamed;

public final class ForwardingIntListener implements ColorPickerDialog.ColorPickListener {
    public final ColorFeature outer;

    public ForwardingIntListener(ColorFeature outer) {
        this.outer = outer;
    }

    @Override
    public final void onColorPicked(int color) {
        this.outer.onPaletteColorChanged(color);
    }
}
