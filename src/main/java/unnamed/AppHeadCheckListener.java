/*
 * Persists the head-type choice when the radio selection changes. The app-icon button stores true
 * under "is_app_head" and the custom-head button stores false; any other checked id writes
 * nothing.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

public final class AppHeadCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ShowHeadTypeFeature feature;

    public AppHeadCheckListener(ShowHeadTypeFeature showHeadTypeFeature) {
        this.feature = showHeadTypeFeature;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The feature is used as a SettingsEditor, so saveValue writes to whatever store that
        // editor is backed by.
        SettingsEditor settingsEditor = this.feature;
        Objects.requireNonNull(settingsEditor);
        if (i == R.id.rb_app_icon) {
            settingsEditor.saveValue("is_app_head", Boolean.TRUE);
        } else if (i == R.id.rb_custom_head) {
            settingsEditor.saveValue("is_app_head", Boolean.FALSE);
        }
    }
}
