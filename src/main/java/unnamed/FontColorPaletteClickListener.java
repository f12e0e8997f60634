/*
 * Opens ColorPickerDialog2 starting at the current night font colour, with a NightColorListener
 * for the same activity to receive the choice.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.setting.NightColorSettingActivity;

/**
 * "Palette" of the night font colour: a colour dialog starting at the current colour.
 */
public final class FontColorPaletteClickListener implements View.OnClickListener {

    public final NightColorSettingActivity activity;

    public FontColorPaletteClickListener(NightColorSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Before any colour is set the LiveData holds null, so AppConfig.DEFAULT_FONT_COLOR
        // becomes the start colour.
        int current = activity.colorViewModel.fontColor.getValue() == null ? AppConfig.DEFAULT_FONT_COLOR : activity.colorViewModel.fontColor.getValue();
        new ColorPickerDialog2(activity, current, new NightColorListener(activity)).show();
    }
}
