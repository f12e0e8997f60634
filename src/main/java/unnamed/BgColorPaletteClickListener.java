/*
 * Opens ColorPickerDialog2 seeded with the current night background colour, and writes the chosen
 * colour back through the view model.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.setting.NightColorSettingActivity;

/**
 * "Palette" of the night background colour: a colour dialog starting at the current colour.
 */
public final class BgColorPaletteClickListener implements View.OnClickListener {

    public final NightColorSettingActivity activity;

    public BgColorPaletteClickListener(NightColorSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // While the LiveData holds no value, getValue is null, so AppConfig.DEFAULT_BG_COLOR seeds
        // the dialog instead.
        int current = activity.colorViewModel.bgColor.getValue() == null ? AppConfig.DEFAULT_BG_COLOR : activity.colorViewModel.bgColor.getValue();
        new ColorPickerDialog2(activity, current, color -> activity.colorViewModel.setBgColor(color)).show();
    }
}
