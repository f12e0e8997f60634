/*
 * Handles an activity result: only when the code is -1 and data is present does it save the "pkg"
 * extra under launch_app_package_name through the owning feature.
 */
package unnamed;

import android.content.Intent;

import java.util.Objects;

public final class LaunchAppResultCallback implements ResultCallback2 {
    public final LaunchAppFeature2 owner;

    @Override
    public final void onResult(Object o, Object o2) {
        SettingsEditor settingsEditor = owner;
        // o must be a non-null Integer; a null would throw when intValue() unboxes it.
        Integer num = (Integer) o;
        Intent intent = (Intent) o2;
        Objects.requireNonNull(settingsEditor);
        if (num.intValue() == -1 && intent != null) {
            settingsEditor.saveValue("launch_app_package_name", intent.getStringExtra("pkg"));
        }
    }

    public LaunchAppResultCallback(LaunchAppFeature2 launchAppFeature) {
        this.owner = launchAppFeature;
    }
}
