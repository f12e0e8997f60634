/*
 * Handles a click on an item of a color list picker by parsing the item's text as a color and
 * passing it to the picker's listener. Without a listener, nothing happens.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.jalnezo.comm.widget.global.view.ColorListPickerView;

public final class ColorSelectListener implements ItemClickListener2 {
    public final ColorListPickerView picker;

    public ColorSelectListener(ColorListPickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        ColorListPickerView pickerView = this.picker;
        TextHolder holder = (TextHolder) item;
        ColorListPickerView.OnColorSelectedListener listener = pickerView.listener;
        if (listener != null) {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // on text it cannot parse.
            int color = Color.parseColor(holder.text);
            listener.onColorSelected(color);
        }

    }
}
