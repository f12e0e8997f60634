/*
 * Saves the "boolean_1" setting when the radio group selection changes: the show button stores
 * true and the hide button stores false.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

public final class BooleanRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final DarkModeHelper helper;
    public final JsonBundle bundle;

    public BooleanRadioListener(DarkModeHelper darkModeHelper, JsonBundle nd) {
        this.helper = darkModeHelper;
        this.bundle = nd;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SettingsEditor u = this.helper;
        Objects.requireNonNull(u);
        // Any other checked id, including -1 when the group is cleared, leaves the setting
        // untouched.
        if (i == R.id.template_boolean1_show_rb) {
            u.saveValue("boolean_1", Boolean.valueOf(true));
        } else if (i == R.id.template_boolean1_hide_rb) {
            u.saveValue("boolean_1", Boolean.valueOf(false));
        }
    }
}
