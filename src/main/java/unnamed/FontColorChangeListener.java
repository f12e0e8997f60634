/*
 * Passes a colour picked in the night font colour swatch list to the activity's colorViewModel.
 * The palette and colour library buttons write to the same model.
 */
package unnamed;

import com.jalnezo.comm.widget.global.view.ColorListPickerView;

import com.example.raccoon.dialogwidget.app.activity.setting.NightColorSettingActivity;

/**
 * A swatch of the night font colour list.
 */
public final class FontColorChangeListener implements ColorListPickerView.OnColorSelectedListener {

    public final NightColorSettingActivity activity;

    public FontColorChangeListener(NightColorSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        activity.colorViewModel.setColor(color);
    }
}
