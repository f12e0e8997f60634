/*
 * Forwards each color picked in the dialog straight to the font color feature's onColorChanged.
 */
package unnamed;

public final class ValueChangeForwarder implements ColorPickerDialog.ColorPickListener {
    public final FontColorFeature host;

    public ValueChangeForwarder(FontColorFeature host) {
        this.host = host;
    }

    @Override
    public final void onColorPicked(int selectedAlpha) {
        host.onColorChanged(selectedAlpha);
    }
}
