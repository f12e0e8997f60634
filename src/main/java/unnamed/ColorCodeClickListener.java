/*
 * Confirms a colour from ColorPickerDialog2: when the dialog's tips text is empty it hands the
 * picker's colour, forced opaque, to the dialog's listener and dismisses the dialog; otherwise it
 * only shows a failure toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.utils.ToastUtils;

public final class ColorCodeClickListener implements View.OnClickListener {
    public final ColorPickerDialog2 target;

    @Override
    public final void onClick(View view) {
        ColorPickerDialog2 dialog = this.target;
        CharSequence tips = dialog.binding.tips.getText();
        if (TextUtils.isEmpty(tips)) {
            int color = dialog.binding.colorPicker.getColor();
            // Shift binds tighter than OR, so this sets the top byte to 0xFF whatever the picker
            // returned: 0x00336699 becomes 0xFF336699.
            int opaqueColor = 255 << 24 | color;
            dialog.listener.onColorPicked(opaqueColor);
            dialog.dialog.dismiss();
        } else {
            ToastUtils.showRes(R.string.color_code_fail);
        }
    }

    public ColorCodeClickListener(ColorPickerDialog2 target) {
        this.target = target;
    }
}
