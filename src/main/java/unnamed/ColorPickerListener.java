/*
 * Mirrors each color chosen in the picker into the dialog's preview view and hex code field.
 */
package unnamed;

import net.margaritov.preference.colorpicker.ColorPickerView;

/**
 * 颜色选择器选择颜色变化监听
 */
public final class ColorPickerListener implements ColorPickerView.OnColorChangedListener {
    public final ColorPickerDialog2 owner;
    
    public ColorPickerListener(ColorPickerDialog2 owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onColorChanged(int color) {
        ColorPickerDialog2 activity = this.owner;
        LogUtils.info(String.format("%06x", color));
        // OR-ing with 0xff000000 forces full opacity for the preview; for example, 0x00ff8800
        // shows as 0xffff8800.
        activity.binding.colorShowView.setBackgroundColor(color | 0xff000000);
        activity.binding.colorCodeEt.setText(activity.toHexCode(color));
    }
}
