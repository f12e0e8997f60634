/*
 * Saves the "auto_update" setting from a radio group. The auto button stores true, the click
 * button stores false, and any other checked id leaves the setting untouched.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

public final class AutoUpdateCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final AutoRefreshFeature host;

    public AutoUpdateCheckListener(AutoRefreshFeature autoUpdateSettings) {
        this.host = autoUpdateSettings;
    }

    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SettingsEditor baseActivity = this.host;
        // Throws NullPointerException before saving if the listener was built without a host.
        Objects.requireNonNull(baseActivity);
        if (i == R.id.auto_rb) {
            baseActivity.saveValue("auto_update", Boolean.TRUE);
        } else if (i == R.id.click_rb) {
            baseActivity.saveValue("auto_update", Boolean.FALSE);
        }
    }
}
