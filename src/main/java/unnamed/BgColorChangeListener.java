/*
 * Passes a colour tapped in the ColorListPickerView straight to the activity's colorViewModel as
 * the night background colour. The colour is forwarded without any check or conversion.
 */
package unnamed;

import com.jalnezo.comm.widget.global.view.ColorListPickerView;

import com.example.raccoon.dialogwidget.app.activity.setting.NightColorSettingActivity;

/**
 * A swatch of the night background colour list.
 */
public final class BgColorChangeListener implements ColorListPickerView.OnColorSelectedListener {

    public final NightColorSettingActivity activity;

    public BgColorChangeListener(NightColorSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        activity.colorViewModel.setBgColor(color);
    }
}
