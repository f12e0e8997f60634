/*
 * Passes each color picked in the dialog to the night-color setting activity's view model.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.setting.NightColorSettingActivity;

public final class NightColorListener implements ColorPickerDialog2.ColorPickedListener {
    public final NightColorSettingActivity activity;

    public NightColorListener(NightColorSettingActivity nightColorSettingActivity) {
        this.activity = nightColorSettingActivity;
    }

    @Override
    public final void onColorPicked(final int n) {
        activity.colorViewModel.setColor(n);
    }
}
