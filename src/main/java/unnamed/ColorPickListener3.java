package unnamed;

public final class ColorPickListener3 implements ColorPickerDialog.ColorPickListener {

    /**
     * 宿主
     */
    public final ColorPickerHost owner;

    /**
     * 监听
     *
     * @param owner 宿主
     */
    public ColorPickListener3(ColorPickerHost owner) {
        this.owner = owner;
    }


    /**
     * 将选中的颜色交给外部类处理
     *
     * @param newColor 新颜色
     */
    @Override
    public final void onColorPicked(int newColor) {
        // owner.outer must be non-null when a color is picked.
        owner.outer.selectColor(newColor);
    }
}
