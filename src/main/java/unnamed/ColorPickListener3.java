/*
 * Forwards each colour picked in a ColorPickerDialog to the owning ColorFeature's
 * onPaletteColorChanged, so the feature applies the new colour.
 */
package unnamed;

public final class ColorPickListener3 implements ColorPickerDialog.ColorPickListener {

    /**
     * 宿主
     */
    public final ColorFeature owner;

    /**
     * 监听
     *
     * @param owner 宿主
     */
    public ColorPickListener3(ColorFeature owner) {
        this.owner = owner;
    }


    /**
     * 将选中的颜色交给外部类处理
     *
     * @param newColor 新颜色
     */
    @Override
    public final void onColorPicked(int newColor) {
        owner.onPaletteColorChanged(newColor);
    }
}
