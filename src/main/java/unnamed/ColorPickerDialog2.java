/*
 * Color picker dialog that keeps a picker widget, a six-digit hex text field and a preview swatch
 * in step. The constructor seeds all three from the initial color. Picker changes go through
 * ColorPickerListener and text edits through the inline TextWatcher. show() must be called to
 * display the dialog, and only then is the positive button wired to ColorCodeClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.Button;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommDialogColorPickerBinding;

import java.util.Locale;

public class ColorPickerDialog2 {
    public final ColorPickedListener listener;
    public final CommDialogColorPickerBinding binding;
    public final AlertDialog dialog;

    public void show() {
        this.dialog.show();
        // getButton returns a button only once the dialog is shown, so the listener is attached
        // here. Setting it replaces AlertDialog's default close-on-click for that button.
        Button button = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new ColorCodeClickListener(this));
    }

    public ColorPickerDialog2(Context context, int initialColor, ColorPickedListener listener) {
        this.listener = listener;
        this.binding = CommDialogColorPickerBinding.inflate(LayoutInflater.from(context));
        this.binding.colorPicker.setColor(initialColor);
        this.binding.colorCodeEt.setText(this.toHexCode(initialColor));
        // Forces full opacity so the preview is solid whatever the alpha of initialColor; e.g.
        // 0x00336699 is shown as 0xFF336699.
        int color = 0xff000000 | initialColor;
        this.binding.colorShowView.setBackgroundColor(color);
        this.binding.colorPicker.setOnColorChangedListener(new ColorPickerListener(this));
        this.binding.colorCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only input of exactly six characters is parsed. Any other length, including
                // empty, shows the failure tip. For example, "FF8800" parses to 0xFF8800 and gets
                // alpha, giving 0xFFFF8800.
                String code = s.toString();
                if (code.length() == 6) {
                    ColorPickerDialog2.this.binding.tips.setText("");
                    int parsedColor;
                    try {
                        parsedColor = Integer.parseInt(code, 16);
                    } catch (NumberFormatException e) {
                        ColorPickerDialog2.this.binding.tips.setText(R.string.color_code_fail);
                        return;
                    }
                    int colorWithAlpha = parsedColor | 0xff000000;
                    // Compares alpha-forced values, so the picker and swatch are only updated when
                    // the typed color differs from what the picker already shows.
                    if (colorWithAlpha != (0xff000000 | ColorPickerDialog2.this.binding.colorPicker.getColor())) {
                        ColorPickerDialog2.this.binding.colorPicker.setColor(parsedColor);
                        ColorPickerDialog2.this.binding.colorShowView.setBackgroundColor(colorWithAlpha);
                    }
                } else {
                    ColorPickerDialog2.this.binding.tips.setText(R.string.color_code_fail);
                }
            }
        });
        // Both buttons get null listeners here. The positive one is replaced in show(), and the
        // negative one keeps AlertDialog's default dismiss.
        this.dialog = new AlertDialog.Builder(context).setPositiveButton(R.string.done, null).setNegativeButton(R.string.cancel, null).setView(this.binding.getRoot()).create();
        // Touching outside does not cancel, so the buttons or back are needed to close it.
        this.dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Formats only the red, green and blue channels as six uppercase hex digits and drops alpha.
     * Locale.ROOT keeps the output the same in every locale; e.g. 0xFF1A2B3C gives "1A2B3C".
     */
    public final String toHexCode(int color) {
        Locale ROOT = Locale.ROOT;

        int red = Color.red(color);
        Integer R = red;
        int green = Color.green(color);
        Integer G = green;
        int blue = Color.blue(color);
        Integer B = blue;

        Object[] objArr = {R, G, B};
        String face = "%02x%02x%02x";
        String code = String.format(ROOT, face, objArr);
        code = code.toUpperCase(ROOT);
        return code;
    }


    public interface ColorPickedListener {
        void onColorPicked(int color);
    }
}
