package unnamed;

/**
 * Passes a picked color on to the outer feature held by host.
 */
public final class ValueChangeForwarder implements ColorPickerDialog.ColorPickListener {
    public final FontColorFeature$1 host;

    public ValueChangeForwarder(FontColorFeature$1 host) {
        this.host = host;
    }

    @Override
    public final void onColorPicked(int selectedAlpha) {
        host.this$0.onColorPicked(selectedAlpha);
    }
}
