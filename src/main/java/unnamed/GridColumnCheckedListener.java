/*
 * Saves the column count under "grid_col" as soon as a radio button of GridColumnSetting is
 * checked.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public final class GridColumnCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final GridColumnSetting setting;

    public GridColumnCheckedListener(GridColumnSetting gridColumnSetting) {
        this.setting = gridColumnSetting;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SettingsEditor settingsEditor = this.setting;
        // Only grid_col_rb_0 means one column; any other checked id saves 2.
        if (i == R.id.grid_col_rb_0) {
            settingsEditor.saveValue("grid_col", 1);
        } else {
            settingsEditor.saveValue("grid_col", 2);
        }
    }
}
